/*
 * Presents the signed-in user to the rest of the app by combining two stores. The session row held
 * by SessionHolder supplies nickname, mobile, avatar, points, user id, vip level and expiry;
 * AppPreferences entries under a "user_" prefix supply the fields the row lacks. Nothing is cached
 * here except memberLevel, and every getter reads the current session or preference, so changes
 * made elsewhere show immediately. Membership derives from the vip level, and many methods are
 * alternate names that delegate to the same few values. clearMember resets both stores.
 */
package app.common;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.SettingsStore;

import data.store.SessionHolder;

public class UserInfo {

    private static final String TAG = "UserBean";
    /**
     * Kept only in memory and set by setMemberLevelValue; it is separate from the session's vip
     * level and clearMember does not touch it.
     */
    private int memberLevel;

    public String getNickname() {
        return getAccount().getNickname();
    }

    public String getPhone() {
        return getAccount().getMobile();
    }

    public String getAvatar() {
        return getAccount().getAvatarUrl();
    }

    public String getBirthday() {
        return extra("birthday");
    }

    public String getGender() {
        return getPhoneNumber();
    }

    public String getReserved() {
        return null;
    }

    /**
     * The stored session row; the account fields the row has no column for are kept beside it
     * in AppPreferences (see extra).
     */
    public user.session.UserInfo getAccount(){
        return SessionHolder.getInstance().getSession();
    }

    public long getPoints() {
        return getAccount().getPoints();
    }

    public String getAccountId() {
        return extra("accountId");
    }

    public String getUserId(){
        return getAccount().getUserId();
    }

    public int getVipLevel() {
        return getAccount().getVipLevel();
    }

    /**
     * The login check comes first, so a signed-out session gives 0 whatever vip level it holds.
     * Otherwise a VIP gives 2 and any other signed-in user gives 1.
     */
    public int getMemberType() {
        if (!isLoggedIn()) {
            return 0;
        } else if (isVip()) {
            return 2;
        } else {
            return 1;
        }
    }

    public String getOpenId(){
        return SettingsStore.getOpenId();
    }

    public long getVipExpireTime() {
        return getAccount().getExpireTime();
    }

    public String getUpdateTime(){
        return extra("updateTime");
    }

    /**
     * An absent entry reads as "", which Boolean.parseBoolean turns into false; the same holds for
     * isVerified and isWechatBound.
     */
    public boolean isAutoRenew() {
        return Boolean.parseBoolean(extra("autoRenew"));
    }

    public boolean isVerified() {
        return Boolean.parseBoolean(extra("verified"));
    }

    public void setMemberLevelValue(int level){
        this.memberLevel = level;
    }

    public boolean isLoggedIn(){
        return SessionHolder.getInstance().isLoggedIn();
    }

    /**
     * A level of 1 or more means VIP, so 0 or a negative level does not. isMember, isVipValid,
     * getVipState and isAdFree all return this result.
     */
    public boolean isVip(){
        return getVipLevel() >= 1;
    }

    public String getDisplayName() {
        String phone = getPhone();
        return !TextUtils.isEmpty(phone) ? phone : getUserId();
    }

    /**
     * Vip level 3 gets its own label and any other level of 1 or more gets the VIP label; non-VIPs
     * are labelled by login state.
     */
    public String getMemberLabel() {
        if (isVip()) {
            return (getVipLevel() == 3) ? "赠送" : "VIP";
        }
        return isLoggedIn() ? "会员" : "游客";
    }

    public int getMemberLevel(){
        return memberLevel;
    }

    /**
     * For a VIP with a positive expiry, the formatted time is returned and also saved as the
     * expireText entry. A VIP without an expiry falls back to that saved text, or to a fixed
     * message when none is saved. Non-VIPs get the saved text as is, possibly "".
     */
    public String getExpireTimeDisplay() {
        String s = extra("expireText");
        if(isVip()) {
            long vipExpireTime = getVipExpireTime();
            if(vipExpireTime > 0) {
                s = DateUtil.formatMillisAsDateTime(vipExpireTime);
                setExpireText(s);
            } else if (TextUtils.isEmpty(s)) {
                s = "请退出后重试";
            }
        }
        return s;
    }

    public String getExpireText() {
        return getExpireTimeDisplay();
    }

    public void clearMember() {
        Log.i(TAG, "cleanMember: ");
        // The session is cleared first, then each listed entry is overwritten with "". accessId is
        // not in the list, so the value saved by saveAccessId survives a clear.
        SessionHolder.getInstance().clearSession();
        String[] keys = {"birthday", "gender", "accountId", "updateTime", "autoRenew", "verified",
                "expireText", "memberId", "unionId", "wxBindInfo", "wxBound", "inviteText", "qq",
                "phoneBound", "uid"};
        for (String key : keys) {
            setExtra(key, "");
        }
    }

    /**
     * Changes the session object's vip level, which isVip, getMemberType and getMemberLabel read
     * on their next call.
     */
    public void setMemberGrade(int value) {
        getAccount().setVipLevel(value);
    }

    public void setExpireText(String expireTime) {
        setExtra("expireText", expireTime);
    }

    public void setPhoneNumber(String phoneNumber) {
        getAccount().setMobile(phoneNumber);
    }

    public void setNickName(String nickName) {
        getAccount().setNickname(nickName);
    }

    public void setUpdateTime(long update) {
        setExtra("updateTime", String.valueOf(update));
    }

    /**
     * Every extra key is stored as "user_" + key, e.g. memberId as user_memberId; reads default to
     * "" and never return null.
     */
    private String extra(String key) {
        return AppPreferences.getInstance().getString("user_" + key, "");
    }

    private void setExtra(String key, String value) {
        AppPreferences.getInstance().putString("user_" + key, value);
    }

    public String getMemberId() {
        return extra("memberId");
    }

    public void setMemberId(String memberId) {
        setExtra("memberId", memberId);
    }

    public String getUnionId() {
        return extra("unionId");
    }

    public void setUnionId(String unionId) {
        setExtra("unionId", unionId);
    }

    public String getWxUnionId() {
        return getUnionId();
    }

    public String getWxOpenId() {
        return getOpenId();
    }

    public void setWxUnionId(String unionId) {
        setUnionId(unionId);
    }

    public void setPhone(String phone) {
        setPhoneNumber(phone);
    }

    public void setWxBindInfo(String info) {
        setExtra("wxBindInfo", info);
    }

    public void setWxBound(boolean bound) {
        setExtra("wxBound", String.valueOf(bound));
    }

    public boolean isWechatBound() {
        return Boolean.parseBoolean(extra("wxBound"));
    }

    /**
     * The vip level the server reported as order status.
     */
    public Integer getOrderStatus() {
        return getVipLevel();
    }

    /**
     * Not known on this client; the request carries null.
     */
    public Boolean getSecond() {
        return null;
    }

    /**
     * The text a friend-pay share adds after the nickname; "" when none.
     */
    public String getInviteText() {
        return extra("inviteText");
    }

    public String getQq() {
        return extra("qq");
    }

    public String getAccessId() {
        return extra("accessId");
    }

    public void saveAccessId(String accessId) {
        setExtra("accessId", accessId);
    }

    public void setPhoneBound(boolean bound) {
        setExtra("phoneBound", String.valueOf(bound));
    }

    /**
     * The callers name the same values in several ways.
     */
    public UserInfo getUserInfo() {
        return this;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean checkLogin() {
        return isLoggedIn();
    }

    public void clear() {
        clearMember();
    }

    /**
     * The verified phone number, which the session keeps as its device type (one-key login's
     * token phone, the member info's mobile).
     */
    public String getPhoneNumber() {
        return getAccount().getDeviceType();
    }

    public String getPhoneNum() {
        return getPhone();
    }

    public String getNickName() {
        return getNickname();
    }

    public String getHeadImg() {
        return getAvatar();
    }

    public String getUserName() {
        return getDisplayName();
    }

    /**
     * The numeric user id the union services hand out (0 until known).
     */
    public long getUid() {
        String uid = extra("uid");
        // Round-trips through setUid's decimal string, and a cleared entry gives 0. An entry
        // holding anything non-numeric makes Long.parseLong throw NumberFormatException.
        return TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid);
    }

    public void setUid(long uid) {
        setExtra("uid", String.valueOf(uid));
    }

    public String getCurrentId() {
        return getUserId();
    }

    public String getLoginUserId() {
        return getUserId();
    }

    public String getUserCode() {
        return getUserId();
    }

    public String getPushUserId() {
        return getUserId();
    }

    public String getDeviceId() {
        // Taken from AppManager's config rather than from the session row or the preference
        // entries.
        return AppManager.getInstance().getConfig().getDeviceId();
    }

    public int getUserType() {
        return getMemberType();
    }

    public boolean getVipState() {
        return isVip();
    }

    public boolean isMember() {
        return isVip();
    }

    public boolean isVipValid() {
        return isVip();
    }

    /**
     * Members see no ads.
     */
    public boolean isAdFree() {
        return isVip();
    }
}
