/*
 * Parcelable description of a resource to open or download. It holds a type string, a jump value,
 * codes, a name and category, plus int kinds with defaults (resType 2, mediaType 2, sourceType 0).
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them; any field
 * added to one must be added to the other at the same position.
 */
package com.prisazo.commonbusiness.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ResTypeBean implements Parcelable {

    String type;//资源的类型 res 资源　download 下载
    String value;//跳转传值　是要用 资源类型
    String resCode;//资源类型, 中间字段
    String name;//资源类型 名称
    String type2;//详情界面的 资源类型
    String sect;//分类id
    int resType=2; // 资源类型 1 专辑 2视频
    int mediaType=2; //媒资类型 1播控　2直连
    int sourceType=0; //0 普通   1 短剧

    int resProductType; //eResourceType   结果类型 0免费，1收费

    /**
     * Falls back to value when resCode is null or empty; for example, resCode "" with value "A1"
     * gives "A1".
     */
    public String getResCode() {
        if (!TextUtils.isEmpty(resCode)){
            return resCode;
        }else {
            return value;
        }

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Written and read as the last field of the parcel.
     */
    int position;//位置

    public ResTypeBean() {
    }


    /**
     * The values read from the parcel replace the field defaults. The order here must match
     * writeToParcel exactly, or the fields shift into the wrong slots.
     */
    public ResTypeBean(Parcel in) {
         type = in.readString();
         value = in.readString();
         resCode = in.readString();
         name = in.readString();
         sect = in.readString();
         resType = in.readInt();
         mediaType = in.readInt();
         sourceType = in.readInt();
         resProductType = in.readInt();
         position = in.readInt();

    }
    /**
     * Android rebuilds the object from a Parcel through a static field that must be named exactly
     * CREATOR.
     */
    public static final Creator<ResTypeBean> CREATOR = new Creator<ResTypeBean>() {
        @Override
        public ResTypeBean createFromParcel(Parcel in) {
            return new ResTypeBean(in);
        }

        @Override
        public ResTypeBean[] newArray(int size) {
            return new ResTypeBean[size];
        }
    };



    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setResProductType(int resProductType) {
        this.resProductType = resProductType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getResProductType() {
        return resProductType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getResType() {
        return resType;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Exact, case-sensitive match on type. A null type makes both this and isRes false.
     */
    public boolean isDownload(){
        return "download".equals(type);
    }

    public boolean isRes(){
        return "res".equals(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public String getSect() {
        return sect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(resCode);
        dest.writeString(name);
        dest.writeString(sect);
        dest.writeInt(resType);
        dest.writeInt(mediaType);
        dest.writeInt(sourceType);
        dest.writeInt(resProductType);
        dest.writeInt(position);
    }
}
