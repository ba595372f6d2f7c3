/*
 * Holds one process-wide set of device identifiers and tokens in static string fields, plus a map
 * of tokens cached under prefixed keys. Values come in field by field, or in bulk from DeviceInfo
 * or ApdidInfo. They go out one by one or as a new DeviceInfo snapshot, and clearAll wipes the
 * fields and the cache together. isTokenFresh compares a per-key update time read from
 * TokenTimeConfig with a configurable validity period.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.log.ErrorLogger;

import common.base.core.util.text.check.StringChecker;

import java.util.HashMap;
import java.util.Map;

public final class ApdidTokenStore {
    /**
     * All five values start as empty strings, and clearAll puts them back to that, so readers see
     * "" rather than null until something is stored.
     */
    public static String apdid = "";
    public static String apdidToken = "";
    public static String clientKey = "";
    public static String umidToken = "";
    public static String umidKey = "";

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

    public static void setApdid(String value) {
        apdid = value;
    }

    public static synchronized String getApdidToken() {
        return apdidToken;
    }

    public static void setApdidToken(String value) {
        apdidToken = value;
    }

    public static synchronized String getUmidToken() {
        return umidToken;
    }

    public static void setUmidToken(String value) {
        umidToken = value;
    }

    public static synchronized String getUmidKey() {
        return umidKey;
    }

    public static void setUmidKey(String value) {
        umidKey = value;
    }

    public static synchronized String getClientKey() {
        return clientKey;
    }

    public static void setClientKey(String value) {
        clientKey = value;
    }

    public static synchronized void setDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            apdid = deviceInfo.apdid;
            apdidToken = deviceInfo.apdidToken;
            umidToken = deviceInfo.umidToken;
            umidKey = deviceInfo.umidKey;
            clientKey = deviceInfo.clientKey;
        }
    }

    /**
     * Builds a new DeviceInfo while holding the class lock and passes the values in the order
     * apdid, apdidToken, clientKey, umidToken, umidKey.
     */
    public static synchronized DeviceInfo getDeviceInfo() {
        return new DeviceInfo(apdid, apdidToken, clientKey, umidToken, umidKey);
    }

    public static synchronized void initialize() {
    }

    /**
     * Unlike setDeviceInfo, this replaces only apdid, apdidToken and clientKey, so umidToken and
     * umidKey keep their current values; a null argument changes nothing.
     */
    public static synchronized void setApdidInfo(ApdidInfo apdidInfo) {
        if (apdidInfo != null) {
            apdid = apdidInfo.apdid;
            apdidToken = apdidInfo.apdidToken;
            clientKey = apdidInfo.clientKey;
        }
    }

    /**
     * Stores or replaces the token under the prefixed key; a null key becomes the suffix "null"
     * through string concatenation.
     */
    public static synchronized void cacheToken(String key, String token) {
        String cacheKey = "apdidTokenCache" + key;
        if (tokenCache.containsKey(cacheKey)) {
            tokenCache.remove(cacheKey);
            tokenCache.put(cacheKey, token);
        } else {
            tokenCache.put(cacheKey, token);
        }
    }

    /**
     * Returns "" both when no entry exists and when the stored token fails StringChecker.hasText,
     * so a caller can't tell a missing entry from a blank one.
     */
    public static synchronized String getCachedToken(String key) {
        String token = "";
        String cacheKey = "apdidTokenCache" + key;
        if (tokenCache.containsKey(cacheKey)) {
            token = tokenCache.get(cacheKey);
            if (!StringChecker.hasText(token)) {
                token = "";
            }
        }
        return token;
    }

    // A token is fresh while its last update lies within the configured period (one day by default).
    public static synchronized boolean isTokenFresh(Context context, String key) {
        long validityPeriod = 86400000L;
        try {
            long configuredPeriod = TokenTimeConfig.getValidityPeriod(context);
            // Only non-negative configured values replace the default, and a throw while reading
            // keeps it. A configured 0 means the check below never passes, since no absolute value
            // is below 0.
            if (configuredPeriod >= 0) {
                validityPeriod = configuredPeriod;
            }
        } catch (Throwable ignored) {
        }
        boolean fresh = false;
        try {
            long elapsed = System.currentTimeMillis() - TokenTimeConfig.getUpdateTime(context, key);
            // Math.abs lets update times in the future count too. With the default, an update one
            // hour ago gives 3,600,000 < 86,400,000, so the token is fresh; 25 hours ago gives
            // 90,000,000, so it is not.
            if (Math.abs(elapsed) < validityPeriod) {
                fresh = true;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return fresh;
    }

}
