/*
 * Bottom report sheet with a single report entry; tapping it shows a success toast and closes the
 * dialog, with no other action.
 */
package com.dalravo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zhini.wwgn.R;

/**
 * @类描述: 举报弹窗
 */
public class ReportDialog extends Dialog {
    public ReportDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Android requires the title feature to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report, null);
        TextView tvReport = view.findViewById(R.id.tv_report);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        // Aims to span the full width at the bottom with the content's own height.
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }

        // Uses the dialog's context for the toast, then cancel closes the sheet.
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                cancel();
            }
        });
    }
}
