package com.dalravo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.util.JsonUtil;
import com.basekit.app.utils.UserStorage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.message.mvp.read.MessagePresenter;
import com.chat.message.mvp.read.MessageView;
import com.chat.sync.mvp.conversation.SyncPresenter;
import com.chat.sync.mvp.conversation.SyncView;
import com.common.core.constant.ContentType;
import com.common.core.constant.MessageType;
import com.common.core.im.listener.ImMessageListener;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.module.mvp.user.detail.UserDetailPresenter;
import com.module.mvp.user.detail.UserDetailView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.dalravo.adapter.MessageAdapter;
import com.dalravo.mvp.freeze.FreezePresenter;
import com.dalravo.mvp.freeze.FreezeView;
import com.yy.chat.model.MyMessage;
import com.zhini.wwgn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息Fragment
 */

public class MsgFragment extends Fragment implements MessageView, SyncView, FreezeView, ImMessageListener, UserDetailView {


    /**
     * Conversation list screen; it keeps the red-dot broadcast in step with the unread count and
     * routes to chat.
     */
    public MessagePresenter messagePresenter;
    public UserDetailPresenter userDetailPresenter;
    public SyncPresenter syncPresenter;
    public FreezePresenter freezePresenter;
    public Activity activity;
    /**
     * True while any kept conversation has unread messages; sent as the isShow extra.
     */
    public boolean hasUnread = false;
    public RecyclerView recyclerView;
    /**
     * Never reset to false, so once set, every later load asks for the user again.
     */
    public boolean needsUserInfoRefresh;
    public List<TIMConversation> conversations = new ArrayList<>();
    public MessageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.info("messageFragment onCreateView");
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        activity = getActivity();
        // Walks up to the top-level activity so broadcasts and adapter context use the outermost
        // host.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        recyclerView = view.findViewById(R.id.msgRcv);
        freezePresenter = new FreezePresenter(this);
        messagePresenter = new MessagePresenter(this);
        userDetailPresenter = new UserDetailPresenter(this);
        syncPresenter = new SyncPresenter(this);

        // Sync is started before the first local load; the list is not reloaded on onSyncComplete,
        // only on new messages and resume.
        syncPresenter.sync();

        reloadConversations();

        return view;
    }

    public final void initAdapter() {
        // A new adapter and empty view are built on each call; conversations stays the same list
        // object shared with the adapter.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
        adapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the first element of the last message is a custom element holding
                // MyMessage JSON.
                TIMCustomElem timCustomElem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                MyMessage myMessage = JsonUtil.fromJson(new String(timCustomElem.getData()), MyMessage.class);
                if (myMessage == null || myMessage.getChatUser() == null || myMessage.getToUser() == null) {
                    return;
                }
                // The other party is the recipient when the last message was sent by this user,
                // otherwise its sender.
                long toUserId = conversations.get(position).getLastMsg().isSelf() ? myMessage.getToUser().getUserId() : myMessage.getChatUser().getUserId();

                // Both callbacks do the same work, so the server mark-read and the badge update
                // happen even when the local read mark fails.
                conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        messagePresenter.markRead(UserStorage.getLoginResponse().getUserVo().getUserId(), toUserId);
                        MsgFragment.this.adapter.notifyItemChanged(position, "refreshSelf");

                        // Recounted from every conversation, not just the clicked one.
                        int unRead = 0;
                        for (TIMConversation timConversation : conversations) {
                            unRead += timConversation.getUnreadMessageNum();
                        }
                        hasUnread = unRead > 0;
                        sendRedDot();
                    }

                    @Override
                    public void onSuccess() {
                        messagePresenter.markRead(UserStorage.getLoginResponse().getUserVo().getUserId(), toUserId);
                        MsgFragment.this.adapter.notifyItemChanged(position, "refreshSelf");

                        int unRead = 0;
                        for (TIMConversation timConversation : conversations) {
                            unRead += timConversation.getUnreadMessageNum();
                        }
                        hasUnread = unRead > 0;
                        sendRedDot();
                    }
                });
                // The partner's details open the chat (onUserDetailSuccess).
                userDetailPresenter.getUserDetail(UserStorage.getLoginResponse().getUserVo().getUserId(), toUserId);
            }
        });
    }

    @Override
    public void onUserDetailSuccess(UserDetailResponse response) {
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void openChat(UserDetailResponse response) {
        onUserDetailSuccess(response);
    }

    @Override
    public void onNewMessage(TIMMessage msg) {
        // 新消息推送过来了，就重新拉取列表
        loadConversations();
    }

    @Override
    public void onSyncComplete() {

    }

    @Override
    public void onRequestResult(NetWordResult netWorkResult) {

    }

    @Override
    public void onSyncFailed(String msg) {

    }

    @Override
    public void onMarkReadSuccess() {

    }

    @Override
    public void onMarkReadFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageError(String msg) {

    }

    /*******************fragment重载**********************/
    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume replaces the adapter and click listener built before.
        initAdapter();
    }


    /*********************判断用户是否被冻结*********************************/
    @Override
    public void getUserFreezeSucc(UserDetailResponse response) {
        Logger.info("freezeSucc:" + JsonUtil.toJson(response));
        // The dialog shows only when the server reports frozen and the locally cached state is not
        // yet frozen.
        if (response.isFreeze() && !UserStorage.getLoginResponse().isFreeze()) {
            new FreezeDlg(getContext(), UserStorage.getLoginResponse().getConfigVo().getFreezeHint()).show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /*******************加载消息列表*********************/

    public final void loadConversations() {
        List<TIMConversation> timConversationList = TIMManager.getInstance().getConversationList();
        // A null list from the SDK keeps the previous conversations rather than clearing them.
        if (timConversationList != null) {
            conversations.clear();
            conversations.addAll(timConversationList);
        }

        // Adapter is bound before filtering; removals below mutate its backing list without a
        // notify call.
        initAdapter();

        int unRead = 0;
        // Iterates backwards so remove(i) does not shift the indexes still to visit.
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            // Conversations with no last message or an empty one are dropped.
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
                continue;
            }

            TIMCustomElem elem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

            // Command messages asking for a user info update are hidden and counted as no unread;
            // they trigger a single user fetch after the loop.
            if (myMessage != null && myMessage.getMessageType() == MessageType.COMMAND.getType() && myMessage.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getType()) {
                conversations.remove(i);
                needsUserInfoRefresh = true;
            } else {
                unRead += conversation.getUnreadMessageNum();
            }
        }
        if (needsUserInfoRefresh) {
            // The current user's id is passed as both arguments.
            freezePresenter.getUser(UserStorage.getLoginResponse().getUserVo().getUserId(), UserStorage.getLoginResponse().getUserVo().getUserId());
        }

        hasUnread = unRead > 0;

        sendRedDot();

    }

    public final void sendRedDot() {
        // Broadcast to the host screen, which shows or hides the message tab badge from isShow.
        Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", hasUnread);
        activity.sendBroadcast(intent);
    }

    public final void reloadConversations() {
        loadConversations();
    }
}
