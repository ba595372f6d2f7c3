/*
 * Builds a resource URI string from a resource id, for APIs that take a URI instead of an id.
 */
package com.dalravo.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * 资源图片转为 android.resource:// 的Uri字符串
     */
    public static String imageTranslateUri(Context context, int resId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath(String.valueOf(resId))
                .build()
                .toString();
    }
}
