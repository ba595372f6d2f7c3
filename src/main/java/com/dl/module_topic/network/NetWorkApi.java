package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import core.app.base.config.AppConfig;

import rx.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 网络请求接口
 */
public interface NetWorkApi {

    /**
     *  网络请求地址
     */
    class Api{

        /**
         * 请求基础地址
         */
        public static final String BASE_API = AppConfig.BASE_API;

        /**
         * 获取用户信息
         */
        public static final String GET_USER = "/api/user/get";

        /**
         * 添加话题描述
         */
        public static final String ADD_TOPIC ="/api/match/topic/add";

        /**
         * 获取话题的列表
         */
        public static final String TOPIC_LIST ="/api/match/topic/list";

        /**
         * 手机号的登录数据
         */
        public static final String LOGIN_DATA = "/api/user/loginData";

        /**
         * 用户列表
         */
        public static final String USER_LIST = "/api/user/list";

        /**
         * 圈子(动态)列表
         */
        public static final String CIRCLE_LIST = "/api/circle/list";

        /**
         * 视频列表
         */
        public static final String VIDEO_LIST = "/api/video/list";

        /**
         * 注销账号
         */
        public static final String CANCELLATION = "/api/user/cancellation";

        /**
         * 意见反馈
         */
        public static final String FEEDBACK = "/api/feedback/add";

        /**
         * 会话标记已读
         */
        public static final String MARK_READ = "/api/im/markRead";

        /**
         * 会话同步
         */
        public static final String SYNC = "/api/im/sync";

        /**
         * 版本检查 (plain form and JSON, no Base64), relative to BASE_API
         */
        public static final String CHECK_VERSION = "api/app/checkAppVersion";

        /**
         * 发送短信验证码 (plain form and JSON), relative to BASE_API
         */
        public static final String SMS_SEND = "api/sms/send";

        /**
         * 校验短信验证码 (plain form and JSON), relative to BASE_API
         */
        public static final String SMS_VALID = "api/sms/valid";

    }



    /**
     * 获取用户信息
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.GET_USER)
    Observable<NetWordResult> userGet(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 添加话题描述
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 获取话题
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 获取登录数据
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.LOGIN_DATA)
    Observable<NetWordResult> loadLoginData(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 获取用户列表
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.USER_LIST)
    Observable<NetWordResult> userList(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 获取圈子列表
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.CIRCLE_LIST)
    Observable<NetWordResult> circleList(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 获取视频列表
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.VIDEO_LIST)
    Observable<NetWordResult> videoList(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 注销账号
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.CANCELLATION)
    Observable<NetWordResult> cancellation(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 意见反馈
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    Observable<NetWordResult> feedback(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 标记已读
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.MARK_READ)
    Observable<NetWordResult> markRead(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 会话同步
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.SYNC)
    Observable<NetWordResult> sync(
            @FieldMap Map<String, String> paramsMap
    );
}
