package com.lanvanex.serve.model;

import java.io.Serializable;

public class AuditingMsg  implements Serializable {
    public int messageContentId;//	消息内容内码1
    public int messagePushId;//	消息推送内码1
    public int prjInfoId;//	工程信息内码1
    public String prjCode;//	工程号1
    public int isPush;//	是否推送
    /**
     * receiveStatus steps in tens: 10 new, 20 pushed, 30 read, 40 deleted, as the note lists.
     */
    public int receiveStatus;//	接收状态(10新消息、20已推送、30已读、40已删除)1
    public String receiveTime;//	接收时间1
    public String readTime;//	阅读时间1
    public String sendById;//	发送用户内码3
    public String sendBy;//	发送者 (开发人员)1
    public String createTime;//	创建时间1
    public String receiveBy;//	接收者(销售)1
    public String receiveById;//	接收者用户内码1
    public String messageName;//	消息名称1
    public String messageTitle;//	消息名称1


}
