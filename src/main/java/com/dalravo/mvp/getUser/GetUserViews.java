package com.dalravo.mvp.getUser;

import com.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface GetUserViews extends BaseView {
    public void getUserListFailed(String message);
    /**
     * The list is whatever JsonUtil.toList returns for the page data (null if it cannot be parsed).
     */
    public void getUserListSuccess(List<UserVo> userVoList);
}
