/*
 * matches needs the whole string to fit, so spaces or a country prefix fail.
 */
package com.dalravo.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 是否为11位手机号（1开头，第二位3-9）
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
