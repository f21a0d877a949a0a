/*
 * Serializable bean for an artist: identity, several name forms, images, biographical text fields,
 * two counters and a list of ResVo resources, each read and written through plain getters and
 * setters. Java serialization of an instance also needs every element of a non-null resVos list to
 * be serializable. Since no serialVersionUID is declared, the runtime derives one from the class
 * shape, so adding, removing or renaming fields changes it.
 */
package com.dr.iptv.msg.vo;

import java.io.Serializable;
import java.util.List;

public class ArtistVo implements Serializable {
    private String code;
    private String name;
    private String image;
    private String des;
    /**
     * Defaults to 0 until setCount is called; rank below behaves the same way.
     */
    private int count;
    private int rank;

    private String alias;
    private String fnName;
    private String cnName;
    private String country;
    /**
     * Stored as free-form text; no date parsing happens in this class.
     */
    private String birthday;
    private String nation;
    private String occup;

    private String area;
    /**
     * Spelled starSgin in the field, getter, setter and toString alike, so any name-based mapping
     * must use that exact spelling.
     */
    private String starSgin;
    private String univers;
    private String ibec;
    private String represent;
    /**
     * Kept separately from sect; nothing here keeps the two consistent.
     */
    private String sectName;
    private String sect;
    /**
     * Holds the list reference as given; toString prints it through the list's own toString, which
     * in turn calls each element's toString.
     */
    private List<ResVo> resVos;
    private String bgImg;


    /**
     * The accessors are getvImage and setvImage, so bean introspection sees a property named
     * vImage, matching the field rather than usual capitalisation.
     */
    private String vImage;
    /**
     * Integer flag defaulting to 0; no method here interprets its value.
     */
    private int baikeFlag;
    private String personProfile;
    private String intro;


    public String getAlias() {
        return alias;
    }

    public String getArea() {
        return area;
    }

    public int getBaikeFlag() {
        return baikeFlag;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCode() {
        return code;
    }


    public int getCount() {
        return count;
    }

    public String getCountry() {
        return country;
    }

    public String getDes() {
        return des;
    }

    public String getFnName() {
        return fnName;
    }

    public String getIbec() {
        return ibec;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }


    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getOccup() {
        return occup;
    }

    public String getPersonProfile() {
        return personProfile;
    }

    public int getRank() {
        return rank;
    }

    public String getRepresent() {
        return represent;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<ResVo> getResVos() {
        return resVos;
    }

    public String getSect() {
        return sect;
    }

    public String getSectName() {
        return sectName;
    }

    public String getStarSgin() {
        return starSgin;
    }

    public String getUnivers() {
        return univers;
    }

    public String getvImage() {
        return vImage;
    }


    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBaikeFlag(int baikeFlag) {
        this.baikeFlag = baikeFlag;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFnName(String fnName) {
        this.fnName = fnName;
    }

    public void setIbec(String ibec) {
        this.ibec = ibec;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOccup(String occup) {
        this.occup = occup;
    }

    public void setPersonProfile(String personProfile) {
        this.personProfile = personProfile;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRepresent(String represent) {
        this.represent = represent;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setResVos(List<ResVo> resVos) {
        this.resVos = resVos;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public void setStarSgin(String starSgin) {
        this.starSgin = starSgin;
    }

    public void setUnivers(String univers) {
        this.univers = univers;
    }

    public void setvImage(String vImage) {
        this.vImage = vImage;
    }


    /**
     * Lists every declared field in declaration order, with string fields wrapped in single
     * quotes, so a null string prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ArtistVo{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", des='" + des + '\'' +
                ", count=" + count +
                ", rank=" + rank +
                ", alias='" + alias + '\'' +
                ", fnName='" + fnName + '\'' +
                ", cnName='" + cnName + '\'' +
                ", country='" + country + '\'' +
                ", birthday='" + birthday + '\'' +
                ", nation='" + nation + '\'' +
                ", occup='" + occup + '\'' +
                ", area='" + area + '\'' +
                ", starSgin='" + starSgin + '\'' +
                ", univers='" + univers + '\'' +
                ", ibec='" + ibec + '\'' +
                ", represent='" + represent + '\'' +
                ", sectName='" + sectName + '\'' +
                ", sect='" + sect + '\'' +
                ", resVos=" + resVos +
                ", bgImg='" + bgImg + '\'' +
                ", vImage='" + vImage + '\'' +
                ", baikeFlag=" + baikeFlag +
                ", personProfile='" + personProfile + '\'' +
                ", intro='" + intro + '\'' +
                '}';
    }
}
