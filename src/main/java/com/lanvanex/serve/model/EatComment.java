/*
 * Holds one meal comment: the author's name and avatar, the text and the creation time.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EatComment  implements Serializable {
    public String realName;//领用人
    public String comContent;//领用人内容
    public String createTime;//领用人时间
    public String heardPortrait;//领用人头像
}
