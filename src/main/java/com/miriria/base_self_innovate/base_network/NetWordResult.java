package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * 网络请求结果: code, message and the data payload. The server sends data as a JSON value; callers
 * get its JSON text from getData() and parse it themselves.
 */
public class NetWordResult {

    public int code;
    public String message;
    public JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The data payload as JSON text, or null when the server sent none.
     */
    public String getData() {
        return data == null || data.isJsonNull() ? null : data.toString();
    }
}
