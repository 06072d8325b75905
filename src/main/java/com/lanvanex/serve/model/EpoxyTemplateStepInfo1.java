package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * Middle level of the template tree. It has the same fields as levels 0 and 2, and stepInfoOutput
 * holds the level 2 entries. Int flags read 0, the listed default, until set.
 */
public class EpoxyTemplateStepInfo1 implements Serializable {
    // [数据模版1] --1 数据，-1文件，-2描述
    public int stepInfoId;
    // [模板主键ID] --
    public String tempStepCode;
    // [模板编号] --
    public int stepCode;
    // [步骤] --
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

    public List<EpoxyTemplateStepInfo2> stepInfoOutput;

}
