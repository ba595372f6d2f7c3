/*
 * Sends the module's form-encoded API calls, each of which packs its business fields into a single
 * req parameter. Each request method starts from CommonParams.commonParam(), adds its own fields
 * as strings, serializes the map to JSON with JsonUtil and passes the text through
 * NetWorkStringUtil.requestString. The result goes under the form key req next to the caller's
 * identity fields, which usually come from CommonParams.userInfo(). The finished map goes to the
 * matching NetWorkApi method from NetWork.getApi(), and addObservable attaches the
 * NetWorkCallBack's subscriber to the resulting Observable.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import com.base.core.util.JsonUtil;
import com.basekit.app.utils.UserStorage;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> netWorkSubscriber) {
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so subscriber callbacks may update views. The returned Subscription is handed to
        // the RxUtils singleton.
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netWorkSubscriber));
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
        // String concatenation turns a null Long into the text "null" instead of failing, so a
        // missing ID reaches the server as that literal.
        req.put("userId", curId + "");
        req.put("toUserId", toCurId + "");

        // Only the fields in req are encoded together. The userId and token added below go into
        // the outer form as they are, without passing through requestString.
        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.put("userId", curId + "");
        // A stored login is required here. Each getter in the chain is dereferenced, so a missing
        // login response or token holder throws NullPointerException before any request is sent.
        paramsTemp.put("token", UserStorage.getLoginResponse().getUserTokenVo().getToken());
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
        // Merges the stored user's identity fields into the outer form next to req, instead of
        // setting userId and token by hand as getUserInfo does.
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取话题
     *
     */
    public static void topicList( NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        // Page and size are fixed, so this call always asks for page 1 with 6 topics.
        req.put("page", 1+ "");
        req.put("size", 6+ "");

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取手机号的登录数据 (no userId/token: there is no login data yet)
     *
     * @param phone 手机号
     */
    public static void loadLoginData(String phone, NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        req.put("phone", phone);

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        // The outer form has the single key req. Compare topicAdd, which also merges
        // CommonParams.userInfo() into it.
        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        addObservable(NetWork.getApi().loadLoginData(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取用户列表
     */
    public static void getUserList(int page, int pageSize, int type, NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        req.put("page", page + "");
        req.put("size", pageSize + "");
        // type is sent as a decimal string with no range check. getCircleList does the same with
        // type and sort.
        req.put("type", type + "");

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().userList(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取圈子列表
     */
    public static void getCircleList(int page, int pageSize, int type, int sort, NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        req.put("page", page + "");
        req.put("size", pageSize + "");
        req.put("type", type + "");
        req.put("sort", sort + "");

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().circleList(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取视频列表
     */
    public static void getVideo(int pageSize, int page, NetWorkCallBack netWorkCallBack) {
        // The parameters run pageSize first, then page, which is the reverse of getUserList. For
        // example, getVideo(20, 1, cb) sends page=1 and size=20.
        Map<String, String> req = CommonParams.commonParam();
        req.put("page", page + "");
        req.put("size", pageSize + "");

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().videoList(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 注销当前账号
     */
    public static void cancellation(NetWorkCallBack netWorkCallBack) {
        // userInfo() is read first, so the userId placed inside req is the same value that putAll
        // copies into the outer form below.
        Map<String, String> user = CommonParams.userInfo();
        Map<String, String> req = CommonParams.commonParam();
        req.put("userId", user.get("userId"));

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(user);
        addObservable(NetWork.getApi().cancellation(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 意见反馈
     *
     * @param content 反馈内容
     * @param connect 联系方式
     */
    public static void feedback(String content, String connect, NetWorkCallBack netWorkCallBack) {
        Map<String, String> user = CommonParams.userInfo();
        Map<String, String> req = CommonParams.commonParam();
        // content and connect go into req as given, with no null check. A null here ends up in the
        // JSON map.
        req.put("userId", user.get("userId"));
        req.put("content", content);
        req.put("connect", connect);

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(user);
        addObservable(NetWork.getApi().feedback(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 会话标记已读
     *
     * @param userId   我的ID
     * @param toUserId 会话对方的ID
     */
    public static void markRead(long userId, long toUserId, NetWorkCallBack netWorkCallBack) {
        Map<String, String> req = CommonParams.commonParam();
        // The IDs inside req come from the arguments, while the outer identity fields come from
        // userInfo(). Nothing checks the two against each other.
        req.put("userId", userId + "");
        req.put("toUserId", toUserId + "");

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().markRead(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 同步当前用户的会话已读记录
     */
    public static void sync(NetWorkCallBack netWorkCallBack) {
        Map<String, String> user = CommonParams.userInfo();
        Map<String, String> req = CommonParams.commonParam();
        // Like cancellation, the only business field in req is the stored user's ID.
        req.put("userId", user.get("userId"));

        String s = NetWorkStringUtil.requestString(JsonUtil.toJson(req));

        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("req", s);
        paramsTemp.putAll(user);
        addObservable(NetWork.getApi().sync(paramsTemp), netWorkCallBack.getNetWorkSubscriber());
    }
}
