package com.lanvanex.serve.model;

import java.io.Serializable;

public class AuthorizedUserRole  implements Serializable {
    public int roleId;//	权限内码
    public String roleCode;//	角色代号 (require) - manage  davit
    public String roleName;//	角色名称
    public String remark;//	备注 (manage  davit)
    /**
     * isSelected is an int flag, not a boolean, and reads 0 until set.
     */
    public int isSelected;//	是否选中1

}
