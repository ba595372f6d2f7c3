/*
 * Centered, non-cancelable dialog that shows a caller-set title and content, and on confirm hands
 * that content to a SubmitListener before dismissing. title, content and listener are public
 * fields read in onCreate, so they must be set before the dialog is first shown.
 */
package com.dalravo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zhini.wwgn.R;

/**
 * 投诉的弹窗
 */
public class ComplaintDlg extends Dialog {

    /**
     * Shown in tv_content and also passed to onSubmit as the remark.
     */
    public String content;
    public String title;
    public ComplaintDlg.SubmitListener listener;

    /**
     * Protected, so only code in this package or a subclass can create the dialog.
     */
    protected ComplaintDlg(Context context) {
        super(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_complaint);
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the content field, not text read back from the view, and calls the
                // listener before dismiss.
                listener.onSubmit(content);
                dismiss();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The texts are applied after the listeners are wired; a null title or content shows as
        // empty text.
        TextView titleView=findViewById(R.id.tv_title);
        TextView contentView=findViewById(R.id.tv_content);
        titleView.setText(title);
        contentView.setText(content);
    }

    public interface SubmitListener {
        void onSubmit(String remark);
    }
}
