/*
 * Holds everything the app shows or tracks for one playable resource: identity and codes, play and
 * local URLs, download state and speed, artist and album details, counters, flags, image strings
 * and description text. Most values are plain fields, public or private, reached through matching
 * getters and setters with no checks. The exception is copy progress, download flag and file size,
 * which live together in the one JSON string mFileMD5Tos. Each getter decodes it with the Gson
 * from BaseApp.instance, and each setter decodes it, changes one value and encodes it back, with
 * no caching.
 */
package com.dr.iptv.msg.vo;

import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;

/**
 * 资源显示Vo
 */
public class ResVo {
    /**
     * Public fields can be read and written directly as well as through the accessors, so the
     * setters are not the only way these values change.
     */
    public long id;
    public int adPosition;
    public String playurl; // 播放地址的字符串
    public int state;
    public long speed;
    public float progress;
    public long itemFileSize;

    public String code;
    public String name;
    public String artistCode;
    public String artistName;
    public String image;
    public String img;
    /**
     * Unlike its neighbours, playCount is private, so it is reached only through getPlayCount,
     * setPlayCount or the full constructor.
     */
    private long playCount;
    /**
     * isCollect reads 1 as collected and setCollect writes only 1 or 0, while setFlag stores any
     * int unchanged.
     */
    public int flag;

    /**
     * These start at -1 rather than 0; field initializers run before either constructor body, so
     * the full constructor then overwrites them with its arguments.
     */
    public int choose = -1;
    public int klok = -1;
    public int process = -1;
    public int allTime = -1;
    public int sort = -1;
    private int headTime;
    /**
     * freeFlag starts at -1, so isFree stays false until it is set to exactly 1.
     */
    public int sourceType = -1;
    public int freeFlag = -1;
    public String onlineDate;
    public String playTime;
    public String lastTime;
    public String artistImg;//歌手头像

    public String albumCode;//专辑Code
    public String albumName;//专辑昵称
    public long liked =0;  // 喜欢度
    public long likes =0;
    public int clicks =0;

    public String lyricist; // 作词
    public String composer; // 作曲
    public String language; // 语言
    public String recCompany; // 唱片公司
    public String publishDate; // 发行时间
    public String customize;  //排序
    public String upcase;  //大写首字母
    public String type;  //类型
    private int resType = 0;
    public String des;  //描述
    private String imgs;  //图片资源
    private String imgsec;  //图片资源
    private String imgdes;  //图片资源
    private String imgsecs; //图片资源
    private String secdes;  //2屏描述
    private int firstFlag;
    private int freeTime;
    private int imgPaths;
    /**
     * Kept apart from playurl; no method here falls back from one to the other.
     */
    private String localPlayUrl;
    // 以JSON保存的FileMD5Tos(复制进度、下载开关、文件大小)
    private String mFileMD5Tos;
    private boolean isCheck;
    /**
     * The capitalised field is reached through getLandscapeScreen and setLandscapeScreen.
     */
    private boolean LandscapeScreen;
    private String vImage;
    public String videoType;

    /**
     * Returns a newly decoded object on each call, so changing the result does not touch
     * mFileMD5Tos; an empty string or a parse failure gives a new default object instead.
     */
    private FileMD5Tos getFileMD5Tos() {
        FileMD5Tos fileMD5Tos = new FileMD5Tos();
        if (!TextUtils.isEmpty(mFileMD5Tos)) {
            try {
                // BaseApp.instance.getGson() is used here as a JSON mapper with fromJson; a parse failure is
                // only logged, and the default object is kept.
                fileMD5Tos = BaseApp.instance.getGson().fromJson(mFileMD5Tos, FileMD5Tos.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileMD5Tos;
    }

    /**
     * Decodes the whole string just to read one value; empty input or any exception thrown while
     * decoding or reading gives 0. For example, after setCopyProgress(0.5f) this returns 0.5.
     */
    public float getCopyProgress() {
        if (!TextUtils.isEmpty(mFileMD5Tos)) {
            try {
                return BaseApp.instance.getGson().fromJson(mFileMD5Tos, FileMD5Tos.class).getCopyProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Same decode-then-read pattern as getCopyProgress; empty input or any exception gives false.
     */
    public boolean getDownFlag() {
        if (!TextUtils.isEmpty(mFileMD5Tos)) {
            try {
                return BaseApp.instance.getGson().fromJson(mFileMD5Tos, FileMD5Tos.class).isDownFlag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Read-modify-write: other packed values survive the update, but if the stored string cannot
     * be decoded, the update starts from a fresh default object and those values are lost.
     * Encoding sits outside the try, so a failure there reaches the caller. Example: when the
     * string already holds a download flag of true, setCopyProgress(0.8f) writes back a string
     * with progress 0.8 and the flag still true.
     */
    public void setCopyProgress(float copyProgress) {
        FileMD5Tos fileMD5Tos = new FileMD5Tos();
        if (!TextUtils.isEmpty(mFileMD5Tos)) {
            try {
                fileMD5Tos = BaseApp.instance.getGson().fromJson(mFileMD5Tos, FileMD5Tos.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fileMD5Tos.setCopyProgress(copyProgress);
        mFileMD5Tos = BaseApp.instance.getGson().toJson(fileMD5Tos);
    }

    /**
     * Same read-modify-write as setCopyProgress, so calling setFileSize and then setDownFlag(true)
     * leaves both values in the string.
     */
    public void setDownFlag(boolean downFlag) {
        FileMD5Tos fileMD5Tos = new FileMD5Tos();
        if (!TextUtils.isEmpty(mFileMD5Tos)) {
            try {
                fileMD5Tos = BaseApp.instance.getGson().fromJson(mFileMD5Tos, FileMD5Tos.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fileMD5Tos.setDownFlag(downFlag);
        mFileMD5Tos = BaseApp.instance.getGson().toJson(fileMD5Tos);
    }

    /**
     * Same pattern again; the size is stored as the given string without being parsed as a number,
     * and has no link to the long field itemFileSize.
     */
    public void setFileSize(String fileSize) {
        FileMD5Tos fileMD5Tos = new FileMD5Tos();
        if (!TextUtils.isEmpty(mFileMD5Tos)) {
            try {
                fileMD5Tos = BaseApp.instance.getGson().fromJson(mFileMD5Tos, FileMD5Tos.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fileMD5Tos.setFileSize(fileSize);
        mFileMD5Tos = BaseApp.instance.getGson().toJson(fileMD5Tos);
    }

    /**
     * Goes through getFileMD5Tos, so an empty or unreadable string yields the size of a fresh
     * FileMD5Tos.
     */
    public String getFileSize() {
        return getFileMD5Tos().getFileSize();
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getVImage() {
        return vImage;
    }

    public void setVImage(String vImage) {
        this.vImage = vImage;
    }

    public boolean getLandscapeScreen() {
        return LandscapeScreen;
    }

    public void setLandscapeScreen(boolean landscapeScreen) {
        LandscapeScreen = landscapeScreen;
    }

    /**
     * Replaces the packed string wholesale with no check; malformed JSON shows up only later, as
     * defaults from the getters and as a reset on the next packed setter.
     */
    public void setMFileMD5Tos(String mFileMD5Tos) {
        this.mFileMD5Tos = mFileMD5Tos;
    }

    public String getMFileMD5Tos() {
        return mFileMD5Tos;
    }

    public String getLocalPlayUrl() {
        return localPlayUrl;
    }

    public void setLocalPlayUrl(String localPlayUrl) {
        this.localPlayUrl = localPlayUrl;
    }

    public int getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(int imgPaths) {
        this.imgPaths = imgPaths;
    }

    /**
     * getIsCheck/setIsCheck and isCheck/setCheck are two names for the same field, so each pair
     * sees the other's writes.
     */
    public boolean getIsCheck() {

        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getType() {

        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResType() {

        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getImgs() {

        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgdes() {

        return imgdes;
    }

    public void setImgdes(String imgdes) {
        this.imgdes = imgdes;
    }

    public String getImgsec() {

        return imgsec;
    }

    public void setImgsec(String imgsec) {
        this.imgsec = imgsec;
    }

    public String getImgsecs() {

        return imgsecs;
    }

    public void setImgsecs(String imgsecs) {
        this.imgsecs = imgsecs;
    }

    public String getSecdes() {

        return secdes;
    }

    public void setSecdes(String secdes) {
        this.secdes = secdes;
    }

    public int getFirstFlag() {

        return firstFlag;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

    public int getFreeTime() {

        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }


    public int getHeadTime() {
        return headTime;
    }

    public void setHeadTime(int headTime) {
        this.headTime = headTime;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    /**
     * Only freeFlag == 1 counts as free; the initial -1, 0 or any other value reads as not free.
     */
    public boolean isFree() {
        return freeFlag == 1;
    }

    /**
     * Leaves every field at its initial value: -1 for the int fields that declare it, 0 for liked,
     * likes, clicks, resType and the other numbers, and null for strings.
     */
    public ResVo() {
    }

    /**
     * Copies each argument onto its field with no checks. The parameter order differs from the
     * field order, so callers must follow this signature: for example, albumCode comes after
     * aLlTime, and artistImg comes last.
     */
    public ResVo(long id, int adPosition, String playurl, int state, long speed, float progress, long itemFileSize, String code, String name, String artistCode, String artistName, String image, String img, long playCount, int flag, int choose, int klok, int process, int aLlTime, String albumCode, int sort, String onlineDate, String playTime, int sourceType, int freeFlag, int headTime, String lastTime, String videoType, String lyricist, String composer, String albumName, String recCompany, String language, String publishDate, String des, String upcase, String customize, long liked, long likes, int clicks, String type, int resType, String imgs, String imgdes, String imgsec, String imgsecs, String secdes, int firstFlag, int freeTime, int imgPaths, String localPlayUrl, String mFileMD5Tos, boolean isCheck, boolean landscapeScreen, String vImage, String artistImg) {
        this.id = id;
        this.adPosition = adPosition;
        this.playurl = playurl;
        this.state = state;
        this.speed = speed;
        this.progress = progress;
        this.itemFileSize = itemFileSize;
        this.code = code;
        this.name = name;
        this.artistCode = artistCode;
        this.artistName = artistName;
        this.image = image;
        this.img = img;
        this.playCount = playCount;
        this.flag = flag;

        this.choose = choose;
        this.klok = klok;
        this.process = process;
        // The parameter aLlTime is stored in allTime.
        this.allTime = aLlTime;
        this.albumCode = albumCode;
        this.sort = sort;
        this.onlineDate = onlineDate;
        this.playTime = playTime;
        this.sourceType = sourceType;
        this.freeFlag = freeFlag;
        this.headTime = headTime;
        this.lastTime = lastTime;

        this.videoType = videoType;
        this.lyricist = lyricist;
        this.composer = composer;
        this.albumName = albumName;
        this.recCompany = recCompany;
        this.language = language;
        this.publishDate = publishDate;
        this.des = des;
        this.upcase = upcase;
        this.customize = customize;

        this.liked = liked;
        this.likes = likes;
        this.clicks = clicks;

        this.type = type;
        this.resType = resType;
        this.imgs = imgs;
        this.imgdes = imgdes;
        this.imgsec = imgsec;
        this.imgsecs = imgsecs;
        this.secdes = secdes;  //2屏描述
        this.firstFlag = firstFlag;
        this.freeTime = freeTime;

        this.imgPaths = imgPaths;
        this.localPlayUrl = localPlayUrl;
        // The packed JSON is taken as given and is only decoded later by the packed getters and
        // setters.
        this.mFileMD5Tos = mFileMD5Tos;
        this.isCheck = isCheck;
        // The landscapeScreen parameter sets the capitalised field.
        this.LandscapeScreen = landscapeScreen;
        this.vImage = vImage;
        this.artistImg = artistImg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * getPlayUrl/setPlayUrl and getPlayurl/setPlayurl below all use the one playurl field.
     */
    public String getPlayUrl() {
        return playurl;
    }

    public void setPlayUrl(String playurl) {
        this.playurl = playurl;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getItemFileSize() {
        return itemFileSize;
    }

    public void setItemFileSize(long itemFileSize) {
        this.itemFileSize = itemFileSize;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public String getArtistCode() {
        return artistCode;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public int getKlok() {
        return klok;
    }

    public void setKlok(int klok) {
        this.klok = klok;
    }

    /**
     * Any flag other than 1 reads as not collected, including the initial 0 or a value such as 2
     * set through setFlag.
     */
    public boolean isCollect() {
        return flag == 1;
    }

    /**
     * Overwrites flag entirely, so any earlier value other than 0 or 1 is lost.
     */
    public void setCollect(boolean flag) {
        this.flag = flag ? 1 : 0;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public int getSort() {
        return sort;
    }

    public String getArtistImg() {
        return artistImg;
    }

    public void setArtistImg(String artistImg) {
        this.artistImg = artistImg;
    }

    public String getAlbumCode() {
        return albumCode;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getLiked() {
        return liked;
    }

    public void setLiked(long liked) {
        this.liked = liked;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public String getLyricist() {
        return lyricist;
    }

    public void setLyricist(String lyricist) {
        this.lyricist = lyricist;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getRecCompany() {
        return recCompany;
    }

    public void setRecCompany(String recCompany) {
        this.recCompany = recCompany;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getUpcase() {
        return upcase;
    }

    public void setUpcase(String upcase) {
        this.upcase = upcase;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
