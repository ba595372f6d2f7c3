package com.dalravo.mvp.config;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends b_2 {
    /**
     * The message is the raw response string from the failed request.
     */
    void getDataFailed(String message);
    void getDataSuccess(ConfigResponse configResponse);
}
