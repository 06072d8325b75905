/*
 * Holds one menu image record tied to a plan, with its image path variants, status and create and
 * update audit fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class FoodDetail implements Serializable {

    public int detId;
    public int planId;
    public int menuId;
    public String menuName;//: string 标题
    public String imgType; // B,早餐   其它是 文件类型表定的
    public String img;
    public String img_W;
    public String img_T;
    public String createBy;
    public String createTime;
    public int status;
    public String updateTime;
    public String updateBy;
}
