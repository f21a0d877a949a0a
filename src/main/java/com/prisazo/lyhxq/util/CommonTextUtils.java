/*
 * Static helpers that turn app state and raw strings into display text and check phone-number
 * strings. No state is shared and each method stands alone. The order/buy button text comes from
 * app string resources, while the membership text is a literal.
 */
package com.prisazo.lyhxq.util;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonTextUtils {

    /**
     * 获取状态按钮文字
     *
     * @return 按钮文字
     */
    public static String getOrderButtonText(boolean isOrdered) {
        return isOrdered
                ? BaseApp.instance.getString(R.string.at_once_order)
                : BaseApp.instance.getString(R.string.at_once_buy);
    }

    /**
     * 将11位电话号码中间的数字转为*
     *
     * @param phone 电话号码
     */
    public static String maskPhone(String phone) {
        if (phone != null && phone.length() == 11) {
            // Keeps the first three characters and everything from index 7 on, so "13812345678"
            // becomes "138****5678"; null or any length other than 11 is returned unchanged.
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    // 提取第一个《》及其中的标题，找不到时返回原文
    public static String extractBookTitle(String title) {
        Pattern pattern = Pattern.compile("《(.*?)》");
        Matcher matcher = pattern.matcher(title);
        if (matcher.find()) {
            // group(0) keeps the brackets themselves, and the reluctant .*? stops at the first
            // closing bracket, so "《A》和《B》" yields "《A》". A null title throws in matcher() above.
            return matcher.group(0);
        }
        return title;
    }

    /**
     * 续费逻辑文字处理
     *
     * @return 会员文字
     */
    public static String getMembershipText(boolean isExpired) {
        return isExpired ? "会员续费" : "开通会员";
    }

    // 验证手机号（简单规则）
    public static boolean isMobileNumber(String number) {
        String regex = "(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}";
        // matches() needs the whole string to fit, so a three-digit prefix plus eight digits means
        // exactly 11 characters; a null number throws here, unlike isElevenDigits.
        return number.matches(regex);
    }

    // 验证11位数字
    public static boolean isElevenDigits(String number) {
        if (number == null) return false;
        String regex = "^\\d{11}$"; // 正则表达式，匹配11位数字
        // Checks only length and digits, with no prefix rule, so "00000000000" passes here but not
        // in isMobileNumber.
        return Pattern.matches(regex, number);
    }
}
