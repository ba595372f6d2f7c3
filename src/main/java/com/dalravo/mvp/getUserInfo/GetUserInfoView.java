/*
 * Receives either the parsed user details or the message explaining why the lookup failed.
 */
package com.dalravo.mvp.getUserInfo;

import com.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends BaseView {
    void getUserInfoFailed(String message);
    void getUserInfoSuccess(UserDetailResponse userDetailResponse);
}
