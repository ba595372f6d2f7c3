package com.miriria.base_self_innovate.model.vo;

/**
 * The token the server issues with the login data; requests send it back.
 */
public class UserTokenVo {

    public String token;

    public String getToken() {
        return token;
    }
}
