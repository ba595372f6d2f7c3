/*
 * Connects GetVideoView to NetWorkRequest.getVideo. Each getVideo call sends one request. On
 * success, the callback turns the response data into a VideoListResponse list with JsonUtil and
 * passes it to getVideoSuccess. On failure, it passes the message to getVideoFailed. The begin and
 * end hooks, start and stop have empty bodies.
 */
package com.belnorex.video_module.mvp.video;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.belnorex.video_module.vo.VideoListResponse;

import java.util.List;

public class GetVideoPresenter implements BasePresenter {

    public GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }


    /**
     * pageSize and page are passed through unchanged.
     */
    public void getVideo(int pageSize, int page) {
        NetWorkRequest.getVideo(pageSize, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                getVideoView.getVideoFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The list is passed on unchecked. VideoFragment.getVideoSuccess handles a null
                // list with an error toast.
                List<VideoListResponse> response = JsonUtil.toList(result.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(response);
            }
        }));
    }

    public void start() {

    }

    public void stop() {

    }
}
