package com.basekit.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.core.util.JsonUtil;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * 登录数据存储: the server's login data, kept as JSON in SharedPreferences.
 */
public class UserStorage {

    public static final String PREFS = "user_storage";
    public static final String KEY_LOGIN = "login_response";

    public static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored login data, or null when none is stored.
     */
    public static LoginResponse getLoginResponse() {
        return JsonUtil.fromJson(prefs().getString(KEY_LOGIN, null), LoginResponse.class);
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        prefs().edit().putString(KEY_LOGIN, JsonUtil.toJson(loginResponse)).apply();
    }
}
