/*
 * Keeps a static list of activities so that all of them, or all of one class, can be finished
 * together.
 */
package com.basekit.app.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的Activity（BaseActivity在onCreate登记、onDestroy移除）
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public static void finishActivity() {
        // Looping over a copy lets the list change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 结束指定类的所有Activity
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Needs an exact class match, so a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
