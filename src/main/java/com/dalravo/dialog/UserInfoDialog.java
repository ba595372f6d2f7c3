/*
 * Bottom-sliding dialog that shows another user's profile from the UserVo passed in: a circular
 * avatar, nickname, sex, age, city and signature. The message button asks UserDetailPresenter for
 * that user's detail, using the logged-in user's id, and closes the dialog. When the presenter
 * calls back openChat, it routes to the chat screen with the returned id, nickname and IM id. A
 * presenter error shows a toast; onBegin and onFinish do nothing.
 */
package com.dalravo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basekit.app.utils.UserStorage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.mvp.user.detail.UserDetailPresenter;
import com.module.mvp.user.detail.UserDetailView;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.zhini.wwgn.R;

/**
 * 用户信息弹窗
 */

public class UserInfoDialog extends Dialog implements View.OnClickListener, UserDetailView {

    @BindView(R.id.head_photo)
    public ImageView head_photo;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.sex)
    public TextView sex;
    @BindView(R.id.age)
    public TextView age;
    @BindView(R.id.city)
    public TextView city;
    @BindView(R.id.signature)
    public TextView signature;
    @BindView(R.id.cancel)
    public ImageView cancel;
    @BindView(R.id.message)
    public TextView message;
    /**
     * Supplies every value showUserInfo displays and the target id for the detail request.
     */
    public UserVo user;  //  接收对方信息实体
    /**
     * Built at the end of onCreate with this dialog as its view, so openChat and onError arrive
     * here.
     */
    public UserDetailPresenter presenter;

    public UserInfoDialog(@NonNull Context context, int themeResId, UserVo user) {
        super(context, themeResId);
        this.user = user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
        this.setContentView(R.layout.dialog_userinfo);


        // Fills the @BindView fields from the content just set, so it must follow setContentView
        // and come before showUserInfo uses the views.
        ButterKnife.bind(this);
        // Unlike the other dialogs in this package, this one closes on back press or on a tap
        // outside.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;// 设置本身透明度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_bottom_anim);  // 底部弹出，底部收回
        showUserInfo();
        cancel.setOnClickListener(this);
        message.setOnClickListener(this);
        presenter = new UserDetailPresenter(this);
    }


    /**
     * 显示用户信息
     */

    public final void showUserInfo() {
        // Glide is given the application context, so the load is not tied to this dialog's
        // lifecycle; CircleCrop crops the avatar to a circle.
        Glide.with(BaseApplication.getContext()).load(user.getFace()).apply(new RequestOptions().transform(new CircleCrop())).into(head_photo);
        name.setText(user.getNick());
        // Sex code 1 shows 男; any other value shows 女.
        sex.setText(user.getSex() == 1 ? "男" : "女");
        // Concatenating with "" turns the age into text, so a numeric age such as 25 shows as "25"
        // instead of being taken as a resource id by setText(int).
        age.setText(user.getAge() + "");
        city.setText(user.getCity());
        signature.setText(user.getSign());
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onError(String msg) {
        // The presenter's message is not shown; the user always sees the same fixed text.
        Toast.makeText(getContext(), "获取用户信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message:  //  生成聊天室聊天界面
                // Sends the logged-in user's id and the shown user's id. cancel() follows at once,
                // without waiting for the result.
                presenter.getUserDetail(UserStorage.getLoginResponse().getUserVo().getUserId(), user.getUserId());
                cancel();
                break;
            case R.id.cancel:  //  点击取消
                cancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void openChat(UserDetailResponse response) {
       // Uses the id, nickname and IM id from the presenter's response, not from the UserVo this
       // dialog was opened with.
       ARouter.getInstance().build("/chat/chat")
               .withLong("toUserId",response.getUserVo().getUserId())
               .withString("toUserName",response.getUserVo().getNick())
               .withString("toUserImId",response.getUserVo().getImId())
               .navigation();
    }
}
