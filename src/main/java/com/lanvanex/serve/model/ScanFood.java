package com.lanvanex.serve.model;

import java.io.Serializable;

public class ScanFood implements Serializable {
    public String realName;//姓名
    public String msg;//提示信息
    public int code;//1：成功		2：错误
    /**
     * Both counts are ints and start at 0 until assigned.
     */
    public int takeCount;//已取频率
    public int reserCount;//剩余频率
}
