package com.miriria.base_self_innovate.model.vo;

/**
 * 用户详情: the user and whether the account is frozen.
 */
public class UserDetailResponse {

    public UserVo userVo;
    public boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
