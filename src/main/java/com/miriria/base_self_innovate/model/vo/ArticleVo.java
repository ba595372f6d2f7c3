package com.miriria.base_self_innovate.model.vo;

/**
 * 协议文章: the log-off dialog's title and text, the user agreement and the privacy policy.
 */
public class ArticleVo {

    public String logoutTitle;
    public String logoutDesc;
    public String userAgreement;
    public String privacyPolicy;

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }
}
