package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * Royalty record per supervisor and project; amounts are doubles, royaltyRatio a float, and
 * calculateTime and invoiceTime stay raw strings.
 */
public class SupervisorRoyalty implements Serializable {

    public String prjSupervisor;
    public String prjSupervisorName;
    public String prjCode;
    public String prjName;
    public double royalty;
    public double invoiceMoney;
    public float royaltyRatio;
    public String calculateTime;
    public String invoiceTime;
    public int id;
    public int status;
    public String createTime;
    public String createBy;
    public String updateTime;
    public String updateBy;

}
