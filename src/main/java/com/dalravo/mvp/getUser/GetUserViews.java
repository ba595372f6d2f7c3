package com.dalravo.mvp.getUser;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface GetUserViews extends b_2 {
    public void getUserListFailed(String message);
    /**
     * The list is whatever f_2.b returns for the page data.
     */
    public void getUserListSuccess(List<UserVo> userVoList);
}
