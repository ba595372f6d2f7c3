/*
 * Plays a single video full screen. onCreate inflates the layout, finds the player and sets it up
 * with the "url" intent extra and an empty title. The back, pause, resume and destroy callbacks
 * each forward to a static Jzvd call, so playback follows the activity's lifecycle.
 */
package com.belnorex.video_module.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.belnorex.video_module.R;

public class VideoActivity extends BaseActivity {

    public JzvdStd videoPlayer;

    @Override
    public void onBackPressed() {
        // If Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongneng_video);
        videoPlayer = findViewById(R.id.gongnengVideo);
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to setUp.
        String url = getIntent().getStringExtra("url");

        videoPlayer.setUp(url, "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, using the same static call as the back handler.
        Jzvd.backPress();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }


}
