/*
 * Serializable person chosen for confirmation: an int id, a display name, a phone and a check
 * time. Four constructors cover each mix of with or without the id and with or without the check
 * time. Any field a constructor skips keeps its Java default, 0 for intId and null for the
 * strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyCAChoicePsn implements Serializable {

    public int intId;

    public String confirm_CN; //确认人中文名      ->Confirm_CN
    public String confirmPhone;//电话
    public String checkTime;

    @Override
    public String toString() {
        return "EpoxyCAChoicePsn{" +
                "intId=" + intId +
                ", confirm_CN='" + confirm_CN + '\'' +
                ", confirmPhone='" + confirmPhone + '\'' +
                ", checkTime='" + checkTime + '\'' +
                '}';
    }

    public EpoxyCAChoicePsn(int intId, String confirm_CN, String confirmPhone, String checkTime) {
        this.intId = intId;
        this.confirm_CN = confirm_CN;
        this.confirmPhone = confirmPhone;
        this.checkTime = checkTime;
    }

    /**
     * checkTime stays null.
     */
    public EpoxyCAChoicePsn(int intId, String confirm_CN, String confirmPhone) {
        this.intId = intId;
        this.confirm_CN = confirm_CN;
        this.confirmPhone = confirmPhone;
    }

    /**
     * intId stays 0, so through this object an unset id looks the same as a real id of 0.
     */
    public EpoxyCAChoicePsn(String confirm_CN, String confirmPhone, String checkTime) {
        this.confirm_CN = confirm_CN;
        this.confirmPhone = confirmPhone;
        this.checkTime = checkTime;
    }

    /**
     * Only the name and phone are set; intId is 0 and checkTime is null.
     */
    public EpoxyCAChoicePsn(String confirm_CN, String confirmPhone) {
        this.confirm_CN = confirm_CN;
        this.confirmPhone = confirmPhone;
    }
}
