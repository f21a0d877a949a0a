/*
 * Holds one list item for display, including names, codes, play statistics and free-access flags.
 * The raw image JSON string imgs is parsed on demand into an ImgJson and cached in imgjs. The
 * collect state and the free state are worked out from int flags.
 */
package com.dr.iptv.msg.vo;

import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;

public class ListVo {

    private ImgJson imgjs;
    private String imgs;
    private String img;
    private String imgdes;
    private String imgsec;
    private String secdes;
    private int flag;
    private String name;
    private String code;
    private String codes;
    /**
     * 总数
     */
    private long totalNum;
    private String des;
    private String playTime;
    private long playCount;
    private long clicks;
    private String imgsecs;
    private int resType;
    //1：免费
    private int freeFlag;
    // 免费的限制条件，1:指定部分影片免费
    private int freeLimit;
    private int freeTime;
    private String freeLimitTime;
    //用于存放图片地址
    private String imgPaths;
    /**
     * Starts at 4 instead of the int default of 0.
     */
    private int type = 4;
    private int firstFlag;
    
    // 懒解析 imgs 中的图片 JSON
    public ImgJson getImgJson(){
        if(imgjs != null) return imgjs;
        // A null or empty imgs skips parsing and returns the current imgjs, which is null here.
        if(!TextUtils.isEmpty(imgs)){
            // Any exception thrown in this block, including one from getGson, is caught and
            // printed. imgjs then stays null, so the next call tries to parse again.
            try {
                imgjs = BaseApp.instance.getGson().fromJson(imgs, ImgJson.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return imgjs;
    }
    
    public long getClicks() {
        return clicks;
    }
    public String getCode() {
        return code;
    }

    public String getCodes() {
        return codes;
    }

    public String getDes() {
        return des;
    }

    public int getFirstFlag() {
        return firstFlag;
    }
    public int getFlag() {
        return flag;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getFreeLimit() {
        return freeLimit;
    }

    public String getFreeLimitTime() {
        return freeLimitTime;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public String getImg() {
        return img;
    }
    public String getImgPaths() {
        return imgPaths;
    }

    public String getImgdes() {
        return imgdes;
    }

    /**
     * Plain field read with no parsing, so it stays null until getImgJson or setImgjs fills it.
     */
    public ImgJson getImgjs() {
        return imgjs;
    }

    public String getImgs() {
        return imgs;
    }

    public String getImgsec() {
        return imgsec;
    }

    public String getImgsecs() {
        return imgsecs;
    }

    public boolean isCollect() {
        // Only flag == 1 counts as collected; 0, 2 and any other value give false.
        return flag == 1 ? true : false;
    }
    public boolean isFree() {
        // True when either condition holds. For example, freeFlag 0 with freeLimit 1 gives true,
        // and both 0 gives false.
        return getFreeLimit() == 1 || getFreeFlag() == 1;
    }
    
    public String getName() {
        return name;
    }

    public long getPlayCount() {
        return playCount;
    }

    public String getPlayTime() {
        return playTime;
    }

    public int getResType() {
        return resType;
    }
    
    public String getSecdes() {
        return secdes;
    }
    public long getTotalNum() {
        return totalNum;
    }
    public void setClicks(long clicks) {
        this.clicks = clicks;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setCodes(String codes) {
        this.codes = codes;
    }
    public void setCollectFlag(boolean flag) {
        // Writes the same flag field that setFlag writes and isCollect reads. true stores 1 and
        // false stores 0, so a later setFlag(2) makes isCollect return false.
        this.flag = flag ? 1 : 0;
    }
    public void setDes(String des) {
        this.des = des;
    }
    
    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setFreeLimit(int freeLimit) {
        this.freeLimit = freeLimit;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setImg(String img) {
        this.img = img;
    }


    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

    public void setImgdes(String imgdes) {
        this.imgdes = imgdes;
    }
    public void setImgjs(ImgJson imgjs) {
        this.imgjs = imgjs;
    }
    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
    
    public void setImgsec(String imgsec) {
        this.imgsec = imgsec;
    }
    
    public void setImgsecs(String imgsecs) {
        this.imgsecs = imgsecs;
    }
    
    public void setName(String name) {
        this.name = name;
    } 
    
    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }
    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }
    
    public void setResType(int resType) {
        this.resType = resType;
    }
    
    public void setSecdes(String secdes) {
        this.secdes = secdes;
    }
    
    
    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }
}
