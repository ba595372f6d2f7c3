/*
 * Each RxDialog drops the title and gets a transparent background when built. Every show call then
 * reapplies the shared layoutParams with full width.
 */
package com.dalravo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zhini.wwgn.R;

/**
 * 无标题、透明背景、占满宽度的Dialog；子类通过layoutParams调整窗口属性
 */
public class RxDialog extends Dialog {

    /**
     * 窗口的属性，show()时设置给窗口
     */
    public WindowManager.LayoutParams layoutParams;

    public RxDialog(Context context) {
        super(context);
        // requestWindowFeature must run before any content is set, so it sits in the constructor,
        // ahead of a subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        layoutParams = getWindow().getAttributes();
    }

    @Override
    public void show() {
        super.show();
        // 浮动窗口创建时宽度被重置为WRAP_CONTENT，这里再设为占满
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }
}
