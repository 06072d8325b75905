/*
 * Represents one message list row with its read status, title, push id, time, project link and
 * message type.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class MsgList implements Serializable {
    /**
     *
     * [{
     *       "receiveStatus": "0",
     *       "messageTitle": "B-2000-56455",
     *       "messagePushId": 36,
     *       "commonId": 508,
     *       "createTime": "2018-07-24 16:01:52"
     *       "messageName": "测试消息001"
     *   },
     */
    public int receiveStatus;
    public String messageTitle;
    public int messagePushId;
    /**
     * Integer rather than int, so a missing value stays null instead of becoming 0.
     */
    public Integer commonId;
    public String createTime;
    public String messageName;
    public int taskBillId;
    public String prjCode;
    public int prjInfoId;
    public String prjName;
    public int msgType;
}
