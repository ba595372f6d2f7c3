/*
 * A bottom dialog listing report reasons, the children of ll_reasons. Tapping a reason dismisses
 * the dialog and passes the reason's position to the listener. Cancel only dismisses it.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zhini.wwgn.R;

/**
 * 举报原因弹窗; a tapped reason's index goes to the listener.
 */
public class GG_ReportDialog extends Dialog {

    public GG_OnClickListener listener;

    public GG_ReportDialog(@NonNull Context context, GG_OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_gg_report);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity with full width places the dialog along the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        ViewGroup reasons = findViewById(R.id.ll_reasons);
        // The index is the child's position in the layout, so the first reason gives 0 and the
        // third gives 2. Reordering the layout changes what each index means to the listener.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            // A final copy is needed because the anonymous listener cannot capture the changing
            // loop variable.
            final int index = i;
            reasons.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before the callback, so the listener runs with the dialog already
                    // closing; listener must be non-null.
                    dismiss();
                    listener.GG_OnItemClickListener(index);
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface GG_OnClickListener {
        void GG_OnItemClickListener(int index);
    }
}
