package com.base.common.util;

import com.base.core.util.JsonUtil;
import com.basekit.app.utils.UserStorage;

/**
 * The article texts (agreement, privacy, log-off) that come with the stored login data.
 */
public class DataUtil {

    /**
     * The stored ArticleVo as JSON.
     */
    public static String getArticleJson() {
        return JsonUtil.toJson(UserStorage.getLoginResponse().getArticleVo());
    }
}
