/*
 * Holds the login data in public fields with getters. userVo and userTokenVo are what
 * CommonParams.userInfo reads to add userId and token to each request. The other fields carry
 * config texts, feature switches, the freeze flag, initial data and article texts.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.entity.LoadDataEntity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * 登录数据: what the server sends for a phone, stored by UserStorage.
 */
public class LoginResponse {

    public UserVo userVo;
    public ConfigVo configVo;
    public SwitchVo switchVo;
    /**
     * Defaults to false when not set.
     */
    public boolean freeze;
    public UserTokenVo userTokenVo;
    /**
     * Has no getter, unlike the other fields, so it is read through the field directly.
     */
    public LoadDataEntity initDataVo;
    public ArticleVo articleVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public ArticleVo getArticleVo() {
        return articleVo;
    }
}
