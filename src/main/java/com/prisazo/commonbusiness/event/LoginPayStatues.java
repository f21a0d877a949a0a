/*
 * Event describing the outcome of a login, payment or related account action: an action string
 * from the Action set, a success flag, and optional message and payload strings. Receivers learn
 * which action happened through the is* helpers, each of which compares one Action constant with
 * the action field.
 */
package com.prisazo.commonbusiness.event;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginPayStatues {

    /**
     * Package-private and set only through setMessage or direct access; it stays null with either
     * constructor.
     */
    String message;

    public String payload;

    public String getMessage() {
        return message;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Sets only the action and its outcome; message and payload remain null until their setters
     * are called.
     */
    public LoginPayStatues(String action, boolean success) {
        this.action = action;
        this.success = success;
    }

    /**
     * Leaves action null, so every is* helper returns false, and success false.
     */
    public LoginPayStatues() {
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * The Action annotation is checked only by lint at compile time; at run time any string can be
     * stored here.
     */
    @LoginPayStatues.Action
    public String action;

    /**
     * 登录、支付状态
     */
    public boolean success;

    /**
     * The constant is the receiver of equals, so a null action yields false instead of throwing.
     */
    public boolean isLoginOneKey() {
        return Action.loginOneKey.equals(this.action);
    }

    /**
     * Matches the exact, case-sensitive value of Action.auth, which differs in letter case from
     * the constant's name.
     */
    public boolean isAuth() {
        return Action.auth.equals(this.action);
    }

    public boolean isLogin() {
        return Action.login.equals(action);
    }

    public boolean isPay() {
        return Action.pay.equals(action);
    }

    public boolean isLogout() {
        return Action.logout.equals(action);
    }

    public boolean isCancelPay() {
        return Action.cancelPay.equals(action);
    }

    public boolean isPhoneNumberSuccess() {
        return Action.phoneNumberSuccess.equals(action);
    }

    /**
     * Source retention drops the annotation at compile time, so it serves only lint's string
     * checks; the StringDef list names all twelve constants declared below, making each an allowed
     * value.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Action.logout, Action.login, Action.auth, Action.pay, Action.loginInitAuthError, Action.offLine, Action.cancelPay, Action.loginOneKey, Action.phoneNumberSuccess, Action.weChatlogin, Action.continuousPay, Action.playPay})
    public @interface Action {
        /**
         * 退出
         */
        String logout = "logout";
        /**
         * 一键登录
         */
        String loginOneKey = "loginOneKey";
        /**
         * 登录验证成功
         */
        String auth = "Auth";
        /**
         * 登录成功
         */
        String login = "login";
        /**
         * 支付完成
         */
        String pay = "pay";
        /**
         * 支付取消
         */
        String cancelPay = "cancelPay";
        /**
         * 初始化登录起验证失败
         */
        String loginInitAuthError = "loginInitError";
        /**
         * 离线
         */
        String offLine = "offLine";

        /**
         * 读取手机号码成功
         */
        String phoneNumberSuccess = "phoneNumberSuccess";

        /**
         * 微信登录
         */
        String weChatlogin = "weChatlogin";

        // This value and playPay have no is* helper; receivers compare action with them directly.
        String continuousPay = "continuousPay";

        String playPay = "playPay";
    }
}
