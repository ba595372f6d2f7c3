package com.chat.base.mvp.presenter;

import com.base.core.mvp.BasePresenter;

/**
 * Chat presenter of a chat screen.
 */
public class ChatPresenter implements BasePresenter {

    public ChatPresenter(ChatCallback chatCallback) {
    }
}
