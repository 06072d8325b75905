/*
 * Serializable function entry whose only constructor sets the code and display name; sequence,
 * user and open-state strings stay null until assigned.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyProjectButton implements Serializable {

    public String seqNo;

    public String userId;

    public String realName;

    public EpoxyProjectButton(String funCode, String funName) {
        this.funCode = funCode;
        this.funName = funName;
    }

    public String isOpen;

    public String funCode;

    public String funName;


}
