package com.dalravo.mvp.freeze;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends b_2 {
    void getUserFreezeFailed(String message);
    /**
     * Receives the parsed user details when the code is 0 or 1000.
     */
    void getUserFreezeSucc(UserDetailResponse UserDetailResponse);
}
