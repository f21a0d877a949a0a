package com.dr.iptv.msg.res.base;

import com.dr.iptv.util.PageBean;

/**
 * 基础响应json
 */
public class BaseResponse {
	
	/**
	 * 状态码
	 */
	protected int code = -1;

	/**
	 * 描述信息
	 */
	protected String text;

	/** 客他流水号 tableId+'_'+内容流水号 */
	protected String streamNo;

	/** 运营流水号 */
	protected String streamNoX;
	
	/**节目比对标识*/
	protected String tag;

	public int getCode() {
		return code;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getStreamNoX() {
		return streamNoX;
	}

	public String getTag() {
		return tag;
	}

	public String getText() {
		return text;
	}

	/**
	 * Each of these checks compares code with one fixed value, and the default code of -1 matches
	 * none of them.
	 */
	public boolean isAlready() {
		return code == 10000016;
	}

	/**
	 * This is true on any page before the last. It uses < as ListResponse does, so a current
	 * page at or past the total counts as no more data. A null page bean gives false.
	 */
	public boolean isHasMoreData(PageBean pb) {
		return pb != null && pb.getCur() < pb.getTotalPage();
	}

	public boolean isReAdd() {
		return code == 20000001;
	}

	public boolean isResNonentity() {
		return code == 20000002;
	}

	/**
	 * Unlike the other checks, this one goes through getCode(), so a subclass that overrides it
	 * changes the result.
	 */
	public boolean isStoreMax() {
		return getCode() == 20000006;
	}

	/**
	 * Both 10000000 and 0 count as success. A response whose code was never set keeps -1 and
	 * fails.
	 */
	public boolean isSuccess() {
		return code == 10000000 || this.code ==0;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setStreamNoX(String streamNoX) {
		this.streamNoX = streamNoX;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setText(String text) {
		this.text = text;
	}
}
