/*
 * Pairs a SectVo with a type string; both start null and change only through their setters.
 */
package com.dr.iptv.msg.vo;

public class SectVoABC {
    private SectVo mSectVo;
    private String type;

    public SectVo getSectVo() {
        return mSectVo;
    }

    public String getType() {
        return type;
    }

    public void setSectVo(SectVo sectVo) {
        mSectVo = sectVo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
