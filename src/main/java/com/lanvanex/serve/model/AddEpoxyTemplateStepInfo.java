/*
 * Holds one step of an epoxy pouring template as public fields on a serializable object. The
 * no-argument constructor leaves every field at its default, so each value is set one field at a
 * time. toString renders the step for logging.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class AddEpoxyTemplateStepInfo implements Serializable {
    public int planId;//环氧浇注计划内码
    public String tempStepCode;//环氧浇注步骤模板
    public int stepCode;//:    环氧浇注步骤代码(空:新增,边:修改)
    public String dataCode;//::数据代码{F1--浇注温度,F2--硬化温度,F3--硬化时间,C1--树脂型号,C2--固化剂型号,A--HMS,C--55CFF,E--原材料 使用}
    public String stepInfoName;//:环氧浇注步骤名称
    public String stepContent;//:环氧浇注步骤内容
    public String reminder;//    环氧浇注步骤备注
    public String dataUnit;//:数据单位
    public int seqNo;//:序号
    public int isData;
    public int stepInfoId;
    public String facName;

    public String epoxyType ;//A,B,C, 空

    public AddEpoxyTemplateStepInfo() {
    }

    public int isRequired;

    @Override
    public String toString() {
        // Prints twelve fields, with String values inside single quotes. epoxyType and isRequired
        // do not appear, so log output never shows them.
        return "AddEpoxyTemplateStepInfo{" +
                "planId=" + planId +
                ", tempStepCode='" + tempStepCode + '\'' +
                ", stepCode=" + stepCode +
                ", dataCode='" + dataCode + '\'' +
                ", stepInfoName='" + stepInfoName + '\'' +
                ", stepContent='" + stepContent + '\'' +
                ", reminder='" + reminder + '\'' +
                ", dataUnit='" + dataUnit + '\'' +
                ", seqNo=" + seqNo +
                ", isData=" + isData +
                ", stepInfoId=" + stepInfoId +
                ", facName='" + facName + '\'' +
                '}';
    }
}
