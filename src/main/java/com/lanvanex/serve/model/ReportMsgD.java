/*
 * A pushed report message: sender and receiver, titles, linked report and template, push and read
 * flags, and times. Only the push ID is numeric.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 报告消息信息接收
 */
public class ReportMsgD implements Serializable {
    public String $id;
    public int messagePushId;
    public String messageContentId;
    public String sendById;
    public String userAuto;
    public String receiveById;
    public String userName;
    //系统消息
    public String messageTitle;
    public String messageName;
    public String reportId;
    public String templateCode;
    public String msgType;
    public String isPush;
    public String receiveStatus;
    public String receiveTime;
    public String readTime;
    public String createTime;

}
