/*
 * Describes one popup: element id and name, value, type, images with focus and variant images,
 * optional JSON per variant, jump URL, operation and resource types, and display rules.
 * isShowPopup decides from rule whether to show it: rule 0 always shows, rule 1 shows unless a
 * timestamp stored in the default MMKV store under "isShowPopup" plus the element id falls on
 * today, and any other rule never shows. For the once-a-day rule to take effect, the time of
 * showing must be stored under that same key in milliseconds, as DateUtils.isToday expects.
 */
package com.dr.iptv.msg.vo;

import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

public class PopupVo {
    private String eleId;
    private String eleName;
    /**
     * eleValue, eleType, image, imgFocus, resType, rule, layer, msgType and msgText are public, so
     * they can be set directly as well as through setters; msgType and msgText have no accessors
     * at all.
     */
    public String eleValue;
    public String eleType;
    public String image;
    public String imgFocus;
    private String imageVAjson;
    private String imageVBjson;
    private String imageVCjson;
    private String imageVA;
    private String imageVB;
    private String imageVC;
    private String imgDesA;
    private String imgDesB;
    private String imgDesC;
    private String url;
    private int optType;
    private int freeFlag;
    public int resType; //要跳转的资源类型  21直播  22点播
    public int rule; //0没有次数控制，1 每天只展示一次
    public int layer;
    /**
     * 1 文本，2 二维码
     */
    public int msgType;
    public String msgText;

    /**
     * Example: rule 1 with eleId a1 reads key isShowPopupa1; when that key is missing the default
     * 0 is the epoch, not today, so the popup shows.
     */
    public boolean isShowPopup(){
        if(rule==0){
            return true;
        }
        if(rule==1){
           // A null eleId gives the key isShowPopupnull, so all popups without an id share one
           // daily record.
           return !DateUtils.isToday(MMKV.defaultMMKV().getLong("isShowPopup"+getEleId(),0));
        }
        // Any rule other than 0 or 1, negative values included, hides the popup.
        return false;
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
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public String getImage() {
        return image;
    }


    public String getImageVA() {
        return imageVA;
    }

    public String getImageVAjson() {
        return imageVAjson;
    }

    public String getImageVB() {
        return imageVB;
    }

    public String getImageVBjson() {
        return imageVBjson;
    }

    public String getImageVC() {
        return imageVC;
    }

    public String getImageVCjson() {
        return imageVCjson;
    }

    public String getImgDesA() {
        return imgDesA;
    }

    public String getImgDesB() {
        return imgDesB;
    }

    public String getImgDesC() {
        return imgDesC;
    }

    public String getImgFocus() {
        return imgFocus;
    }

    public int getLayer() {
        return layer;
    }

    public int getOptType() {
        return optType;
    }

    public int getResType() {
        return resType;
    }

    public int getRule() {
        return rule;
    }

    public String getUrl() {
        return url;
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

    public void setImage(String image) {
        this.image = image;
    }


    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public void setImageVAjson(String imageVAjson) {
        this.imageVAjson = imageVAjson;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public void setImageVBjson(String imageVBjson) {
        this.imageVBjson = imageVBjson;
    }

    public void setImageVC(String imageVC) {
        this.imageVC = imageVC;
    }

    public void setImageVCjson(String imageVCjson) {
        this.imageVCjson = imageVCjson;
    }

    public void setImgDesA(String imgDesA) {
        this.imgDesA = imgDesA;
    }

    public void setImgDesB(String imgDesB) {
        this.imgDesB = imgDesB;
    }

    public void setImgDesC(String imgDesC) {
        this.imgDesC = imgDesC;
    }

    public void setImgFocus(String imgFocus) {
        this.imgFocus = imgFocus;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
