/*
 * Holds one comment on a project, with its author, its text and its attached files. Each Attchment
 * points back through commentId, which matches the comment's id in the sample, where both
 * attachments carry commentId 1.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 评论信息
 */
public class PrjComment implements Serializable {
    /**
     * prjInfoId : 31
     * prjInfoCode : 123
     * userName : 123
     * content : 123
     * status : 123
     * id : 1
     * source : 1
     * createBy :
     * createTime : 0001-01-01T00:00:00
     * updateBy :
     * updateTime : 0001-01-01T00:00:00
     * attchments : [{"createBy":"","createTime":"0001-01-01 00:00:00","updateBy":"","updateTime":"0001-01-01 00:00:00","id":1,"status":1,"commentId":1,"filePath":"123","fileType":"123"},{"createBy":"","createTime":"0001-01-01 00:00:00","updateBy":"","updateTime":"0001-01-01 00:00:00","id":2,"status":1,"commentId":1,"filePath":"456","fileType":"456"}]
     */

    public int prjInfoId;
    public String prjInfoCode;
    public String userName;
    /**
     * Absent from the sample payload; it stays null unless set.
     */
    public String headUrl;
    public String content;
    public int status;
    public int id;
    public int source;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    /**
     * A list of the nested Attchment type; it stays null unless set, and the sample shows two
     * entries.
     */
    public List<Attchment> attchments;

    /**
     * A static nested type, so it can be created without a PrjComment instance.
     */
    public static class Attchment {
        /**
         * createBy :
         * createTime : 0001-01-01 00:00:00
         * updateBy :
         * updateTime : 0001-01-01 00:00:00
         * id : 1
         * status : 1
         * commentId : 1
         * filePath : 123
         * fileType : 123
         */

        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public int id;
        public int status;
        public int commentId;
        public String filePath;
        public String fileType;
    }
}
