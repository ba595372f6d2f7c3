/*
 * Binds each VideoListResponse to a row that holds a JzvdStd player. It loads the item's image
 * into the player's poster view with Glide, then sets up the player with the item's video URL and
 * title.
 */
package com.belnorex.video_module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.belnorex.video_module.R;
import com.belnorex.video_module.vo.VideoListResponse;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {


    public VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {

        JzvdStd jzvdStd = helper.getView(R.id.jzvd);


        // Uses the application context, so the Glide request follows the application's lifetime
        // rather than an activity's. The item must carry a video object, which is read here and on
        // the next line.
        Glide.with(BaseApplication.getContext()).load(item.getVideoVo().getImageUrl()).centerCrop().into(jzvdStd.posterImageView);

        jzvdStd.setUp(item.getVideoVo().getVideoUrl(),item.getVideoVo().getTitle());

    }


}
