/*
 * Binds TopicData into rows showing the topic name and its count, with no images or click
 * handling.
 */
package com.dalravo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalravo.db.TopicData;
import com.zhini.wwgn.R;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicData, BaseViewHolder> {
    /**
     * The layout id and the optional list go straight to the base adapter.
     */
    public TopicAdapter(int layoutResId, @Nullable List<TopicData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicData item) {
        helper.setText(R.id.topic_name, item.getTopic());
        helper.setText(R.id.num, item.getNum());
    }
}
