package com.base.common.util;

import com.base.core.util.JsonUtil;
import com.basekit.app.utils.UserStorage;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * The article texts (agreement, privacy, log-off) that come with the stored login data.
 */
public class DataUtil {

    /**
     * The stored ArticleVo as JSON; "null" when no login data is stored.
     */
    public static String getArticleJson() {
        LoginResponse login = UserStorage.getLoginResponse();
        return JsonUtil.toJson(login == null ? null : login.getArticleVo());
    }
}
