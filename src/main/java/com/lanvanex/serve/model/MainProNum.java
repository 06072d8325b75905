/*
 * Holds the five int project counters that HomeInfo exposes as prjStatistics.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class MainProNum implements Serializable {

    // prjCount工程数 deliveryCount交付工程数 completionCoun完工工程数 invoiceCount发票数量 postponeCount延期工程数
    public int prjCount;
    public int deliveryCount;
    public int completionCoun;
    public int invoiceCount;
    public int postponeCount;
}
