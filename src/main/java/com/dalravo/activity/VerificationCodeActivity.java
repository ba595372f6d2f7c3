/*
 * Collects the SMS verification code for the phone number passed in the launching intent. It asks
 * the server to send a code, then to check the typed code. When the code is accepted, it stores a
 * local user profile and a system chat message, saves the login state and opens MainActivity. init
 * starts the countdown, requests the first code and wires the listeners. VerificationCodeUtils
 * answers through onSuccess and onFailure, and the type argument tells a send request (TYPE_GET)
 * from a check (TYPE_VALID). The check button stays unclickable until the code view reports
 * complete input.
 */
package com.dalravo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tuo.customview.VerificationCodeView;
import com.dalravo.R;
import com.dalravo.db.ChatData;
import com.dalravo.db.ChatDataManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.db.UserInfoDataManager;
import com.dalravo.utils.CustomProgressDlg;
import com.dalravo.utils.ImageUtil;
import com.dalravo.utils.TimerUtils;
import com.dalravo.utils.VerificationCodeUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Acts as the VerificationCodeUtils callback listener and registers itself again before waiting on
 * each request.
 */
public class VerificationCodeActivity extends AppCompatActivity implements VerificationCodeUtils.CallBackListener {

    @BindView(R.id.verification_code)
    VerificationCodeView verification_code;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.btn)
    TextView btn;

    private String phone_number;//手机号
    /**
     * Set only when the code view reports complete input; the button cannot be clicked before
     * then.
     */
    private String code;//输入的验证码


    /**
     * The top-level activity, used as the context for the progress dialog.
     */
    private Activity activity;
    /**
     * A new dialog is created on each check click and is cancelled by the answer to that check.
     */
    private CustomProgressDlg progressDlg;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verfication_code);
        ButterKnife.bind(this);
        activity = this;
        // Follows getParent up to the outermost activity, so the dialog attaches to the top-level
        // window when this activity is embedded in another.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
    }

    private void init() {

        //获取手机号
        phone_number = getIntent().getStringExtra("phone");
        //倒数60秒显示在TextView上(第二个参数为毫秒)
        TimerUtils.setTimerToTextView(time, 60000L);

        // The first code is requested right away, while the 60-second countdown runs on the time
        // label.
        VerificationCodeUtils.getCode(getBaseContext(), phone_number);
        VerificationCodeUtils.setOnCallBackListener(this);

        verification_code.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                btn.setClickable(true);
                btn.setBackgroundResource(R.drawable.btn_s_bg);
                // Keeps the full content for the check request that btn sends.
                code = verification_code.getInputContent();
            }

            @Override
            public void deleteContent() {
                // Deleting any digit disables checking again; code keeps its old value, but it
                // cannot be sent until the input is complete again.
                btn.setClickable(false);
                btn.setBackgroundResource(R.drawable.btn_n_bg);
            }
        });

        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps count only once the countdown label shows the resend text, so taps during
                // the countdown are ignored.
                if (time.getText().toString().trim().equals("重新发送")) {
                    if (!phone_number.equals("")) {
                        VerificationCodeUtils.getCode(getBaseContext(), phone_number);
                    } else
                        Toast.makeText(getBaseContext(), "获取手机号失败，请返回上级从新获取验证码", Toast.LENGTH_SHORT).show();

                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDlg = new CustomProgressDlg(activity, R.style.DialogStyle, true);
                progressDlg.show();

                // Sends the phone number together with the last complete input.
                VerificationCodeUtils.codeValid(phone_number, code);
                VerificationCodeUtils.setOnCallBackListener(VerificationCodeActivity.this);
            }
        });
        // setOnClickListener made the button clickable; it waits for complete input.
        btn.setClickable(false);
    }

    @Override
    public void onFailure(IOException e, int type) {
        // Only a check request has a progress dialog to close; failures of both types show the
        // exception message.
        if (type == VerificationCodeUtils.TYPE_VALID) {
            progressDlg.cancel();
        }
        showToast(e.getMessage());
    }

    /** Shows the text on the main thread: the server's answers come on the request's thread. */
    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSuccess(Response response, int code, String message, int type) {
        // A result code of 0 means success, and the type tells which request succeeded.
        if (code == 0 && type == VerificationCodeUtils.TYPE_GET) {
            // The answer comes on the request's thread; the toast is shown on the main thread.
            showToast("验证码已发送");
        }
        if (code == 0 && type == VerificationCodeUtils.TYPE_VALID) {
            // Closes the dialog before the local records are written and the screen is switched.
            progressDlg.cancel();
            //插入userInfo
            UserInfoDataManager.getINSTANCE().insert(new UserInfoData(null,phone_number,"Mary","26","深圳","女","差了你的鱼塘废了你的海王","http://files.example/pack/upload/100-24/15625695858493210.jpg","距离0m",false));
            //插入系统消息
            ChatDataManager.getINSTANCE().insert(new ChatData(null,"系统消息", ImageUtil.imageTranslateUri(this,R.drawable.msg_kf),"Mary","http://files.example/pack/upload/100-24/15625695858493210.jpg","","您好，如您早使用过程中有任何疑问，可以在意见反馈中留言给我我们哦。我们倡导文明交友，不要相信任何索要钱财的信息，请谨慎！",false));
            //持久化登录状态
            saveLoginState();
            startActivity(new Intent(getBaseContext(),MainActivity.class));
            // Finishing removes this screen, so going back from MainActivity does not return to
            // code entry.
            VerificationCodeActivity.this.finish();
        }
        // For result codes 1008, 1013 and 11002, the dialog is closed and the server's message is
        // shown, whatever the request type.
        if (code == 1008) {
            progressDlg.cancel();
            showToast(message);
        }
        if (code == 1013) {
            progressDlg.cancel();
            showToast(message);
        }
        if (code == 11002) {
            progressDlg.cancel();
            showToast(message);
        }
    }


    /**
     * 状态持久化
     */
    private void saveLoginState(){

        // The phone number stored here under "phone" in "user_phone" is what ThreeFragment reads
        // back to find the user; apply() writes in the background.
        SharedPreferences sharedPreferences = getSharedPreferences("user_phone",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("phone",phone_number);
        editor.apply();


        // Stored separately from the phone number, in its own preferences file.
        SharedPreferences loginState_sp = getSharedPreferences("login_state",MODE_PRIVATE);
        SharedPreferences.Editor loginStateEditor = loginState_sp.edit();
        loginStateEditor.putBoolean("isLogin",true);
        loginStateEditor.apply();
    }




}
