/*
 * Builds the Retrofit service for NetWorkApi and keeps it in the static api field so it can be
 * reused. getApi creates the service through getRetrofit on the first call, after destroyRetrofit
 * has cleared it, and on every call while AppConfig.LOG_OPEN is true. Each client built by
 * getRetrofit has 10-second connect, write and read timeouts, Gson conversion and RxJava
 * Observable call adapting. It also installs LogInterceptor, which logs each request and passes
 * each response body through NetWorkStringUtil.responseString before Retrofit converts it.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import core.app.base.config.AppConfig;
import app.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    /**
     * 超时时间-默认10秒
     */
    public static final int DEFAULT_TIMEOUT = 10;
    /**
     * 使用 Gson 解析响应
     */
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    /**
     * rx处理
     */
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Cached service instance. getApi writes it and destroyRetrofit clears it, with no
     * synchronization between the two.
     */
    public static NetWorkApi api;

    /**
     * 获取Api
     *
     */
    public static NetWorkApi getApi(){
        // While LOG_OPEN is true this condition always holds, so every call builds a new
        // OkHttpClient and Retrofit instead of reusing the cached service.
        if (api == null || AppConfig.LOG_OPEN) {
            api = getRetrofit(AppConfig.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }


    /**
     * 获取Retrofit
     *
     * @param baseUrl 接口请求域名:不同域名Retrofit需要单独处理
     */
    public static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        //添加拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // addInterceptor registers an application interceptor, so the body it returns is the body
        // the Gson converter parses.
        builder.addInterceptor(new LogInterceptor());
        return retrofitBuilder
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * 销毁Retrofit
     */
    public static void destroyRetrofit() {
        api = null;
    }


    public static class LogInterceptor implements Interceptor {
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Logger.info("request:" + chain.request().toString());

            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            Response response = chain.proceed(chain.request());

            MediaType mediaType = response.body().contentType();

            // A response body can be read only once, so the text read here has to be put back into
            // a new body below. Gson then parses the processed string, not the raw bytes.
            String string = response.body().string();
            string = NetWorkStringUtil.responseString(string);
            Logger.debug("response:" + string);

            if (response.body() != null) {
                // Keeps the original media type, so the string is encoded with the charset that
                // type declares; OkHttp falls back to UTF-8 when it names none.
                ResponseBody body = ResponseBody.create(mediaType, string);
                Response.Builder newBuilder = response.newBuilder();
                newBuilder.body(body);
                response = newBuilder.build();
            }
            return response;
        }
    }

}
