package com.dalravo.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import c.d.a.b_2;
import c.d.a.r.f_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.ChatGroupData;
import com.zhini.wwgn.R;

import java.util.List;

/**
 * Group chat rows; message_type 1 is text, 2 is an image, anything else is treated as voice.
 */
public class ChatGroupAdapter extends BaseQuickAdapter<ChatGroupData, BaseViewHolder> {

    public ChatGroupAdapter(int layoutResId, @Nullable List<ChatGroupData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatGroupData item) {
        // Each branch sets all three content views' visibility so a recycled row never shows a
        // stale type.
        if (item.getIs_send()) {
            helper.setGone(R.id.to_user_layout, false);
            helper.setGone(R.id.user_layout, true);
            b_2.d(BaseApplication.d()).a(item.getUser_head_photo()).a(new f_2().c()).a((ImageView) helper.getView(R.id.user_head_photo));
            if (item.getMessage_type()==1){
                helper.setGone(R.id.user_message_img, false);
                helper.setGone(R.id.user_message_voice, false);
                helper.setGone(R.id.user_message_text, true);
                helper.setText(R.id.user_message_text, item.getMessage());
            }else if (item.getMessage_type()==2){
                helper.setGone(R.id.user_message_img, true);
                helper.setGone(R.id.user_message_voice, false);
                helper.setGone(R.id.user_message_text, false);
                // Sent images are loaded from a parsed Uri, while received images are passed as
                // the raw string.
                b_2.d(BaseApplication.d()).a(Uri.parse(item.getMessage())).a(new f_2().a(new c.n.b.b_2(BaseApplication.d(), 10))).a((ImageView) helper.getView(R.id.user_message_img));
            }else {
                helper.setGone(R.id.user_message_img, false);
                helper.setGone(R.id.user_message_voice, true);
                helper.setGone(R.id.user_message_text, false);
                TextView message_voice=helper.getView(R.id.user_message_voice);
                // The listener is reassigned on every bind, so it always carries the current
                // item's message.
                message_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Throws if no listener was set before a voice row is tapped; the message
                        // string and current adapter position are passed back.
                        messageClickListener.onMessageClick(v,item.getMessage(),helper.getPosition());
                    }
                });
            }
        } else {
            helper.setGone(R.id.to_user_layout, true);
            helper.setGone(R.id.user_layout, false);
            b_2.d(BaseApplication.d()).a(item.getTo_user_head_photo()).a(new f_2().c()).a((ImageView) helper.getView(R.id.to_user_head_photo));
            if (item.getMessage_type()==1){
                helper.setGone(R.id.to_user_message_img, false);
                helper.setGone(R.id.to_user_message_voice, false);
                helper.setGone(R.id.to_user_message_text, true);
                helper.setText(R.id.to_user_message_text, item.getMessage());
            }else if ( item.getMessage_type()==2){
                helper.setGone(R.id.to_user_message_img, true);
                helper.setGone(R.id.to_user_message_voice,false);
                helper.setGone(R.id.to_user_message_text, false);
                b_2.d(BaseApplication.d()).a(item.getMessage()).a(new f_2().a(new c.n.b.b_2(BaseApplication.d(), 10))).a((ImageView) helper.getView(R.id.to_user_message_img));
            }else {
                helper.setGone(R.id.to_user_message_img, false);
                helper.setGone(R.id.to_user_message_voice,true);
                helper.setGone(R.id.to_user_message_text, false);
                TextView message_voice=helper.getView(R.id.to_user_message_voice);
                message_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageClickListener.onMessageClick(v,item.getMessage(),helper.getPosition());
                    }
                });
            }
        }
    }

    /**
     * Must be set before voice rows can be clicked.
     */
    public MessageClickListener messageClickListener;

    public void setMessageClickListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    public interface MessageClickListener{
        void onMessageClick(View view,String message ,int position);
    }
}
