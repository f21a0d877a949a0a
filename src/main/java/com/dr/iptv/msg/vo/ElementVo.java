/*
 * Holds the data of one element as plain fields, with a getter and setter for each. Three
 * predicates classify it by comparing eleType with fixed strings. Several fields come in pairs, a
 * String and an Object counterpart such as imageVA and imageVAjson. Each pair member is set on its
 * own, and the class keeps no link between them.
 */
package com.dr.iptv.msg.vo;

public class ElementVo {

	private String eleId;
	private String eleName;
	// 组件类型，如 "art"、"page"、"tag"
	private String eleType;
	private String eleValue;
	/**
	 * The four neighbour ids (up, down, left, right) are stored and returned as given; nothing in
	 * this class checks or resolves them.
	 */
	private String upId;
	private String downId;
	private String leftId;
	private String rightId;
	/**
	 * The int fields default to 0 when never set, so their getters never return null, and an unset
	 * value cannot be told apart from a real 0.
	 */
	private int partSeq;
	private int layoutSeq;
	private String leftMark;
	private String rightMark;
	private String markWords;
	/**
	 * leftMarkJson is a String while rightMarkJson is an Object, so callers read the two through
	 * different types and must cast the right one themselves.
	 */
	private String leftMarkJson;
	private Object rightMarkJson;
	private String imgDesA;
	private String imgDesB;
	private String partType;
	private String partAlias;
	private int width;
	private int height;
	private int topMargin;
	private int leftMargin;
	private String imageVA;
	/**
	 * The Object-typed image fields hold whatever the caller or deserializer stored, with no
	 * parsing or type check, and may be null.
	 */
	private Object imageVAjson;
	private String imageVB;
	private Object imageVBjson;
	private String imageVC;
	private Object imageVCjson;
	// 1免费
	private int freeFlag;
	// 单项资源类型
	private int resType;
	/**
	 * Kept as an untyped Object; no date conversion happens here, so its runtime type depends
	 * entirely on what was set.
	 */
	private Object beginDate;
	
	/**
	 * Starts at 0 explicitly, the same value an unset int field would have.
	 */
	private int crsFlag = 0;
	
	public Object getBeginDate() {
		return beginDate;
	}
	
	public int getCrsFlag() {
		return crsFlag;
	}
	
	public String getDownId() {
		return downId;
	}
	
	public String getEleId() {
		return eleId;
	}
	public String getEleName() {
		return eleName;
	}
	public String getEleType() {
		return eleType;
	}
	public String getEleValue() {
		return eleValue;
	};
	public int getFreeFlag() {
		return freeFlag;
	}
	
	public int getHeight() {
		return height;
	}
	
	public String getImageVA() {
		return imageVA;
	}
	
	public Object getImageVAjson() {
		return imageVAjson;
	}
	
	public String getImageVB() {
		return imageVB;
	}
	
	public Object getImageVBjson() {
		return imageVBjson;
	}
	
	public String getImageVC() {
		return imageVC;
	}
	public Object getImageVCjson() {
		return imageVCjson;
	}
	public String getImgDesA() {
		return imgDesA;
	}
	public String getImgDesB() {
		return imgDesB;
	}
	public int getLayoutSeq() {
		return layoutSeq;
	}
	public String getLeftId() {
		return leftId;
	}
	public int getLeftMargin() {
		return leftMargin;
	}
	
	public String getLeftMark() {
		return leftMark;
	}
	
	public String getLeftMarkJson() {
		return leftMarkJson;
	}
	public String getMarkWords() {
		return markWords;
	}
	public String getPartAlias() {
		return partAlias;
	}
	
	public int getPartSeq() {
		return partSeq;
	}
	public String getPartType() {
		return partType;
	}
	
	public int getResType() {
		return resType;
	}
	public String getRightId() {
		return rightId;
	}
	
	public String getRightMark() {
		return rightMark;
	}
	
	public Object getRightMarkJson() {
		return rightMarkJson;
	}
	
	public int getTopMargin() {
		return topMargin;
	}
	public String getUpId() {
		return upId;
	}
	
	public int getWidth() {
		return width;
	}
	/**
	 * Calls equals on the literal, so a null eleType returns false instead of throwing. Only the
	 * exact string "art" matches; "Art" does not.
	 */
	public boolean isArtist(){
		return "art".equals(eleType);
	}
	
	/**
	 * Follows the same rules as isArtist; because the literals differ, at most one of the three
	 * predicates is true for any eleType.
	 */
	public boolean isPage(){
		return "page".equals(eleType);
	}
	
	/**
	 * Follows the same null and case rules as isArtist, for the literal "tag".
	 */
	public boolean isTag(){
		return "tag".equals(eleType);
	}
	
	public void setBeginDate(Object beginDate) {
		this.beginDate = beginDate;
	}
	public void setCrsFlag(int crsFlag) {
		this.crsFlag = crsFlag;
	}
	
	public void setDownId(String downId) {
		this.downId = downId;
	}
	
	public void setEleId(String eleId) {
		this.eleId = eleId;
	}
	
	public void setEleName(String eleName) {
		this.eleName = eleName;
	}
	public void setEleType(String eleType) {
		this.eleType = eleType;
	}
	
	public void setEleValue(String eleValue) {
		this.eleValue = eleValue;
	}
	
	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}
	
	public void setImageVA(String imageVA) {
		this.imageVA = imageVA;
	}
	
	public void setImageVAjson(Object imageVAjson) {
		this.imageVAjson = imageVAjson;
	}
	
	public void setImageVB(String imageVB) {
		this.imageVB = imageVB;
	}
	
	public void setImageVBjson(Object imageVBjson) {
		this.imageVBjson = imageVBjson;
	}
	
	public void setImageVC(String imageVC) {
		this.imageVC = imageVC;
	}
	
	public void setImageVCjson(Object imageVCjson) {
		this.imageVCjson = imageVCjson;
	}
	
	public void setImgDesA(String imgDesA) {
		this.imgDesA = imgDesA;
	}
	
	public void setImgDesB(String imgDesB) {
		this.imgDesB = imgDesB;
	}
	
	public void setLayoutSeq(int layoutSeq) {
		this.layoutSeq = layoutSeq;
	}
	
	public void setLeftId(String leftId) {
		this.leftId = leftId;
	}
	
	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}
	
	
	public void setLeftMark(String leftMark) {
		this.leftMark = leftMark;
	}
	
	public void setLeftMarkJson(String leftMarkJson) {
		this.leftMarkJson = leftMarkJson;
	}
	
	
	public void setMarkWords(String markWords) {
		this.markWords = markWords;
	}
	
	public void setPartAlias(String partAlias) {
		this.partAlias = partAlias;
	}
	
	public void setPartSeq(int partSeq) {
		this.partSeq = partSeq;
	}
	
	public void setPartType(String partType) {
		this.partType = partType;
	}
	public void setResType(int resType) {
		this.resType = resType;
	}
	
	public void setRightId(String rightId) {
		this.rightId = rightId;
	}
	
	public void setRightMark(String rightMark) {
		this.rightMark = rightMark;
	}
	
	public void setRightMarkJson(Object rightMarkJson) {
		this.rightMarkJson = rightMarkJson;
	}
	
	public void setTopMargin(int topMargin) {
		this.topMargin = topMargin;
	}
	public void setUpId(String upId) {
		this.upId = upId;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	
	
}
