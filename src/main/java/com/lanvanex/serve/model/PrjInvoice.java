/*
 * Holds one cost line: a subject, the predicted and actual money as strings, and an account date.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 项目进度信息
 */
public class PrjInvoice implements Serializable {

    /**
     * subject : 123
     * predictMoney : 5468
     * costMoney : 123
     * accountDate :
     */

    public String subject;
    public String predictMoney;
    public String costMoney;
    public String accountDate;
}
