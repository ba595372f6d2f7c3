/*
 * Both requests go through post, which sends a form to BASE_API plus the path and tags the call
 * with TYPE_GET or TYPE_VALID. The one static listener is read only when an answer arrives, so the
 * listener set last receives every pending result.
 */
package com.dalravo.utils;

import android.content.Context;

import com.base.core.util.JsonUtil;
import com.dl.module_topic.network.NetWorkApi;
import com.miriria.base_self_innovate.base_network.NetWordResult;

import core.app.base.config.AppConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 短信验证码: asks the server to send a code to a phone and to check a code. The answer (code and
 * message of the server's JSON) reaches the listener on the request's own thread.
 */
public class VerificationCodeUtils {

    /**
     * Passed back as type so that one listener can tell a send answer from a check answer.
     */
    public static final int TYPE_GET = 1;
    public static final int TYPE_VALID = 2;

    public static CallBackListener listener;

    public static void setOnCallBackListener(CallBackListener callBackListener) {
        listener = callBackListener;
    }

    /**
     * 发送验证码
     */
    public static void getCode(Context context, String phone) {
        post(NetWorkApi.Api.SMS_SEND, new FormBody.Builder().add("phone", phone).build(), TYPE_GET);
    }

    /**
     * 校验验证码
     */
    public static void codeValid(String phone, String code) {
        post(NetWorkApi.Api.SMS_VALID, new FormBody.Builder().add("phone", phone).add("code", code).build(), TYPE_VALID);
    }

    public static void post(String path, FormBody body, final int type) {
        Request request = new Request.Builder().url(AppConfig.BASE_API + path).post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFailure(e, type);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into a string, which also closes it; this happens even when
                // no listener is set.
                String text = response.body().string();
                NetWordResult result = JsonUtil.fromJson(text, NetWordResult.class);
                if (listener == null) {
                    return;
                }
                // A null parse result is reported as a failure that carries the raw text, so the
                // listener sees what the server sent.
                if (result == null) {
                    listener.onFailure(new IOException("bad answer: " + text), type);
                } else {
                    // Any HTTP status reaches this point; success here only means the JSON parsed,
                    // and the listener must judge the server's code itself.
                    listener.onSuccess(response, result.getCode(), result.getMessage(), type);
                }
            }
        });
    }

    public interface CallBackListener {
        void onFailure(IOException e, int type);

        void onSuccess(Response response, int code, String message, int type);
    }
}
