/*
 * Serializable leaf of the template-step tree: EpoxyTemplateStepInfo0 holds a list of
 * EpoxyTemplateStepInfo1, which holds a list of this class, and this class has no child list, so
 * the chain ends here. One instance describes a single data item of a step: template and step
 * codes, title, entered value, type, length and precision. It also carries the int flags for
 * required, photograph and attachment, plus status, audit strings, prompt, unit, subtitle, display
 * order and a data flag.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyTemplateStepInfo2 implements Serializable {
    // [模版数据] --stepInfo子类
    public int stepInfoId;
    // [数据采集主键ID] --
    public String tempStepCode;
    // [模板编号] --
    public int stepCode;
    // [步骤编号] --
    public String dataCode;
    // [数据标识] --
    public String dataValue;
    // [数据填写内容] --
    public String dataName;
    // [数据标题] --
    public String dataType;
    // [数据类型] --
    public int dataLength;
    // [数据长度] --
    public String dataPrecision;
    // [数据精度] --
    public String typeCode;
    // [数据类型编码] --
    public int isRequired;
    // [是否必填 0 否 1是] --
    public int isPhotograph;
    // [是否拍照][0（默认）：不拍照， 1：拍照] --
    public int isAccessory;
    // [是否上传附件][0（默认）：不上传，1：上传] --
    public int status;
    // [状态] --
    public String createBy;
    // [创建人] --
    public String createTime;
    // [创建时间] --
    public String updateBy;
    // [修改人] --
    public String updateTime;
    // [修改时间] --
    public String tempStepId;
    // [模板步骤ID] --
    public String reminder;
    // [提示语] --
    public String dataUnit;
    // [单位] --
    public String secondaryTitle;
    // [副标题] --
    public int seqNo;
    // [显示序号] --
    public int isData;
    // [是否数据] --

    @Override
    public String toString() {
        // Puts dataName before dataValue, not in field order. dataCode is a String but is printed
        // without quotes, so "A1" shows as dataCode=A1, while the other strings are quoted. Ints
        // print bare, so stepCode 3 shows as stepCode=3.
        return "EpoxyTemplateStepInfo2{" +
                "stepInfoId=" + stepInfoId +
                ", tempStepCode='" + tempStepCode + '\'' +
                ", stepCode=" + stepCode +
                ", dataCode=" + dataCode +
                ", dataName='" + dataName + '\'' +
                ", dataValue='" + dataValue + '\'' +
                ", dataType='" + dataType + '\'' +
                ", dataLength=" + dataLength +
                ", dataPrecision='" + dataPrecision + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", isRequired=" + isRequired +
                ", isPhotograph=" + isPhotograph +
                ", isAccessory=" + isAccessory +
                ", status=" + status +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", tempStepId='" + tempStepId + '\'' +
                ", reminder='" + reminder + '\'' +
                ", dataUnit='" + dataUnit + '\'' +
                ", secondaryTitle='" + secondaryTitle + '\'' +
                ", seqNo=" + seqNo +
                ", isData=" + isData +
                '}';
    }
}
