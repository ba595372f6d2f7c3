package com.dalravo.mvp.getUserInfo;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends b_2 {
    void getUserInfoFailed(String message);
    /**
     * Called only when the result code is 1000.
     */
    void getUserInfoSuccess(UserDetailResponse UserDetailResponse);
}
