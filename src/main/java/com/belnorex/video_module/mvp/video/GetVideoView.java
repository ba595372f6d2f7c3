/*
 * Callbacks through which GetVideoPresenter delivers a page of videos or a failure message.
 */
package com.belnorex.video_module.mvp.video;

import com.base.core.mvp.BaseView;

import com.belnorex.video_module.vo.VideoListResponse;

import java.util.List;

public interface GetVideoView extends BaseView {

    void  getVideoSuccess(List<VideoListResponse> list);

    void getVideoFailed(String reason);

}
