/*
 * Performs arithmetic on Double values by turning each into a BigDecimal through its decimal
 * string form, so results follow the printed decimals rather than binary fractions, then converts
 * back to double or String. Every division truncates toward zero at a given scale, and divide3
 * uses the fixed scale of 2. A null Double argument fails with NullPointerException when it is
 * unboxed for Double.toString.
 */
package com.prisazo.commonbusiness.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 大数据类型工具类
 */

public class BigDecimalUtil {

    // 默认除法运算精度
    private static final Integer DEFAULT_SCALE = 2;

    /**
     * 相加
     */
    public static Double add2(Double d1, Double d2) {
        // Double.toString gives the shortest decimal that round-trips, so 0.1 becomes exactly 0.1
        // and add2(0.1, 0.2) returns 0.3 instead of 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 相减
     */
    public static double subtract2(Double d1, Double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 相乘
     */
    public static Double multiply2(Double d1, Double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 相除
     *
     * @return 两个参数的商
     */
    public static Double divide3(Double d1, Double d2) {
        return divideWithScale(d1, d2, DEFAULT_SCALE);
    }

    /**
     * Dividing by one at the requested scale with RoundingMode.DOWN truncates toward zero, e.g.
     * roundDown(2.789, 2) is 2.78 and roundDown(-2.789, 2) is -2.78.
     */
    public static double roundDown(double d, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bg = new BigDecimal(Double.toString(d));
        return bg.divide(new BigDecimal("1"), scale, RoundingMode.DOWN).doubleValue();
    }

    /**
     * 相除
     *
     * @param scale 精确度
     * @return 两个参数的商
     */
    public static Double divideWithScale(Double d1, Double d2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        // RoundingMode.DOWN truncates, so 10.0 / 3.0 at scale 2 is 3.33 and 2.0 / 3.0 is 0.66, not
        // 0.67; a zero divisor throws ArithmeticException.
        return bd1.divide(bd2, scale, RoundingMode.DOWN).doubleValue();
    }
    public static String divideToString(Double d1, Double d2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        // Concatenation uses BigDecimal.toString, so trailing zeros at the scale remain, e.g. 1.0
        // / 4.0 at scale 3 gives "0.250".
        return ""+bd1.divide(bd2, scale, RoundingMode.DOWN);
    }


}
