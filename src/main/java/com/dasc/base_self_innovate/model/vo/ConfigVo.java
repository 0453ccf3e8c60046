/*
 * Holds three server texts, for freezing and for complaints. Each starts as an empty string rather
 * than null.
 */
package com.dasc.base_self_innovate.model.vo;

public class ConfigVo {
    private String freezeHint = "";
    private String complaintTitle = "";
    private String complaintContent = "";

    public String getFreezeHint() {
        return freezeHint;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }
}
