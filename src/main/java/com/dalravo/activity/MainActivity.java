/*
 * Entry screen: without the login flag it hands over to RegisterActivity. Otherwise it builds four
 * tab pages in a ViewPager, fetching login data first when none is stored, and shows or hides a
 * message badge on a local broadcast. The tab adapter and the IM listener are attached only once
 * login data exists; onDestroy removes the receiver and the listener.
 */
package com.dalravo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.util.JsonUtil;
import com.basekit.app.cache.CacheManager;
import com.basekit.app.utils.ActivityStack;
import com.basekit.app.utils.UserStorage;
import com.dalravo.fragment.FourFragment;
import com.dalravo.fragment.MsgFragment;
import com.dalravo.fragment.OneFragment;
import com.dalravo.fragment.TwoFragment;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.tencent.imsdk.TIMManager;
import com.zhini.wwgn.R;

/**
 * 启动页：未登录去登录，已登录显示四个页签
 */
public class MainActivity extends BaseActivity {

    /**
     * The badge view is set before the receiver is registered, so onReceive never sees it null.
     */
    private View msgRed;
    /**
     * Non-null only after the login check passes; onDestroy uses this to tell whether the receiver
     * was registered.
     */
    private MsgFragment msgFragment;

    private final BroadcastReceiver redReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing isShow extra counts as false and hides the badge.
            msgRed.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips the layout and the receiver, so the finished activity holds nothing
        // to release.
        if (!getSharedPreferences("login_state", MODE_PRIVATE).getBoolean("isLogin", false)) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        msgFragment = new MsgFragment();
        // The order matches the tab ids below, so page 2 is the message tab.
        final Fragment[] fragments = {new OneFragment(), new TwoFragment(), msgFragment, new FourFragment()};
        final ViewPager pager = findViewById(R.id.main_vp);
        // With a limit of 4 and four pages, every page stays created once loaded. Because of the
        // adapter behavior, only the current page is resumed.
        pager.setOffscreenPageLimit(fragments.length);
        final FragmentPagerAdapter tabsAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        // The tabs send their requests with the stored login data, so they show once it is stored;
        // MsgFragment hears new IM messages from then on.
        Runnable showTabs = () -> {
            pager.setAdapter(tabsAdapter);
            TIMManager.getInstance().addMessageListener(msgFragment);
        };
        LoginResponse login = UserStorage.getLoginResponse();
        // Login data that is missing entirely, or that lacks its user, counts as not stored.
        if (login == null || login.getUserVo() == null) {
            loadLoginData(showTabs);
        } else {
            showTabs.run();
        }
        int[] tabs = {R.id.tab_one, R.id.tab_two, R.id.tab_msg, R.id.tab_four};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy for each iteration, so each tab moves to its own page; for example,
            // tab_msg moves to page 2.
            final int page = i;
            findViewById(tabs[i]).setOnClickListener(v -> pager.setCurrentItem(page));
        }
        msgRed = findViewById(R.id.msg_red);
        IntentFilter filter = new IntentFilter("com.tongda.tcrl.SHOW_MESSAGE_RED");
        // On Android 13 and later a receiver flag is required. Not exported means other apps
        // cannot send to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(redReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(redReceiver, filter);
        }
    }

    private void loadLoginData(final Runnable showTabs) {
        // An empty string is sent when no phone was saved.
        String phone = getSharedPreferences("user_phone", MODE_PRIVATE).getString("phone", "");
        NetWorkRequest.loadLoginData(phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                showToast(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only code 1000 stores the answer as the login data and then shows the tabs.
                if (result.getCode() == 1000) {
                    UserStorage.saveLoginResponse(JsonUtil.fromJson(result.getData(), LoginResponse.class));
                    showTabs.run();
                } else {
                    // A refused login is ended as log out in settings does.
                    showToast(result.getMessage());
                    UserStorage.saveLoginResponse(new LoginResponse());
                    // clear removes the login key again, along with the login flag and the phone,
                    // so the next start of MainActivity goes to RegisterActivity.
                    CacheManager.getInstance().clear();
                    // Finishes every activity in ActivityStack before opening the login route,
                    // which MyApplication maps to RegisterActivity.
                    ActivityStack.finishActivity();
                    ARouter.getInstance().build("/module_login_register/login").navigation();
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        if (msgFragment != null) {
            unregisterReceiver(redReceiver);
            TIMManager.getInstance().removeMessageListener(msgFragment);
        }
        super.onDestroy();
    }
}
