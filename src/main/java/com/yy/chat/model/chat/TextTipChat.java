package com.yy.chat.model.chat;

/**
 * A tip message's content.
 */
public class TextTipChat {

    public String content;

    public String getContent() {
        return content;
    }
}
