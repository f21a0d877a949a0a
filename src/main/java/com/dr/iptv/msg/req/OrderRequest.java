/*
 * Collects user identity and session values from AppManager together with product, payment and
 * coupon fields the caller sets. The constructor fills user id, nickname, member id, project, item
 * code, item, product version, the second flag and seller id; every other field keeps its default
 * until a setter runs.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class OrderRequest {
    private String userId;
    /**
     * streamNo, productCode, token, openId, couponCode, salesId and resCode are not filled in by
     * the constructor and stay null until set.
     */
    private String streamNo;

    private String item;
    private String project;
    private String memberId;
    private String productCode;
    private String token;
    /**
     * unionType is a primitive and reads 0 when never set.
     */
    private int unionType;
    /**
     * minipro, source, contract and payType are wrappers that start null, which is distinct from
     * false or 0; their getters return null until set.
     */
    private Boolean second;
    private String proVersion;
    private String itemCode;
    private Boolean minipro; //小程序
    private String nickName; //昵称
    private String openId; //open id
    private String couponCode;

    private String salesId;
    private Integer source;
    private Integer contract;
    private Integer payType; //支付类型
    private String resCode;
    private String sellerId;


    /**
     * Every value is read once; an instance keeps whatever the client and repository held at that
     * moment unless setters replace it.
     */
    public OrderRequest()
    {
        this.userId = AppManager.getInstance().getClient().getUserId();
        // nickName is prefilled from the client but has a setter, so it can be replaced.
        this.nickName = AppManager.getInstance().getClient().getNickName();

        this.memberId = AppManager.getInstance().getClient().getMemberId();
        this.project = AppManager.getInstance().getRepository().getProject();
        // itemCode and item are both read from getItem; setItemCode changes only itemCode, and
        // item has no setter, so it keeps the constructor value.
        this.itemCode = AppManager.getInstance().getRepository().getItem();
        this.item = AppManager.getInstance().getRepository().getItem();
        this.proVersion = AppManager.getInstance().getRepository().getProVersion();
        // The second flag is copied from the client at construction; setSecond overrides it.
        this.second = AppManager.getInstance().getClient().getSecond();
        // sellerId comes from the repository and has no accessors.
        this.sellerId = AppManager.getInstance().getRepository().getSellerId();

    }

    public Integer getContract() {
        return contract;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public Boolean getMinipro() {
        return minipro;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getProVersion() {
        return proVersion;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProject() {
        return project;
    }

    public String getResCode() {
        return resCode;
    }

    public String getSalesId() {
        return salesId;
    }

    public Boolean getSecond() {
        return second;
    }

    public Integer getSource() {
        return source;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getToken() {
        return token;
    }

    public int getUnionType() {
        return unionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setContract(Integer contract) {
        this.contract = contract;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMinipro(Boolean minipro) {
        this.minipro = minipro;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSecond(Boolean second) {
        this.second = second;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
