/*
 * Callbacks a chat screen receives from its presenter. They add network results, completion,
 * success and report notices and each incoming IM message to BaseView's hooks.
 */
package com.chat.base.mvp.presenter;

import com.base.core.mvp.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

/**
 * What a chat screen hears from its ChatPresenter.
 */
public interface ChatCallback extends BaseView {

    void onResult(NetWordResult result);

    void onComplete();

    void onSuccess(String s);

    void onReportSuccess();

    void onReceiveMessage(TIMMessage msg);
}
