/*
 * Renders ChatGroupData rows as a two-sided chat in which each message is text, image or voice.
 * convert picks the sender or receiver side from the send flag and loads that side's circular
 * avatar. It then shows exactly one of the three content views according to the message type.
 * Voice bubbles forward taps to the MessageClickListener held in the public field, passing the
 * message string and the row position.
 */
package com.dalravo.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.ChatGroupData;
import com.zhini.wwgn.R;

import java.util.List;

public class ChatGroupAdapter extends BaseQuickAdapter<ChatGroupData, BaseViewHolder> {

    public ChatGroupAdapter(int layoutResId, @Nullable List<ChatGroupData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatGroupData item) {
        // Sent items use the user_* views and received items use the to_user_* views; both side
        // layouts are set each time so a recycled row never shows both.
        if (item.getIs_send()) {
            helper.setGone(R.id.to_user_layout, false);
            helper.setGone(R.id.user_layout, true);
            Glide.with(BaseApplication.getContext()).load(item.getUser_head_photo()).apply(new RequestOptions().circleCrop()).into((ImageView) helper.getView(R.id.user_head_photo));
            // Type 1 is text and type 2 is an image whose address is the message string; every
            // other value, including unknown ones, is treated as voice.
            if (item.getMessage_type()==1){
                helper.setGone(R.id.user_message_img, false);
                helper.setGone(R.id.user_message_voice, false);
                helper.setGone(R.id.user_message_text, true);
                helper.setText(R.id.user_message_text, item.getMessage());
            }else if (item.getMessage_type()==2){
                helper.setGone(R.id.user_message_img, true);
                helper.setGone(R.id.user_message_voice, false);
                helper.setGone(R.id.user_message_text, false);
                // On this side the message string is parsed into a Uri before loading, and the
                // image corners are rounded by a RoundTransform given 10.
                Glide.with(BaseApplication.getContext()).load(Uri.parse(item.getMessage())).apply(new RequestOptions().transform(new RoundTransform(BaseApplication.getContext(), 10))).into((ImageView) helper.getView(R.id.user_message_img));
            }else {
                helper.setGone(R.id.user_message_img, false);
                helper.setGone(R.id.user_message_voice, true);
                helper.setGone(R.id.user_message_text, false);
                TextView message_voice=helper.getView(R.id.user_message_voice);
                // A fresh listener is attached on every bind so a recycled voice view reports the
                // current item's message; the position is read from the holder when the tap
                // happens, not when the row is bound.
                message_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageClickListener.onMessageClick(v,item.getMessage(),helper.getPosition());
                    }
                });
            }
        } else {
            helper.setGone(R.id.to_user_layout, true);
            helper.setGone(R.id.user_layout, false);
            Glide.with(BaseApplication.getContext()).load(item.getTo_user_head_photo()).apply(new RequestOptions().circleCrop()).into((ImageView) helper.getView(R.id.to_user_head_photo));
            if (item.getMessage_type()==1){
                helper.setGone(R.id.to_user_message_img, false);
                helper.setGone(R.id.to_user_message_voice, false);
                helper.setGone(R.id.to_user_message_text, true);
                helper.setText(R.id.to_user_message_text, item.getMessage());
            }else if ( item.getMessage_type()==2){
                helper.setGone(R.id.to_user_message_img, true);
                helper.setGone(R.id.to_user_message_voice,false);
                helper.setGone(R.id.to_user_message_text, false);
                // Unlike the sent side, the message string is handed to Glide as is, without
                // parsing it into a Uri.
                Glide.with(BaseApplication.getContext()).load(item.getMessage()).apply(new RequestOptions().transform(new RoundTransform(BaseApplication.getContext(), 10))).into((ImageView) helper.getView(R.id.to_user_message_img));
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
     * Holds the callback for voice taps; convert reads it only inside the click handlers, so it is
     * set through setMessageClickListener before voice rows are tapped.
     */
    public MessageClickListener messageClickListener;

    public void setMessageClickListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    public interface MessageClickListener{
        void onMessageClick(View view,String message ,int position);
    }
}
