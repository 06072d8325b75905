/*
 * Mirrors an online-status query reply. A code, message and timestamp wrap a response whose
 * queryResult lists each account's status string, such as Online.
 */
package com.lanvanex.serve.model;

import java.util.List;

public class OnlieInfo {

    /**
     * code : 0
     * message :
     * timestamp : 1547625831
     * response : {"errorCode":0,"actionStatus":"OK","errorInfo":"","queryResult":[{"toAccount":"用户ID","status":"Online"}]}
     */

    public int code;
    public String message;
    public int timestamp;
    public ResponseX response;

    public static class ResponseX {
        public int errorCode;
        public String actionStatus;
        public String errorInfo;
        public List<QueryResultX> queryResult;

        public static class QueryResultX {
            public String toAccount;
            public String status;

        }
    }
}
