/*
 * Builds one shared Retrofit service for downloading files. getInstance creates the Net lazily
 * with double-checked locking. The constructor builds Retrofit on AppConfig.BASE_API with the
 * client from buildClient and an RxJava call adapter. buildClient sets 30-second connect, read and
 * write timeouts and retry on connection failure. It also adds a network interceptor that wraps
 * every response body in WrappedResponseBody.
 */
package com.up.update;

import com.update.core.WrappedResponseBody;

import core.app.base.config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 发送请求
 */

public class Net {
    /**
     * Marked volatile so that a thread passing the first null check sees a fully built instance.
     */
    public static volatile Net instance;
    public DownloadApi downloadApi;

    public Net() {
        downloadApi = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_API)
                .client(buildClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(DownloadApi.class);
    }

    public static OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request proceeds first. Only the response it returns has its body swapped.
                Response originalResponse = chain.proceed(chain.request());

                // 用包装后的响应体替换原响应体
                Response.Builder builder = originalResponse.newBuilder();
                builder.body(new WrappedResponseBody(originalResponse.body()));
                return builder.build();
            }
        });

        return builder.build();
    }

    public static final Net getInstance() {
        if (instance == null) {
            synchronized (Net.class) {
                // Checked again under the lock, so two threads racing past the first check create
                // only one Net.
                if (instance == null) {
                    instance = new Net();
                }
            }
        }
        return instance;
    }

    public DownloadApi getDownloadApi() {
        return downloadApi;
    }

    public static interface DownloadApi {
        @Streaming
        @GET
        Call<ResponseBody> downloadFile(@Url String url);
    }
}
