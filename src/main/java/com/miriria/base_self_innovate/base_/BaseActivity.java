/*
 * A base activity that registers each instance in ActivityStack from onCreate until onDestroy. It
 * also offers a status bar setup and a toast shortcut that subclasses call as needed. initWindow
 * should run before initStatusBar, since the colour set there only shows once the window draws the
 * bar's background.
 */
package com.miriria.base_self_innovate.base_;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.basekit.app.utils.ActivityStack;
import com.basekit.app.utils.ToastUtil;

/**
 * 基础Activity：登记到ActivityStack，提供窗口、状态栏和Toast
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate and removed in onDestroy, so ActivityStack holds every
        // activity that has not yet been destroyed.
        ActivityStack.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
    }

    /**
     * 窗口自己绘制状态栏背景，状态栏颜色才能设置
     */
    public void initWindow() {
        // A translucent status bar ignores the set colour, so that flag is cleared and the window
        // is made to draw the bar background itself.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 白底深色图标的状态栏
     */
    public void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        View decorView = getWindow().getDecorView();
        // ORs in the light-bar flag, keeping any visibility flags already set, so the icons turn
        // dark on the white bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }
}
