package com.chat.sync.mvp.conversation;

import com.base.core.mvp.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface SyncView extends BaseView {

    /**
     * Every answer of the sync request, before it is judged.
     */
    void onRequestResult(NetWordResult netWorkResult);

    void onSyncComplete();

    void onSyncFailed(String msg);
}
