/*
 * Shows the logged-in user's membership: "未开通" when the user is not a member, otherwise the end
 * date.
 */
package com.dalravo.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.basekit.app.utils.UserStorage;
import com.chat.message.util.TimeUtils;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.zhini.wwgn.R;

/**
 * 会员页（/vip/vip）：显示登录用户的会员状态
 */
public class VipActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);

        // Needs stored login data with a user; without it, getLoginResponse gives null.
        UserVo user = UserStorage.getLoginResponse().getUserVo();
        TextView vipState = findViewById(R.id.vip_state);
        // Any vip value other than 0 shows the end time formatted as yyyy-MM-dd, followed by "到期".
        vipState.setText(user.getVip() == 0 ? "未开通" : TimeUtils.longToString(user.getVipEndTime(), "yyyy-MM-dd") + "到期");
    }
}
