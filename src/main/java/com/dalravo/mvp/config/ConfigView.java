/*
 * Receives either the parsed config or the failure text from the config request.
 */
package com.dalravo.mvp.config;

import com.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends BaseView {
    void getDataFailed(String message);
    void getDataSuccess(ConfigResponse configResponse);
}
