package app.common;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.commonbusiness.util.DateUtil;

import account.UserAccount;
import session.SessionHolder;

public class UserInfo {

    private static final String TAG = "UserBean";
    private int memberLevel;

    public String getNickname() {
        return getAccount().getNickname();
    }

    public String getPhone() {
        return getAccount().getPhone();
    }

    public String getAvatar() {
        return getAccount().getAvatar();
    }

    public String getBirthday() {
        return getAccount().getBirthday();
    }

    public String getGender() {
        return getAccount().getGender();
    }

    public String getReserved() {
        return null;
    }

    public UserAccount getAccount(){
        return SessionHolder.getInstance().getUser();
    }

    public long getPoints() {
        return getAccount().getPoints();
    }

    public String getAccountId() {
        return getAccount().getAccountId();
    }

    public String getUserId(){
        return getAccount().getUserId();
    }

    public int getVipLevel() {
        return getAccount().getVipLevel();
    }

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
        return getAccount().getOpenId();
    }

    public long getVipExpireTime() {
        return getAccount().getVipExpireTime();
    }

    public String getUpdateTime(){
        return getAccount().getUpdateTime();
    }

    public boolean isAutoRenew() {
        return getAccount().isAutoRenew();
    }

    public boolean isVerified() {
        return getAccount().isVerified();
    }

    public void setMemberLevelValue(int level){
        this.memberLevel = level;
    }

    public boolean isLoggedIn(){
        return SessionHolder.getInstance().isLogin();
    }

    public boolean isVip(){
        return getVipLevel() >= 1;
    }

    public String getDisplayName() {
        String phone = getPhone();
        return !TextUtils.isEmpty(phone) ? phone : getUserId();
    }

    public String getMemberLabel() {
        if (isVip()) {
            return (getVipLevel() == 3) ? "赠送" : "VIP";
        }
        return isLoggedIn() ? "会员" : "游客";
    }

    public int getMemberLevel(){
        return memberLevel;
    }

    public String getExpireTimeDisplay() {
        String s = getAccount().getExpireText();
        if(TextUtils.isEmpty(s) && isVip()) {
            long vipExpireTime = getVipExpireTime();
            if(vipExpireTime > 0) {
                s = DateUtil.formatMillisAsDateTime(vipExpireTime);
                setExpireText(s);
            } else {
                s = "请退出后重试";
            }
        }
        return s;
    }

    public void clearMember() {
        Log.i(TAG, "cleanMember: ");
        getAccount().clear();
        SessionHolder.getInstance().saveUser(getAccount());
    }

    public void setMemberGrade(int value) {
        getAccount().setMemberGrade(value);
    }

    public void setExpireText(String expireTime) {
        getAccount().setExpireText(expireTime);
    }

    public void setPhoneNumber(String phoneNumber) {
        getAccount().setPhone(phoneNumber);
    }

    public void setNickName(String nickName) {
        getAccount().setNickname(nickName);
    }

    public void setUpdateTime(long update) {
        getAccount().setUpdateTime(update);
    }
}
