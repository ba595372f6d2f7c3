/*
 * A centered dialog that shows a promotional image loaded from imageUrl. Tapping the image passes
 * downloadUrl to the listener and, when closeEnabled is set, dismisses the dialog. The close
 * button appears only when closeEnabled is set. onCreate sets a bottom-style window animation and
 * sizes the window to wrap its content.
 */
package com.up.update;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.update.core.DownloadListener;

import cn.bingoogolapple.update.R;

/**
 * Set imageUrl, downloadUrl, closeEnabled and listener before showing, because onCreate reads them
 * once.
 */
public class UpDlg extends Dialog {
    public ImageView imageView;
    public ImageView closeView;//关闭
    public String imageUrl;// 图片链接
    public String downloadUrl;// 下载地址
    public Window window;
    public WindowManager.LayoutParams layoutParams;
    public Activity activity;
    public boolean closeEnabled;//关闭
    public DownloadListener listener;

    public UpDlg(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.view_component_bottom_animation);  //添加动画
            layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
            layoutParams.gravity = Gravity.CENTER;//设置对话框位置
        }

        // Back presses and outside touches never dismiss the dialog. Only the close button or an
        // image tap with closeEnabled can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setContentView(R.layout.dialog_up);
        imageView = findViewById(R.id.img);
        closeView = findViewById(R.id.close);
        // With closeEnabled false, the close button is gone and image taps do not dismiss, so only
        // calling code can close the dialog.
        closeView.setVisibility(closeEnabled ? View.VISIBLE : View.GONE);

        // Glide.with(activity) ties the image load to that activity's lifecycle.
        Glide.with(activity).load(imageUrl).centerCrop().into(imageView);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null downloadUrl skips the listener. A non-null one requires listener to be
                // set.
                if (downloadUrl != null) {
                    listener.onDownload(downloadUrl);
                }
                // When closeEnabled is false, the dialog stays open after a tap, and each further
                // tap calls the listener again.
                if (closeEnabled) {
                    dismiss();
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


}
