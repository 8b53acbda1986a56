package com.fenrenix.cheese.util;

import java.math.BigDecimal;
import java.util.Random;

/**
 * 数值工具
 */
public class MathUtil {

    public static int toInt(float value) {
        return (int) value;
    }

    public static int round(float value) {
        return Math.round(value);
    }

    public static int roundToInt(float value) {
        return round(value);
    }

    /**
     * 四舍五入保留scale位小数
     */
    public static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float roundTo(float value, int scale) {
        return round(value, scale);
    }

    /**
     * 保留scale位小数的文字，如 formatFloat(12.5f, 2) 为 "12.50"
     */
    public static String formatFloat(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * [min, max) 之间的随机整数
     */
    public static int randomInt(int min, int max) {
        return min + new Random().nextInt(max - min);
    }
}
