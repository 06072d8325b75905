/*
 * Keeps one step's status beside its code and name, all three as plain strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyWOStepStatus implements Serializable {

    /*
    "status": "C",
    "stepCode",
    "stepName"*/
    public String status;
    public String stepCode;
    public String stepName;

}
