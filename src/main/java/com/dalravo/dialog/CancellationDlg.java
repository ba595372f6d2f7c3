/*
 * Shows a centered, non-cancelable confirmation dialog whose title and body come from the article
 * JSON supplied by DataUtil and parsed into ArticleVo. The close and cancel buttons only dismiss
 * it. The confirm button dismisses it and then calls the ConfirmListener passed to the
 * constructor.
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

import androidx.annotation.NonNull;

import com.base.common.util.DataUtil;
import com.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.zhini.wwgn.R;

/**
 * 注销确认弹窗
 */
public class CancellationDlg extends Dialog {

    /**
     * Stored as given by the constructor and invoked only from the confirm button.
     */
    public ConfirmListener listener;

    public CancellationDlg(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);
        // Back-press cannot close the dialog, so one of the three buttons is the only way out.
        setCancelable(false);
        Window dialogWindow = getWindow();
        // Transparent window background, so only the layout's own drawing shows; the attributes
        // that follow stretch the window to full width and center it vertically.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // The article JSON is parsed on every onCreate; its logout title and logout description
        // fill tv_title and tv_content.
        ArticleVo articleVo = JsonUtil.fromJson(DataUtil.getArticleJson(), ArticleVo.class);
        TextView title = findViewById(R.id.tv_title);
        title.setText(articleVo.getLogoutTitle());

        TextView content = findViewById(R.id.tv_content);
        content.setText(articleVo.getLogoutDesc());

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before onConfirm, so the listener acts with the dialog already
                // closing.
                dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * Callback for the confirm button; the close and cancel buttons do not notify it.
     */
    public interface ConfirmListener{
        void onConfirm();
    }
}
