/*
 * Saves the application context in a static field when the process starts, so code with no Context
 * at hand can call getContext.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

/**
 * 基础Application，持有全局Context
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        // Null until onCreate has run.
        return context;
    }
}
