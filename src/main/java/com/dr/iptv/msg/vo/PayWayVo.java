/*
 * Holds one payment choice for display: an int icon, a label, optional tips text and whether the
 * choice is selected.
 */
package com.dr.iptv.msg.vo;

public class PayWayVo {

    private int  payIcon ;
    private String payText ;
    private String tips ;
    private boolean paySelect;

    public PayWayVo(int payIcon, String payText,String tips,boolean paySelect ) {
        this.payIcon = payIcon;
        this.payText = payText;
        this.paySelect = paySelect;
        this.tips = tips;
    }

    /**
     * This constructor leaves tips null, so getTips returns null for choices built with it.
     */
    public PayWayVo(int payIcon, String payText,boolean paySelect ) {
        this.payIcon = payIcon;
        this.payText = payText;
        this.paySelect = paySelect;
    }

    public int getPayIcon() {
        return payIcon;
    }

    public String getPayText() {
        return payText;
    }
    /**
     * There is no setter for tips; it can only be given through the four-argument constructor.
     */
    public String getTips() {
        return tips;
    }

    public boolean isPaySelect() {
        return paySelect;
    }

    public void setPayIcon(int payIcon) {
        this.payIcon = payIcon;
    }

    public void setPaySelect(boolean paySelect) {
        this.paySelect = paySelect;
    }

    public void setPayText(String payText) {
        this.payText = payText;
    }
}
