package com.chat.message.mvp.read;

import com.base.core.mvp.BaseView;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface MessageView extends BaseView {

    void onMarkReadSuccess();

    /**
     * The server refused the mark; msg is its message.
     */
    void onMarkReadFailed(String msg);

    /**
     * The request itself failed (no connection, bad answer).
     */
    void onMessageError(String msg);

    void onUserDetailSuccess(UserDetailResponse response);
}
