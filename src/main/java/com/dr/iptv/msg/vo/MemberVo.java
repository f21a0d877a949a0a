package com.dr.iptv.msg.vo;

public class MemberVo {
    private String memberId;
    private String mobile;

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }
}
