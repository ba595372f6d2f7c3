/*
 * Collects feedback text and a phone number and hands them to a FeedbackPresenter. onCreate sets
 * up the window and status bar through BaseActivity before inflating the layout, then binds the
 * views and creates the presenter with this activity as its view. onViewClicked requires non-blank
 * text and a phone number that ValidateUtil accepts before calling feedBack. onFeedback closes the
 * screen and shows a success toast.
 */
package com.dalravo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appbase.core.util.ValidateUtil;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.dalravo.mvp.feedback.FeedbackPresenter;
import com.dalravo.mvp.feedback.FeedbackView;
import com.zhini.wwgn.R;

/**
 * 反馈意见
 */
public class FeedbackActivity extends BaseActivity implements FeedbackView {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.feedbackEt)
    public EditText feedbackEt;
    @BindView(R.id.phoneEt)
    public EditText phoneEt;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    /**
     * Created in onCreate with this activity as its view, so it is null before onCreate runs.
     */
    public FeedbackPresenter presenter;

    /**
     * Opens this screen from any context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }


    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Both checks use trimmed text, but feedBack receives the strings as typed.
                if (feedbackEt.getText().toString().trim().equals("")) {
                    showToast("请输入反馈意见");
                    return;
                }
                // Any phone number that ValidateUtil reports as invalid stops the send with a
                // toast.
                if (ValidateUtil.isPhoneInvalid(phoneEt.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                presenter.feedBack(feedbackEt.getText().toString(), phoneEt.getText().toString());
                // The screen closes right after the request is handed to the presenter, without
                // waiting for onFeedback.
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onFeedback() {
        finish();
        showToast("反馈成功，我们将跟进处理");
    }
}
