/*
 * Serializable data-collection item for one step of a plan. It holds codes linking the template
 * step, the step and the data item, plus a display name, entered content, prompt, unit and order,
 * a show flag, status, audit strings and free-text technical parameters. Every field except
 * stepInfoId is a String, so flags such as isData and status have to be compared as text, "1"
 * against "0", not as numbers.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

// 工艺
public class EpoxyTechInfo implements Serializable {
    /**
     * The only numeric field; when it is unset it reads 0.
     */
    public int stepInfoId;
    //[数据采集主键ID]
    public String tempStepCode;
    //[模板步骤编号]
    public String stepCode;
    //[步骤编号]
    public String dataCode;
    //[数据标识]
    public String stepInfoName;
    //[数据采集名称]
    public String stepContent;
    //[填写内容]
    public String reminder;
    //[提示语]
    public String dataUnit;
    //[单位]
    public String seqNo;
    //[显示序号]
    public String isData;
    //[不显示点位是0 显示是1]
    public String status;
    //[状态] 1正常 0删除
    public String createBy;
    //[创建人主键ID]
    public String createTime;
    //[创建时间]
    public String updateBy;
    //[修改人主键ID]
    public String updateTime;
    //[修改时间]
    public String planId;
    //[服务联系人主键ID]
    public String facName;
    //[技术参数] 文本编辑器

    @Override
    public String toString() {
        // Prints every field in declaration order with the strings quoted. For example, stepInfoId
        // 5, tempStepCode unset and stepCode "S1" gives output that begins
        // EpoxyTechInfo{stepInfoId=5, tempStepCode='null', stepCode='S1'.
        return "EpoxyTechInfo{" +
                "stepInfoId=" + stepInfoId +
                ", tempStepCode='" + tempStepCode + '\'' +
                ", stepCode='" + stepCode + '\'' +
                ", dataCode='" + dataCode + '\'' +
                ", stepInfoName='" + stepInfoName + '\'' +
                ", stepContent='" + stepContent + '\'' +
                ", reminder='" + reminder + '\'' +
                ", dataUnit='" + dataUnit + '\'' +
                ", seqNo='" + seqNo + '\'' +
                ", isData='" + isData + '\'' +
                ", status='" + status + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", planId='" + planId + '\'' +
                ", facName='" + facName + '\'' +
                '}';
    }
}
