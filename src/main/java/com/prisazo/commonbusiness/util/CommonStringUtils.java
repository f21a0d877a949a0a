/*
 * Static helpers that turn numbers and second counts into display text (zero-padded clock strings,
 * digit-by-digit Chinese numerals, people counts and chapter labels). They also compute hex MD5
 * digests, test strings for blankness, URL shape and an 11-digit mobile-number pattern, and read
 * whole files into memory. The methods share no mutable state, and the two Chinese tables are only
 * read. twoDigits is the padding step that every duration formatter builds on. readFileBytes hands
 * its stream to readStream, which drains it and closes it.
 */
package com.prisazo.commonbusiness.util;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonStringUtils {

    /**
     * Indexed by a single decimal digit in toChineseNumber; for non-negative input number%10 stays
     * below 10, so the final "十" entry at index 10 is not reached there.
     */
    private static String[] CHINESE_DIGITS = { "零", "一", "二", "三", "四", "五","六", "七", "八", "九" ,"十"};
    /**
     * Indices 1 to 4 hold the units for tens through ten-thousands and index 5 holds 亿;
     * chineseUnitOf maps a digit position onto these.
     */
    private static String[] CHINESE_UNITS = {"","十","百","千","万","亿"};

    /**
     * Pads only when the decimal text is a single character: 7 gives "07", 42 stays "42" and 123
     * keeps all three digits, so hour and minute fields can grow past two digits.
     */
    public static String twoDigits(final long value) {
        return String.valueOf(value).length() < 2 ? "0" + value : String.valueOf(value);
    }

    /**
     * 讲字符串进行MD5加密
     * @param in
     * @return
     */
    public static String md5Utf8(String in) {
        String re_md5 = "";
        try {
            // Hashes the UTF-8 bytes of the input, so the digest does not depend on the platform
            // default charset; a checked exception leaves the empty string as the result.
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(in.getBytes("UTF-8"));
            byte[] b = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed; adding 256 to negatives and masking with 0xFF both map them
                // into 0 to 255, so -1 becomes 255 and prints as "ff".
                i = b[offset];
                if (i < 0)
                    i += 256;
                // A value below 16 yields one hex digit, so the leading "0" keeps every byte at
                // two characters and the whole digest at 32.
                if (Integer.toHexString(i & 0xFF).length() == 1) {
                    buf.append("0").append(Integer.toHexString(i & 0xFF));
                } else {
                    buf.append(Integer.toHexString(i & 0xFF));
                }
            }
            // 32位加密
            re_md5 = buf.toString();
            return re_md5;
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }
        return re_md5;
    }

    public static String formatPeopleCount(int count) {
        String result;
        if(count > 10000) {
            // count / 10000.0 is rounded up by ceil: 15000 gives "2.0万人"; exactly 10000 gives
            // "10000人".
            result = Math.ceil(count / 10000.0) + "万人";
        } else {
            result = count + "人";
        }

        return result;
    }

    /**
     * Returns null instead of throwing when the file cannot be opened or read, after printing the
     * stack trace, so callers must check for null.
     */
    public static byte[] readFileBytes(File file) {
        byte[] bytes = null;
        try {
            InputStream inputStream = new FileInputStream(file);
            bytes = readStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * seconds 转换为 分钟：秒
     *
     * @param seconds
     * @return
     */
    public static String formatMinuteSecond(final long seconds) {
        // Minutes are not wrapped into hours: 59 gives "00:59" and 3725 gives "62:05".
        if (seconds < 60) {
            return "00:" + twoDigits(seconds);
        }
        return twoDigits(seconds/60) + ":" + twoDigits(seconds % 60);
    }

    /**
     * seconds 转换为 月份，当前月份显示为 本月
     *
     * @param seconds
     * @return
     */
    public static String formatMonth(final long seconds) {
        // The given timestamp and the current time, both in seconds, go through the same "M月"
        // pattern, and the result is "本月" exactly when the two labels are equal.
        final String time = DateUtils3.formatTimestamp(seconds + "", "M月");
        final String now =DateUtils3.formatTimestamp(System.currentTimeMillis()/1000+"","M月");
        return time.equals(now) ? "本月": time;
    }

    /**
     * seconds 转换为时分秒，以带空格的：分隔
     * @param time
     * @return
     */
    public static String formatDurationSpaced(long time) {
        StringBuilder sb = new StringBuilder();
        long timeSecond = time;
        if(timeSecond < 60){
            // Under a minute, hours and minutes are both "00" ahead of the seconds.
            sb.append("00  :  00  :  ");
            sb.append(twoDigits(timeSecond));
        } else if(timeSecond < 3600){
            sb.append("00  :  ").append(twoDigits(timeSecond/60)).append("  :  ");
            sb.append(twoDigits(timeSecond%60));
        } else if(timeSecond < 24 * 3600){//xx:xx:xx
            time /= 60; //minute
            sb.append(twoDigits(time/60)).append("  :  ").append(twoDigits(time%60)).append("  :  ");
            sb.append(twoDigits(timeSecond%60));
        } else if(timeSecond >= 24 * 3600) {
            time /=60; //minute
            sb.append(twoDigits(time/60)).append("  :  ").append(twoDigits(time%60)).append("  :  ");
            sb.append(twoDigits(timeSecond%60));
        } else {
            sb.append("00  :  00  :  00");
        }
        return sb.toString();
    }

    /**
     * 秒 转换为时分秒 以：分隔
     *
     * @param time
     * @return
     */
    public static String formatDuration(long time) {
        StringBuilder sb = new StringBuilder();
        long timeSecond = time;
        // Below an hour the result has only minutes and seconds, e.g. 45 gives "00:45" and 125
        // gives "02:05".
        if(timeSecond < 60){
            sb.append(twoDigits(0)).append(":");
            sb.append(twoDigits(timeSecond));
        } else if(timeSecond < 3600){
            sb.append(twoDigits(timeSecond/60)).append(":");
            sb.append(twoDigits(timeSecond%60));
        } else if(timeSecond < 24 * 3600){//xx:xx:xx
            time/=60; //minute
            sb.append(twoDigits(time/60)).append(":").append(twoDigits(time%60)).append(":");
            sb.append(twoDigits(timeSecond%60));
        } else if(timeSecond >= 24 * 3600) {
            time /=60; //minute
            sb.append(twoDigits(time/60)).append(":").append(twoDigits(time%60)).append(":");
            sb.append(twoDigits(timeSecond%60));
        } else {
            sb.append("00:00:00");
        }
        return sb.toString();
    }

    //根据阿拉伯数字获取汉语单位
    private static String chineseUnitOf(Long number){
        String unit = "";
        if (number>=5 && number<8){
            unit = chineseUnitOf(number-4);
        }else if(number > 8){
            unit = chineseUnitOf(number-8);
        }else if(number == 8){
            unit = CHINESE_UNITS[5];
        }else if(number > 17){
            return null;
        } else{
            unit = CHINESE_UNITS[number.intValue()];
        }
        return unit;
    }

    public static String formatChapterRange(int start, int end) {
        // A range is shown only when end exceeds start by at least two: (3, 5) gives "第3章~第5章",
        // while (3, 4) gives just "第3章".
        if(end - start > 1) {
            return "第" + start + "章~第" + end  + "章";
        } else {
            return "第" + start + "章";
        }
    }

    //数字转换为中文
    public static String toChineseNumber(Long number){

        StringBuffer sb = new StringBuffer();//中文字符最终结果
        String numberStr = number.toString();

        Stack<String> stack = new Stack<String>();
        // Runs once per character of the decimal text and takes digits from the least significant
        // end; the stack turns them back into reading order, so 105 becomes "一零五" with no place
        // units inserted.
        for (int i = 0 ; i < numberStr.length() ;i++){

                String digitStr = CHINESE_DIGITS[(int)(number%10)];
                stack.push(digitStr);
                number = number/10;
        }

        while(!stack.isEmpty()){
            sb.append(stack.pop());
        }
        return sb.toString();
    }

    // Remove all tailing zeros
    public static String trimTrailingZeros(String str) {
        // Only strings with a dot after their first character are changed, so "100" keeps its
        // zeros; "1.500" becomes "1.5", and "2.00" becomes "2." and then "2".
        if(str.indexOf(".") > 0){
            // Because the pattern is anchored at the end, the reluctant 0+? still has to reach it
            // and so removes the whole trailing run of zeros.
            str = str.replaceAll("0+?$", "");
            str = str.replaceAll("[.]$", "");
        }
        return str;
    }

    /**
     *
     * 字符串是否空白
     * @param redText
     * @return
     */
    public static boolean isBlank(final String redText) {
        // Null and empty count as blank; any other text is blank when nothing is left after
        // trimming and stripping leading and trailing whitespace.
        return TextUtils.isEmpty(redText) ? true : redText.trim().replaceAll("(^\\s+|\\s+$)", "").length() == 0;
    }

    public static boolean isChinaMobile(final String redText) {
        // Rejects null or empty text, any length other than 11 and any non-digit character before
        // the prefix pattern runs.
        if ( TextUtils.isEmpty(redText))
            return false;
        if (redText.length() != 11) {
            return false;
        }

        for (int i = 0; i < redText.length(); i++) {

            if (!PhoneNumberUtils.isISODigit(redText.charAt(i))) {
                return false;
            }
        }

        // The leading digits are then checked against the listed prefix alternatives, each
        // followed by a fixed run of further digits.
        Pattern p = Pattern
                .compile("^((13[^4,\\D])|(134[^9,\\D])|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(redText);
        return m.matches();
    }

    @NonNull
    public static String md5Hex(String text) {
        // Null or empty input yields "" without hashing, and so does a missing MD5 provider.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Unlike md5Utf8, this hashes the bytes from the platform default charset returned by
            // getBytes().
            byte[] bytes = md.digest(text.getBytes());
            //bytes加密转成字符串
            StringBuilder builder = new StringBuilder();
            for (byte temp : bytes) {
                // Masking widens the signed byte to 0 to 255, and single hex digits get a leading
                // zero so each byte adds two characters.
                int target = temp & 0x000000ff;
                String ret = Integer.toHexString(target);
                if (ret.length() == 1) {
                    ret = "0" + ret;
                }
                builder.append(ret);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Copies in chunks of up to 10 KB until read returns -1, then closes the stream it was
        // given.
        byte[] buffer = new byte[10240];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }

    public static boolean isUrl(String url) {
        // The whole string must match: a run of scheme letters, then "://", then no whitespace
        // anywhere after it.
        String regex="[a-zA-z]+://[^\\s]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        return m.matches();
    }

}
