package com.dr.iptv.msg.vo;

/**
 * A sect (opera genre): its code and name, whether the user has set it (isset 1) and whether it is selected in a list.
 */
public class SectVo {
    private String img;
    private String code;
    private String name;
    private int isset;
    private boolean select;

    public SectVo() {
    }

    public SectVo(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsset() {
        return isset;
    }

    public void setIsset(int isset) {
        this.isset = isset;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getImg() {
        return img;
    }
}
