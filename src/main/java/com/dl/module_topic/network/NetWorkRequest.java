package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import core.app.base.util.JsonUtil;
import core.app.base.util.UserStore;

import j.d_2;
import j.j_2;
import j.l.b.a_2;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求
 */
public class NetWorkRequest {

    /**
     * 发起请求
     *
     * @param observable     请求
     * @param netWorkSubscriber 回调
     */
    public static <M> void addObservable(d_2<M> observable, j_2<M> netWorkSubscriber) {
        // Work is subscribed on one scheduler and observed on another; the subscription is
        // registered with RxUtils so it can be tracked there.
        RxUtils.getInstance().addSubscription(observable
                .b(j.r.a_2.c())
                .a(a_2.b())
                .a(netWorkSubscriber));
    }

    /**
     * 获取用户信息
     *
     * @param curId       我的ID
     * @param toCurId     需要获取用户信息的ID
     * @param netWorkCallBack 回调
     */
    public static void getUserInfo(Long curId, Long toCurId, NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        // The ids are turned into strings by concatenation, so a null id is sent as the text
        // "null".
        req.put("userId", curId + "");
        req.put("toUserId", toCurId + "");

        // Parameters are serialized to JSON and passed through requestString; the result goes as
        // the single field "req", beside the plain auth fields.
        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.put("userId", curId + "");
        // Throws a NullPointerException if no login data or token is stored.
        paramsTemp.put("token", UserStore.getLoginData().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().userGet(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 添加话题
     *
     * @param topic 话题的内容
     */
    public static void topicAdd(long myId, String topic,
                                NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        req.put("userId", myId + "");
        req.put("topic", topic);

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取话题
     *
     */
    public static void topicList( NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        // Always asks for the first page of six topics; there is no paging here.
        req.put("page", 1+ "");
        req.put("size", 6+ "");

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }
}
