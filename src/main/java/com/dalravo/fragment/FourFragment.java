package com.dalravo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basekit.app.utils.UserStorage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chat.message.util.TimeUtils;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.dalravo.activity.SettingActivity;
import com.zhini.wwgn.R;

/**
 * Profile tab showing the signed-in user's nick, sex icon, signature, avatar and VIP status, with
 * entries to settings and the VIP center.
 */
public class FourFragment extends Fragment {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.sex)
    public ImageView sex;
    @BindView(R.id.signature)
    public TextView signature;
    @BindView(R.id.head_photo)
    public ImageView head_photo;
    @BindView(R.id.setting)
    public LinearLayout setting;
    @BindView(R.id.vitText)
    public TextView vitText;
    @BindView(R.id.vipCenter)
    public LinearLayout vipCenter;

    public UserVo user;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the root of fragment_four are not
        // applied.
        View view = getLayoutInflater().inflate(R.layout.fragment_four, null);
        // Must run before initData, since refreshUserInfo writes to the bound views.
        ButterKnife.bind(this, view);

        //初始化数据
        initData();

        return view;
    }

    public final void initData() {
        //刷新用户信息
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so changes made in settings or after buying VIP show when the
        // user returns.
        user = UserStorage.getLoginResponse().getUserVo();

        // The VIP entry is hidden entirely when the switch config turns it off.
        vipCenter.setVisibility(UserStorage.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A vip value of 0 shows the not-opened text; any other value shows the end time formatted
        // as yyyy-MM-dd followed by the expiry suffix.
        vitText.setText(UserStorage.getLoginResponse().getUserVo().getVip() == 0 ? "未开通" : TimeUtils.longToString(UserStorage.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");

        refreshUserInfo();
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // Always re-fetched rather than trusting the field, which may hold an older copy.
        user = UserStorage.getLoginResponse().getUserVo();

        name.setText(user.getNick());
        // Only sex 1 gets the boy icon; every other value, including unset, gets the girl icon.
        sex.setImageResource(user.getSex() == 1 ? R.drawable.boy : R.drawable.gril);
        signature.setText(user.getSign());

        // Loaded against the application context, so the request is not tied to this fragment's
        // lifecycle.
        Glide.with(BaseApplication.getContext()).load(user.getFace())
                .apply(
                        new RequestOptions()
                                .transform(new CircleCrop())
                ).into(head_photo);
    }

    @OnClick({R.id.setting, R.id.vipCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vipCenter:
                ARouter.getInstance().build("/vip/vip").navigation(getActivity());
                break;
            case R.id.setting:
                //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }
}
