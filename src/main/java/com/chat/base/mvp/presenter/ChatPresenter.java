package com.chat.base.mvp.presenter;

import com.base.core.mvp.BasePresenter;

/**
 * Chat presenter; it holds the screen's callback.
 */
public class ChatPresenter implements BasePresenter {

    public ChatCallback chatCallback;

    public ChatPresenter(ChatCallback chatCallback) {
        this.chatCallback = chatCallback;
    }
}
