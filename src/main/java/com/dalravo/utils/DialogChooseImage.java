/*
 * Bottom sheet that lets the user either open the camera or pick a file through PhotoTool. The
 * layout is inflated and wired in the constructor, and each choice, like the cancel button, closes
 * the dialog after starting its action.
 */
package com.dalravo.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.tool.PhotoTool;

import com.zhini.wwgn.R;

/**
 * @类描述: 选取附件类型的Dialog
 */
public class DialogChooseImage extends RxDialog {
    public TextView fileText;
    public TextView cameraText;
    public TextView cancelText;
    /**
     * Read by setupViews during construction, so the layout is picked from this initial value.
     */
    public ChooseStyle style = ChooseStyle.TITLE;


    public DialogChooseImage(Activity activity) {
        super(activity);
        setupViews(activity);
    }

    public enum ChooseStyle {
        TITLE, NO_TITLE,
    }

    public final void setupViews(final Activity activity) {
        View view = null;
        switch (style) {
            case TITLE:
                view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picker_pictrue, null);
                break;
            case NO_TITLE:
                view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_camero_show, null);
                break;
        }
        // Both layouts must contain tv_camera, tv_file and tv_cancel, or these lookups give null
        // and setting the listeners below fails.
        cameraText = view.findViewById(R.id.tv_camera);
        fileText = view.findViewById(R.id.tv_file);
        cancelText = view.findViewById(R.id.tv_cancel);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从相机中获取
                PhotoTool.openCamera(activity);
                cancel();
            }
        });
        fileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从手机中获取
                PhotoTool.pickFile(activity);
                cancel();
            }
        });
        setContentView(view);
        // Gravity is set on the inherited layout parameters so the dialog sits at the screen
        // bottom.
        layoutParams.gravity = Gravity.BOTTOM;
    }
}
