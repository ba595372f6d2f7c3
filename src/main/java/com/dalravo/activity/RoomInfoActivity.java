/*
 * Inflates its layout, binds a back row, a room_name text and three texts named one to three, and
 * then calls setupViews.
 */
package com.dalravo.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhini.wwgn.R;

public class RoomInfoActivity extends AppCompatActivity  {

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.room_name)
    public TextView room_name;
    @BindView(R.id.one)
    public TextView one;
    @BindView(R.id.two)
    public TextView two;
    @BindView(R.id.three)
    public TextView three;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views come from activity_room_info.
        setContentView(R.layout.activity_room_info);
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Called only after ButterKnife.bind, so every bound field is set when it runs.
     */
    public final void setupViews() {

    }


}
