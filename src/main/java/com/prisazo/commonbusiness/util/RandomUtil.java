/*
 * Random helpers drawing from two sources. A shared java.util.Random serves general floats, ints
 * and alphanumeric strings. A SecureRandom, chosen once at class load, serves random bytes, secure
 * ranged ints and digit codes.
 */
package com.prisazo.commonbusiness.util;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * 随机数工具类
 * 提供各种随机数生成功能
 */
public class RandomUtil {
    
    private static final Random RANDOM = new Random();
    /**
     * Stays null if getInstanceStrong throws, and every method that uses secureRandom then fails
     * with NullPointerException.
     */
    private static SecureRandom secureRandom = null;
    
    static {
        // 初始化 SecureRandom
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Android 8.0+ 使用强随机数实现
                secureRandom = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        } else {
            // 旧版本直接创建 SecureRandom
            secureRandom = new SecureRandom();
        }
    }

    /**
     * 生成指定范围内的随机浮点数
     *
     * @param min 最小值
     * @param max 最大值
     * @return 指定范围内的随机浮点数
     */
    public static float nextFloatInRange(float min, float max) {
        if (min >= max) {
            throw new IllegalArgumentException("最小值必须小于最大值");
        }
        // nextFloat lies in [0, 1), so the result lies in [min, max). For example, min 2, max 5
        // and a draw of 0.5 give 3.5.
        return min + (max - min) * RANDOM.nextFloat();
    }

    /**
     * 生成指定范围内的随机整数 [0, max)
     *
     * @param max 上限（不包含）
     * @return [0, max) 范围内的随机整数
     */
    public static int nextInt(int max) {
        if (max <= 0) {
            throw new IllegalArgumentException("最大值必须大于0");
        }
        return RANDOM.nextInt(max);
    }

    /**
     * 生成指定范围内的随机整数 [min, max]
     *
     * @param min 下限（包含）
     * @param max 上限（包含）
     * @return [min, max] 范围内的随机整数
     */
    public static int nextIntInRange(int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("最小值不能大于最大值");
        }
        if (min == max) {
            return min;
        }
        // For example, min 3 and max 7 give nextInt(5), which returns 0 to 4, so the result is 3
        // to 7. If max - min + 1 overflows int, nextInt receives a non-positive bound and throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * 生成指定长度的随机字符串（包含大小写字母和数字）
     *
     * @param length 字符串长度
     * @return 随机字符串
     */
    public static String randomAlphanumeric(int length) {
        if (length <= 0) {
            throw new IllegalArgumentException("字符串长度必须大于0");
        }
        final String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        final StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Draws each of the 62 characters with equal chance, independently for every position.
            result.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return result.toString();
    }

    /**
     * 生成随机字节数组
     *
     * @param length 数组长度
     * @return 随机字节数组
     */
    public static byte[] randomBytes(int length) {
        if (length <= 0) {
            throw new IllegalArgumentException("字节长度必须大于0");
        }
        byte[] bytes = new byte[length];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    /**
     * 使用SecureRandom生成更安全的随机整数 [min, max]
     * 对于需要高安全性的场景（如验证码、密钥生成）使用
     *
     * @param min 下限（包含）
     * @param max 上限（包含）
     * @return [min, max] 范围内的随机整数
     */
    public static int nextSecureIntInRange(int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("最小值不能大于最大值");
        }
        if (min == max) {
            return min;
        }
        
        // 避免模偏差的关键
        int range = max - min + 1;
        // For example, a range of 10 leaves 2147483647 % 10 = 7, so maxRandomValue is 2147483640.
        // Accepted draws are 0 to 2147483639, which gives exactly 214748364 draws per remainder,
        // so every result is equally likely.
        int maxRandomValue = Integer.MAX_VALUE - (Integer.MAX_VALUE % range);
        
        int value;
        // Negative draws are rejected too, so about half of all draws loop again before a value is
        // accepted.
        do {
            value = secureRandom.nextInt();
        } while (value >= maxRandomValue || value < 0);
        
        return min + (value % range);
    }

    /**
     * 生成随机验证码
     * 
     * @param length 验证码长度
     * @return 随机验证码字符串
     */
    public static String randomDigits(int length) {
        // Each digit is an independent secureRandom.nextInt(10), and a leading zero is kept
        // because the result is a string.
        if (length <= 0 || length > 10) {
            throw new IllegalArgumentException("验证码长度需在1-10之间");
        }
        
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(secureRandom.nextInt(10));
        }
        return sb.toString();
    }


    /**
     * 生成随机float数
     */
    public static float nextFloat() {
        // Returns a value in [0, 1) from the non-secure Random.
        return RANDOM.nextFloat();
    }
}
