/*
 * Gathers app and device details into a string map, adding the logged-in user's unique id when
 * there is one, and sends the map with NetWorkRequest.loadConfigData. The parsed ConfigResponse
 * goes to getDataSuccess, and a failure's response string goes to getDataFailed. start and stop
 * raise the view's onBegin and onFinish, and so do the request's begin and end hooks. A caller
 * that also uses start and stop can therefore see each signal twice.
 */
package com.dalravo.mvp.config;

import c.g.a.f.c_2;
import c.g.a.f.k;
import c.g.a.f.p;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;
import com.basekit.app.utils.UserStorage;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.ConfigResponse;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter {
    public ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    @Override
    public void start() {
        configView.onBegin();
    }

    @Override
    public void stop() {
        configView.onFinish();
    }

    /**
     * 获取版本信息
     */
    public void getConfigData() {
        String appChannel = p.a(BaseApplication.getContext());
        byte osType = k.ANDROID.a();
        p.a();
        String appVersionName = c_2.c(BaseApplication.getContext());
        long userId = 0L;
        // Each link of the chain is null-checked, so a logged-out user or a login without init
        // data leaves userId at 0 instead of throwing.
        if (UserStorage.getLoginResponse() != null && UserStorage.getLoginResponse().getInitDataVo() != null && UserStorage.getLoginResponse().getInitDataVo().getUniqueId() != 0) {
            userId = UserStorage.getLoginResponse().getInitDataVo().getUniqueId();
        }
        String packName = c_2.b(BaseApplication.getContext());
        String mingcheng = c_2.a(BaseApplication.getContext());

        //获取参数
        Map<String, String > params = new HashMap<>();
        params.put("packName", packName);
        params.put("appVersion", appVersionName);
        params.put("appChannel", appChannel);
        params.put("mingcheng", mingcheng);
        // The byte os type becomes its decimal text through string concatenation.
        params.put("os", osType + "");
        // A zero id means no known user, so the uniqueId key is left out; with an id of 42 the map
        // gets uniqueId set to the text 42.
        if (userId != 0) {
            params.put("uniqueId", userId + "");
        }

        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                configView.getDataFailed(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data payload is parsed straight into ConfigResponse, with no check of the
                // result code.
                ConfigResponse configResponse = JsonUtil.fromJson(result.getData(), ConfigResponse.class);
                configView.getDataSuccess(configResponse);
            }
        }));
    }
}
