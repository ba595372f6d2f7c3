/*
 * Serializable carrier for a response with a numeric code, a login flag, a message and a payload;
 * data is held as Object, so callers must cast it to the type they expect.
 */
package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

/**
 * A result wrapper.
 */
public class BaseResult implements Serializable {

    public int code;
    public boolean login;
    public String message;
    public Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
