/*
 * Pairs a completion remark with the code and id of a user.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class CompleteSummary  implements Serializable {
    public String userName;//	用户代号
    public String userId;//	用户内码
    public String remark;//	    备注(创建的时候必须),100

}
