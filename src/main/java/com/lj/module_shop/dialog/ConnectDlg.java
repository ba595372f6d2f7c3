/*
 * Shows a dialog with a title and content given at construction. The close icon only dismisses it,
 * while the copy button dismisses it and then passes the content to the callback. The fields are
 * read in onCreate, so changing them after the dialog was first shown does not update its text.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zhini.wwgn.R;

/**
 * 联系方式弹窗：显示联系方式，点击复制交给回调
 */
public class ConnectDlg extends Dialog {

    public String title;
    public String content;
    public boolean cancelable;
    public ConnectCallback callback;

    public ConnectDlg(@NonNull Context context, String title, String content, boolean cancelable, ConnectCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelable = cancelable;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window has already been configured.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_connect);
        // Chosen by the caller; false keeps the back key and outside taps from closing the dialog.
        setCancelable(cancelable);
        Window dialogWindow = getWindow();
        // The transparent background lets the layout's own shape show. The window then spans the
        // full width and is centred vertically.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Hands over the content, not the title; callback must be non-null here, as it is
                // called without a check.
                callback.onCopy(content);
            }
        });
    }

    public interface ConnectCallback {
        void onCopy(String num);
    }
}
