/*
 * Logs the user out locally by removing the login flag, the saved phone and the stored login data
 * from their preference files.
 */
package com.basekit.app.cache;

import android.content.Context;

import com.basekit.app.utils.UserStorage;
import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * 登录缓存管理
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * 清除登录状态、手机号和登录数据
     */
    public void clear() {
        Context context = BaseApplication.getContext();
        // Each apply() changes the in-memory preferences at once and writes them to disk later.
        context.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().remove("isLogin").apply();
        context.getSharedPreferences("user_phone", Context.MODE_PRIVATE).edit().remove("phone").apply();
        UserStorage.prefs().edit().remove(UserStorage.KEY_LOGIN).apply();
    }
}
