package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 工作报告视频
 */
public class PWOReport implements Serializable {
    /**
     * accType : 1
     * accId : 1251
     * showName : 装车时间012:10 装车无误
     */

    public String accType;
    /**
     * accId is text even though the sample value is numeric, so compare it as a string.
     */
    public String accId;
    public String showName;
    public String filePath;
}
