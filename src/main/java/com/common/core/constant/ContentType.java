/*
 * IM message content types; each constant carries the int code getType returns.
 */
package com.common.core.constant;

/**
 * IM 消息内容类型
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(7);

    private final int type;

    ContentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
