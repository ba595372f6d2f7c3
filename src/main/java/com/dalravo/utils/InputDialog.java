/*
 * Centered text-input dialog whose confirm button hands the trimmed text to an InputCallback and
 * closes. Empty input only shows a toast, and with genderOnly set just the two allowed values are
 * accepted. Views are bound by ButterKnife in onCreate, so the fields stay null until the dialog
 * is first created.
 */
package com.dalravo.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhini.wwgn.R;

public class InputDialog extends RxDialog implements View.OnClickListener {

    @BindView(R.id.edt)
    public EditText edt;
    @BindView(R.id.btnCancel)
    public TextView cancel;
    @BindView(R.id.btnConfirm)
    public TextView confirm;
    public InputCallback listener;
    /**
     * Fixed at construction; when true, confirm accepts only 男 or 女.
     */
    public boolean genderOnly;

    public InputDialog(Context context, boolean genderOnly) {
        super(context);
        this.genderOnly = genderOnly;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        // Binding must come before initListeners, which uses the bound cancel and confirm views.
        ButterKnife.bind(this);
        initListeners();
    }

    public final void initListeners() {
        layoutParams.gravity = Gravity.CENTER;
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                cancel();
                break;
            case R.id.btnConfirm:
                // Checks the trimmed text, so whitespace-only input counts as empty and the dialog
                // stays open.
                if ("".equals(edt.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (genderOnly) {
                    if ("男".equals(edt.getText().toString().trim())) {
                        listener.onInput(edt.getText().toString().trim());
                        // Clearing the field means a reshown dialog starts empty.
                        edt.setText("");
                        cancel();
                    } else if ("女".equals(edt.getText().toString().trim())) {
                        listener.onInput(edt.getText().toString().trim());
                        edt.setText("");
                        cancel();
                    } else if (!"男".equals(edt.getText().toString().trim()) || "女".equals(edt.getText().toString().trim())) {
                        Toast.makeText(getContext(), "只能输入男或女哦~", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // The callback must be set through setOnButtonOnClickListener before confirm is
                // pressed, since it is called here directly.
                listener.onInput(edt.getText().toString().trim());
                edt.setText("");
                cancel();
                break;
        }
    }

    /**
     * 设置点击回调
     */
    public void setOnButtonOnClickListener(InputCallback callback) {
        this.listener = callback;
    }

    /**
     * 回调接口
     */
    public interface InputCallback {
        void onInput(String str);
    }
}
