/*
 * True only when StringUtil.isMobileNO rejects the text, because it negates that check.
 */
package com.appbase.core.util;

import com.dalravo.utils.StringUtil;

/**
 * 输入校验
 */
public class ValidateUtil {

    /**
     * 不是11位手机号时为true
     */
    public static boolean isPhoneInvalid(String phone) {
        return !StringUtil.isMobileNO(phone);
    }
}
