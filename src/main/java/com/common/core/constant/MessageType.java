/*
 * IM message types; each constant holds the int code getType returns.
 */
package com.common.core.constant;

/**
 * IM 消息类型
 */
public enum MessageType {
    COMMAND(2);

    private final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
