/*
 * Returns a new random UUID as a 36-character hyphenated string.
 */
package com.common.tool;

import java.util.UUID;

/**
 * 生成唯一键
 */
public class KeyUtil {

    public static String createKey() {
        return UUID.randomUUID().toString();
    }
}
