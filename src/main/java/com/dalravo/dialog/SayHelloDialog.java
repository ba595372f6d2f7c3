/*
 * Frame view that inflates the say_hello layout into itself and binds its dismiss and send text
 * views through ButterKnife, exposing them as public fields.
 */
package com.dalravo.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhini.wwgn.R;

/**
 * 发起聊天初始化文字提示框
 */

public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // inflate with this as root attaches the layout and returns this view, so ButterKnife
        // binds against the frame itself.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));
    }
}
