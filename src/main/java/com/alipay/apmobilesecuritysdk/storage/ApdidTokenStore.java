package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.log.ErrorLogger;

import common.base.core.util.text.check.StringChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one set of identifiers and tokens in static fields, shared process-wide; clearAll resets
 * every field to the empty string.
 */
public final class ApdidTokenStore {
    public static String apdid = "";
    public static String apdidToken = "";
    public static String clientKey = "";
    public static String umidToken = "";
    public static String umidKey = "";

    /**
     * Keys are "apdidTokenCache" plus the caller's key, so lookups must go through cacheToken and
     * getCachedToken to get the same prefix.
     */
    public static Map<String, String> tokenCache = new HashMap<>();

    public static synchronized void clearAll() {
        tokenCache.clear();
        apdid = "";
        apdidToken = "";
        umidToken = "";
        umidKey = "";
        clientKey = "";
    }

    public static synchronized String getApdid() {
        return apdid;
    }

    public static void setApdid(String paramString) {
        apdid = paramString;
    }

    public static synchronized String getApdidToken() {
        return apdidToken;
    }

    public static void setApdidToken(String paramString) {
        apdidToken = paramString;
    }

    public static synchronized String getUmidToken() {
        return umidToken;
    }

    public static void setUmidToken(String paramString) {
        umidToken = paramString;
    }

    public static synchronized String getUmidKey() {
        return umidKey;
    }

    public static void setUmidKey(String paramString) {
        umidKey = paramString;
    }

    public static synchronized String getClientKey() {
        return clientKey;
    }

    public static void setClientKey(String paramString) {
        clientKey = paramString;
    }

    /**
     * A null argument is ignored and leaves every current value in place.
     */
    public static synchronized void setDeviceInfo(DeviceInfo paramDeviceInfo) {
        if (paramDeviceInfo != null) {
            apdid = paramDeviceInfo.apdid;
            apdidToken = paramDeviceInfo.apdidToken;
            umidToken = paramDeviceInfo.umidToken;
            umidKey = paramDeviceInfo.umidKey;
            clientKey = paramDeviceInfo.clientKey;
        }
    }

    public static synchronized DeviceInfo getDeviceInfo() {
        DeviceInfo localDeviceInfo = new DeviceInfo(apdid, apdidToken, clientKey, umidToken, umidKey);
        return localDeviceInfo;
    }

    public static synchronized void initialize() {
    }

    /**
     * Only these three fields are replaced; umidToken and umidKey keep their current values. A
     * null argument changes nothing.
     */
    public static synchronized void setApdidInfo(ApdidInfo paramApdidInfo) {
        if (paramApdidInfo != null) {
            apdid = paramApdidInfo.apdid;
            apdidToken = paramApdidInfo.apdidToken;
            clientKey = paramApdidInfo.clientKey;
        }
    }

    /**
     * The value for a key is replaced, so each key holds only its last value.
     */
    public static synchronized void cacheToken(String paramString1, String paramString2) {
        String str = "apdidTokenCache" + paramString1;
        if (tokenCache.containsKey(str)) {
            tokenCache.remove(str);
            tokenCache.put(str, paramString2);
        } else {
            tokenCache.put(str, paramString2);
        }
    }

    /**
     * Returns "" both when the key was never cached and when the stored value has no text, so
     * callers cannot tell the two apart.
     */
    public static synchronized String getCachedToken(String paramString) {
        String str1 = "";
        String str2 = "apdidTokenCache" + paramString;
        if (tokenCache.containsKey(str2)) {
            str1 = tokenCache.get(str2);
            if (!StringChecker.hasText(str1)) {
                str1 = "";
            }
        }
        return str1;
    }

    // A token is fresh while its last update lies within the configured period (one day by default).
    public static synchronized boolean isTokenFresh(Context paramContext, String paramString) {
        // The default period is one day in milliseconds: 24 * 60 * 60 * 1000.
        long l1 = 86400000L;
        try {
            long l2 = TokenTimeConfig.getValidityPeriod(paramContext);
            // A negative configured period, or a failure reading it, keeps the one-day default.
            // Zero is accepted and makes every token stale.
            if (l2 >= 0) {
                l1 = l2;
            }
        } catch (Throwable localThrowable1) {
        }
        boolean bool = false;
        try {
            long l3 = System.currentTimeMillis() - TokenTimeConfig.getUpdateTime(paramContext, paramString);
            // The absolute value also treats an update time in the future as fresh. For example,
            // with a one-day period, an update 23 hours ahead is fresh and one 25 hours ahead is
            // stale.
            if (Math.abs(l3) < l1) {
                bool = true;
            }
        } catch (Throwable localThrowable2) {
            ErrorLogger.log(localThrowable2);
        }
        return bool;
    }

}
