/*
 * Modal loading dialog that shows an animated spinner drawable. The cancelable flag given to the
 * constructor decides whether back press can close it, while outside touches never can.
 */
package com.dalravo.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import lib.ui.widget.LoadingDrawable;

import com.zhini.wwgn.R;

public class CustomProgressDlg extends Dialog {

    public boolean cancelable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        this.setCanceledOnTouchOutside(false);
        // The field is set in the constructor, which runs before onCreate, so the flag is already
        // in place here.
        this.setCancelable(cancelable);
        ImageView progress = findViewById(R.id.progress_dialog);
       final LoadingDrawable loadingDrawable = new LoadingDrawable(Color.parseColor("#e58b5a"), 5.0F);
        progress.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
    }

    public CustomProgressDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

}
