package com.miriria.base_self_innovate.model.vo;

/**
 * 配置: the complaint contact texts and the frozen-account hint.
 */
public class ConfigVo {

    public String complaintTitle;
    public String complaintContent;
    public String freezeHint;

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getFreezeHint() {
        return freezeHint;
    }
}
