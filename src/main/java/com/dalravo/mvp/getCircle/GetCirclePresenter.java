package com.dalravo.mvp.getCircle;

import c.g.a.a.a_2;
import c.g.a.f.f_2;
import c.g.a.f.h_2;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;

import java.util.List;

/**
 * Pages through circle lists. The view field has type c.g.a.e.c.a_2, not GetCircleView.
 */
public class GetCirclePresenter implements a_2 {
    public c.g.a.e.c.a_2 getCircleView;

    public GetCirclePresenter(c.g.a.e.c.a_2 getCircleView) {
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
                // Null data is only logged, and parsing still runs. What the view then gets
                // depends on how f_2.b handles null.
                if (result.getData() == null) h_2.b("onSuccess == null");
                // The data is parsed as a list of TotalCircleEntity.
                List<TotalCircleEntity> totalCircleEntityList = f_2.b(result.getData(), TotalCircleEntity.class);
                getCircleView.getCircleSuccess(totalCircleEntityList);
            }
        }));
    }
}
