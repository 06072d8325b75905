/*
 * Holds one message's detail: task, content and push ids, sender and receiver names with their
 * ids, read and receive times and status, title and push flag.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class MsgD implements Serializable {
    public int taskBillId;
    public int messageContentId;
    public String prjCode;
    public String sendBy;
    public String sendById;
    public String receiveBy;
    public String receiveById;
    public String readTime;     //阅读时间
    public String messageName;  //消息标题
    public String createTime;
    public String receiveTime;
    public String receiveStatus;
    public int messagePushId;
    public String messageTitle;
    public int prjInfoId;

    public String isPush;


}
