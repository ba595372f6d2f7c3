/*
 * Receives the parsed user details, or a message when the lookup fails or returns an unaccepted
 * code.
 */
package com.dalravo.mvp.freeze;

import com.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends BaseView {
    void getUserFreezeFailed(String message);
    void getUserFreezeSucc(UserDetailResponse userDetailResponse);
}
