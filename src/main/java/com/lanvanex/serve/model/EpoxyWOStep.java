package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * Every field is a String, including ids that the sample above sends as numbers, such as STEP_ID 4
 * and PLAN_ID 8.
 */
public class EpoxyWOStep implements Serializable {
    /*
    "STEP_CODE": "code111",
	"STEP_NAME": "文件13",
	"CREATE_TIME": null,
	"STEP_ID": 4,
	"IS_DATA": "Y",
	"UPDATE_TIME": null,
	"UPDATE_BY": null,
	"PLAN_ID": 8,
	"CREATE_BY": null,
	"IS_CLOCK": "N",
	"SEQ_NO": "8",
	"STATUS": "Y"*/

    public String stepCode;
    public String stepName;
    public String createTime;
    public String stepId;
    public String isData;
    public String updateTime;
    public String updateBy;
    public String planId;
    public String createBy;
    public String isClock;
    public String seqNo;
    public String status;

    /**
     * Sets only the code and the name. All other fields stay null until they are filled elsewhere.
     */
    public EpoxyWOStep(String stepCode, String stepName) {
        this.stepCode = stepCode;
        this.stepName = stepName;
    }

}
