/*
 * Computes MD5 digests and renders them as text. Three methods hash a string, one streams a file,
 * and md5 delegates to md5WithRadix with base 16. They differ in charset, padding and failure
 * value. md5Unpadded drops leading zeros and returns the input on error. md5Hex writes two hex
 * digits per byte. fileMd5 and md5WithRadix left-pad to 32 characters.
 */
package com.prisazo.commonbusiness.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具类
 */

public class Md5Util {

    /**
     * a java-style md5 which is unpadded
     *
     * @param text
     * @return ret
     */
    public static String md5Unpadded(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, unlike md5Hex, which names UTF-8.
            md.update(text.getBytes());
            // Signum 1 keeps the value positive. toString drops leading zeros, so a digest
            // starting with a zero byte yields fewer than 32 characters.
            String ret = new BigInteger(1, md.digest()).toString(16);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the input itself is returned; a null text therefore returns null.
        return text;
    }

    /**
     * 由字符串获得md5数据
     *
     * @param key
     * @return
     */
    public static String md5Hex(String key) {
        if (TextUtils.isEmpty(key)) {
            // Null and empty input both return null before any hashing.
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(key.getBytes("UTF-8"));
            byte[] md = digest.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < md.length; i++) {
                // Bytes below 0x10 produce one hex digit and get a leading "0"; e.g. 0x0a becomes
                // "0a", so a successful result is 32 characters.
                if (Integer.toHexString(0xFF & md[i]).length() == 1) {
                    hex.append("0").append(Integer.toHexString(0xFF & md[i]));
                } else {
                    hex.append(Integer.toHexString(0xFF & md[i]));
                }
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
        }
        // Returns an empty string on digest or charset errors, unlike the null returned for empty
        // input.
        return "";
    }

    /**
     * 计算文件的MD5
     *
     * @param f
     * @return
     */
    public static String fileMd5(File f) {
        if (f == null) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        // Reads in 2 KB chunks, so the file is never held in memory whole.
        byte buffer[] = new byte[2048];
        int len;
        try {
            if (!f.exists()) {
                return null;
            }
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(f);
            // The loop ends when read returns 0 or -1.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            BigInteger bigInt = new BigInteger(1, digest.digest());
            String result = bigInt.toString(16);
            // Pads with one zero plus 32 - length - 1 more; e.g. a 30-character result gets 2
            // zeros, giving 32.
            if (result.length() < 32) {
                String sss = null;
                StringBuilder sb = new StringBuilder();
                sb.append("0");
                for (int i = 0; i < 32 - result.length() - 1; ++i) {
                    sb.append("0");
                }
                sss = sb.toString() + result;
                return sss;
            } else {
                return result;
            }
        } catch (Exception e) {
        } finally {
            try {
                if (digest != null) {
                    // Runs on every path: the digest is reset and the stream is closed, with close
                    // errors ignored.
                    digest.reset();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
            }
        }
        // Reached after any exception while opening, reading or digesting.
        return null;
    }

    /**
     * 指定基数的MD5算法,结果补足32位
     *
     * @param input
     * @param radix 基数,一般是16
     * @return
     */
    public static String md5WithRadix(String input, int radix) {
        try {
            if (TextUtils.isEmpty(input)) {
                return null;
            }
            //Create MessageDigest object for MD5
            MessageDigest digest = MessageDigest.getInstance("MD5");
            //Update input string in message digest
            digest.update(input.getBytes());
            //Converts message digest value in the given radix
            String hashtext = new BigInteger(1, digest.digest()).toString(radix);
            //pad with leading zeros
            while (hashtext.length() < 32) {
                // Pads to at least 32 characters. With radix 16 this restores dropped leading
                // zeros; smaller radixes give longer strings, e.g. up to 128 digits in base 2.
                hashtext = "0" + hashtext;
            }
            return hashtext;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; input.getBytes uses the platform default charset.
        return null;
    }

    /**
     * 加密算法
     *
     * @param input
     * @return
     */
    public static String md5(String input) {
        // Returns a base-16, zero-padded 32-character digest, or null for empty input.
        return md5WithRadix(input, 16);
    }
}
