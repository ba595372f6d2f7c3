package com.miriria.base_self_innovate.base_network;

import com.basekit.app.utils.UserStorage;
import com.miriria.base_self_innovate.model.LoginResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共请求参数
 */
public class CommonParams {

    /**
     * The fields every request's "req" JSON starts with.
     */
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        params.put("time", System.currentTimeMillis() + "");
        return params;
    }

    /**
     * The plain userId and token fields of the stored login data; empty when none is stored.
     */
    public static Map<String, String> userInfo() {
        Map<String, String> params = new HashMap<>();
        LoginResponse login = UserStorage.getLoginResponse();
        if (login != null && login.getUserVo() != null) {
            params.put("userId", login.getUserVo().getUserId() + "");
            params.put("token", login.getUserTokenVo().getToken());
        }
        return params;
    }
}
