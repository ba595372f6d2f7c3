package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import core.app.base.config.AppConfig;

import j.d_2;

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

    }



    /**
     * 获取用户信息
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.GET_USER)
    d_2<NetWordResult> userGet(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 添加话题描述
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    d_2<NetWordResult> addTopic(
            @FieldMap Map<String, String> paramsMap
    );

    /**
     * 获取话题
     *
     * @param paramsMap 参数
     */
    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    d_2<NetWordResult> topicList(
            @FieldMap Map<String, String> paramsMap
    );
}
