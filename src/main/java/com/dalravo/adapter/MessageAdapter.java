/*
 * Binds Tencent IM conversations into a conversation list. Both convert and convertPayloads read
 * the last message's first element as a custom element, parse its bytes as JSON into MyMessage,
 * and skip the row when the message or either user is missing. The row then shows the other
 * party's avatar and nickname, an unread badge, the last message time and a preview chosen by
 * content type. convertPayloads reloads the avatar only when its payload list is empty.
 */
package com.dalravo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.core.util.JsonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.message.util.TimeUtils;
import com.common.tool.RoundTransform;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;
import com.zhini.wwgn.R;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    /**
     * This context is used for every Glide request and RoundTransform here; it is supplied by the
     * constructor instead of the application context.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        TIMMessage lastMessage = item.getLastMsg();
        // The cast requires element 0 to be a custom element; its bytes become a String through
        // the platform default charset before JSON parsing.
        TIMCustomElem elem = (TIMCustomElem) lastMessage.getElement(0);
        MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
        if (message == null || message.getChatUser()==null || message.getToUser()==null){
            return;
        }
        // When this user sent the last message the row names the recipient, otherwise the sender,
        // so the row shows the other party.
        if (item.getLastMsg().isSelf()) {
            // An empty payload list redraws the avatar as well; a non-empty one refreshes only the
            // nickname and skips a new image load.
            if (payloads.isEmpty()) {
                Glide.with(context).load(message.getToUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, message.getToUser().getNick());
            } else {
                helper.setText(R.id.nick, message.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context).load(message.getChatUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, message.getChatUser().getNick());
            } else {
                helper.setText(R.id.nick, message.getChatUser().getNick());
            }
        }
        // The badge is visible only for a non-zero unread count, but its text is set either way.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // The timestamp is multiplied by 1000 before formatting, so a value of 5 is passed as
        // 5000.
        helper.setText(R.id.time, TimeUtils.formatChatTime(item.getLastMsg().timestamp() * 1000));
        // Preview text depends on the content type of the last message
        switch (message.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, message.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                // For type 6 the content string is itself JSON and is parsed a second time into
                // TextTipChat.
                TextTipChat textTipChat = JsonUtil.fromJson(message.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastMessage = item.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) lastMessage.getElement(0);
        MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
        // A missing message or users leaves the row unbound, whoever sent it.
        if (message == null || message.getChatUser()==null || message.getToUser()==null){
            return;
        }
        // Same rule as convertPayloads: a self-sent last message shows the recipient, otherwise
        // the sender, through bindUser.
        if (item.getLastMsg().isSelf()) {
            bindUser(helper, message.getToUser().getFace(), message.getToUser().getNick());
        } else {
            bindUser(helper, message.getChatUser().getFace(), message.getChatUser().getNick());
        }
        helper.setGone(R.id.new_msg_num, (item.getUnreadMessageNum() != 0));
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, TimeUtils.formatChatTime(item.getLastMsg().timestamp() * 1000));
        // Types 0 and 5 show the content as is, 2 and 3 show fixed bracketed placeholders, 6 shows
        // a nested tip's content, and any other type shows a fixed notice.
        switch (message.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, message.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                TextTipChat textTipChat = JsonUtil.fromJson(message.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Loads the avatar with corners rounded by 10 and sets the nickname; convert uses this method,
     * while convertPayloads repeats the same calls inline.
     */
    public final void bindUser(BaseViewHolder helper, String face, String nick) {
        Glide.with(context).load(face).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }


}
