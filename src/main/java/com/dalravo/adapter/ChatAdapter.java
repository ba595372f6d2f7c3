/*
 * Binds each ChatData row of a chat list into one of two side layouts. Items flagged as sent show
 * the user's side, and all others show the other party's side. Only the chosen side is visible,
 * and it receives the message text and a circle-cropped avatar.
 */
package com.dalravo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.ChatData;
import com.zhini.wwgn.R;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<ChatData, BaseViewHolder> {

    public ChatAdapter(int layoutResId,  @Nullable List<ChatData> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatData item) {
        // Both layouts are toggled on every bind because rows are recycled, so a view reused from
        // the opposite side would otherwise keep its old visibility.
        if ( item.getIsSend()){
            helper.setGone(R.id.to_user_layout,false);
            helper.setGone(R.id.user_layout,true);
            helper.setText(R.id.user_message_text,item.getContext());
            Glide.with(BaseApplication.getContext()).load(item.getUserHeadPhoto()).apply(new RequestOptions().transform(new CircleCrop())).into((ImageView)helper.getView(R.id.user_head_photo));
        }else {
            helper.setGone(R.id.to_user_layout,true);
            helper.setGone(R.id.user_layout,false);
            helper.setText(R.id.to_user_message_text,item.getContext());
            Glide.with(BaseApplication.getContext()).load(item.getToUserHeadPhoto()).apply(new RequestOptions().transform(new CircleCrop())).into((ImageView)helper.getView(R.id.to_user_head_photo));
        }
    }
}
