package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 安装调试
 * 安装页面数据
 */

public class AczoilingScheme implements Serializable {
    public int prjInfoId ;//工程内码
    public int schemeId ;//方案id
    public String dec ;//方案描述
    public int confirmScheme ;//是否确认方案
    public String schemeName;//是否确认方案文字描述
    /**
     * Progress is a code, not a percentage; the note lists 0 to 3 as the only named values.
     */
    public int rateOfWork;//施工状态进度 0--未选择 1--施工中 2——异常 3--完成
    public String execSituation ;//执行情况
    public List<CheckParts> checkList;//备品备件
    public List<EquipmentParts.PartImg> pictureInfos;//图片
}
