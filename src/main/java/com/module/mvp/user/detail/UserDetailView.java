package com.module.mvp.user.detail;

import com.base.core.mvp.BaseView;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface UserDetailView extends BaseView {

    /**
     * Called with the user's details when the server answers with code 1000.
     */
    void openChat(UserDetailResponse response);
}
