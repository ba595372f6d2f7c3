package com.dalravo.mvp.getCircle;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;

import java.util.List;

/**
 * Pages through circle lists.
 */
public class GetCirclePresenter implements BasePresenter {
    public GetCircleView getCircleView;

    public GetCirclePresenter(GetCircleView getCircleView) {
        this.getCircleView = getCircleView;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * 获取圈子列表
     * @param page
     * @param pageSize
     * @param type
     * @param sort
     */
    public void getCircleData(int page, int pageSize, int type, int sort) {
        NetWorkRequest.getCircleList(page, pageSize, type, sort, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                // The raw result goes to the view along with the message, so the view can read the
                // code itself.
                getCircleView.getCircleFailed(netWordResult, msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Null data is only logged, and parsing still runs; toList gives null for it, so
                // the view then gets a null list.
                if (result.getData() == null) Logger.error("onSuccess == null");
                // The data is parsed as a list of TotalCircleEntity.
                List<TotalCircleEntity> totalCircleEntityList = JsonUtil.toList(result.getData(), TotalCircleEntity.class);
                getCircleView.getCircleSuccess(totalCircleEntityList);
            }
        }));
    }
}
