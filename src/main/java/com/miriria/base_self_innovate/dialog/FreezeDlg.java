/*
 * A non-cancelable dialog that shows a frozen-account hint given at construction. Its confirm view
 * is the only way to close it.
 */
package com.miriria.base_self_innovate.dialog;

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
 * 账号冻结提示弹窗
 */
public class FreezeDlg extends Dialog {

    /**
     * The freeze hint from the stored config, shown as the body.
     */
    public String hint;

    public FreezeDlg(@NonNull Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other dialogs, no FEATURE_NO_TITLE is requested before this call.
        setContentView(R.layout.dlg_freeze);
        // The back key cannot close this dialog; only the confirm view dismisses it.
        setCancelable(false);
        Window dialogWindow = getWindow();
        // The transparent background lets the layout's shape show; the window is full width and
        // centred vertically.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        TextView contentView = findViewById(R.id.tv_content);
        // The hint is read once here, so changing the field after the first show does not update
        // the text.
        contentView.setText(hint);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses it; the dialog passes nothing back to its caller.
                dismiss();
            }
        });
    }
}
