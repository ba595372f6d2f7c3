/*
 * Sends the sync request and reports its outcome to a SyncView. Each server answer is first passed
 * on as it is, then judged as complete or failed.
 */
package com.chat.sync.mvp.conversation;

import com.base.core.mvp.BasePresenter;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

/**
 * Syncs the current user's conversation read marks with the server.
 */
public class SyncPresenter implements BasePresenter {

    public SyncView syncView;

    public SyncPresenter(SyncView syncView) {
        this.syncView = syncView;
    }

    public void sync() {
        NetWorkRequest.sync(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Runs before the code check, so the view sees the raw result even when the sync
                // then fails.
                syncView.onRequestResult(result);
                if (result.getCode() == 1000) {
                    syncView.onSyncComplete();
                } else {
                    syncView.onSyncFailed(result.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // A failure of the request itself ends in the same onSyncFailed as an answer with
                // a code other than 1000, carrying the failure text instead of the server message.
                syncView.onSyncFailed(msg);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
