/*
 * Holds one user's session fields and maps to a USER_BEAN_DB row through id. Besides plain
 * accessors, it can produce a stable, device-based user id. getUserId fills an empty userId from a
 * saved preference; failing that, it joins the MAC address with a unique device id, hashes the
 * result with MD5 and saves it for later calls. reset blanks every field except id, so the same
 * row can be written back as signed out.
 */
package user.session;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.Md5Util;

public class UserInfo {
    /** Row key of USER_BEAN_DB (greenDAO). */
    private Long id;
    private String accessToken;
    private String nickname;
    private String mobile;
    private String email;
    private String userId;
    private String avatarUrl;
    private String realName;
    private String province;
    private int vipLevel;
    private long expireTime;
    /**
     * Starts as an empty string, but reset sets it to null, so readers may see either value.
     */
    private String loginChannel = "";
    private int gender;
    private int status;
    private int points;
    private String appVersion;
    private String deviceType;
    private String channelCode;
    private long lastLoginTime;
    /**
     * Kept apart from SessionHolder.isLoggedIn, which decides by mobile instead; reset clears
     * both.
     */
    private boolean loggedIn;
    private boolean vip;


    /**
     * Fills every field except id, which stays null until setId is called.
     */
    public UserInfo(String accessToken, String nickname, String mobile, String email, String userId, String avatarUrl, String realName, String province, int vipLevel, long expireTime, String loginChannel, int gender, int status, int points, String appVersion, String deviceType, String channelCode, long lastLoginTime, boolean loggedIn, boolean vip) {
        this.accessToken = accessToken;
        this.nickname = nickname;
        this.mobile = mobile;
        this.email = email;
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.realName = realName;
        this.province = province;
        this.vipLevel = vipLevel;
        this.expireTime = expireTime;
        this.loginChannel = loginChannel;
        this.gender = gender;
        this.status = status;
        this.points = points;
        this.appVersion = appVersion;
        this.deviceType = deviceType;
        this.channelCode = channelCode;
        this.lastLoginTime = lastLoginTime;
        this.loggedIn = loggedIn;
        this.vip = vip;
    }

    /**
     * 生成设备唯一ID
     */
    private String buildDeviceId() {
        // Example: MAC AA:BB:CC:DD:EE:FF and device id X give AABBCCDDEEFFX. With neither
        // available, the result is the empty string.
        String mac = com.blankj.utilcode.util.DeviceUtils.getMacAddress();

        String AndroidId;
        // The unique device id is fetched once and kept in the static BaseApp.deviceId for later
        // calls.
        if (TextUtils.isEmpty(com.prisazo.commonbusiness.base.BaseApp.deviceId)) {
            AndroidId = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
            com.prisazo.commonbusiness.base.BaseApp.deviceId = AndroidId;
        } else {
            AndroidId = com.prisazo.commonbusiness.base.BaseApp.deviceId;
        }
        String deviceId = "";
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.replace(":", "");
        }

        if (!TextUtils.isEmpty(mac)) {
            deviceId += mac;
        }

        if (!TextUtils.isEmpty(AndroidId)) {
            deviceId += AndroidId;
        }


        return deviceId;
    }

    // 获取或生成用户id
    private String loadOrCreateUserId() {
        Log.i("UserBeanDB", "getSTBUserId: ");
        // 先取缓存
        String cachedId = AppPreferences.getInstance()
                .getString("userId", "");
        // A saved id always wins, so the id stays the same across resets even if the MAC or device
        // id later changes.
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }

        // 生成设备级唯一 ID（32位MD5）
        String deviceId = buildDeviceId();
        String md5 = Md5Util.md5Hex(deviceId);
        // 取前32位
        cachedId = md5.length() > 32 ? md5.substring(0, 32) : md5;

        // 保存到本地
        AppPreferences.getInstance().putString("userId", cachedId);

        return cachedId;
    }


    // 清空会话数据
    public void reset() {
        // userId is cleared too, but the next getUserId reloads it from preferences, so the same
        // device-based id comes back.
        setAccessToken(null);
        setNickname(null);
        setMobile(null);
        setEmail(null);
        setAvatarUrl(null);
        setRealName(null);
        setProvince(null);
        setVipLevel(0);
        setExpireTime(0);
        setLoginChannel(null);
        setGender(0);
        setStatus(0);
        setPoints(0);
        setAppVersion(null);
        setDeviceType(null);
        setChannelCode(null);
        setLastLoginTime(0);
        setUserId(null);
        setLoggedIn(false);
        setVip(false);
    }

    public void initDefaults() {
    }


    // 获取用户显示标识（手机号 > 用户ID）
    public String getDisplayId() {
        // Reads the userId field directly, not getUserId, so without a mobile it can return null
        // instead of generating an id.
        String dsId = getMobile();
        if (!TextUtils.isEmpty(dsId)) {
            return dsId;
        }
        return userId;
    }

    public String getUserId() {
        // Lazy fill: the first call with an empty field may read preferences or hash the device
        // id. Later calls just return the field.
        if (TextUtils.isEmpty(userId)) {
            userId = loadOrCreateUserId();
        }
        return userId;
    }


    public UserInfo() {
    }



    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setLoggedIn(boolean isLogin) {
        this.loggedIn = isLogin;
    }

    public void setChannelCode(String channelName) {
        this.channelCode = channelName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setVipLevel(int vip_level) {
        this.vipLevel = vip_level;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLoginChannel(String loginChannel) {
        this.loginChannel = loginChannel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getNickname() {
        return nickname;
    }

    public int getPoints() {
        return points;
    }

    public int getGender() {
        return gender;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The session's token: the member id a sign-in keeps as this row's mobile (no sign-in
     * writes an access token of its own).
     */
    public String getAccessToken() {
        return mobile;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLoginChannel() {
        return loginChannel;
    }

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
