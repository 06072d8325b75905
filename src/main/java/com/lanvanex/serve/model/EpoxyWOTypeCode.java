/*
 * Wraps one type code string in a serializable holder.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 描述：环氧泵：工单列表；根据状态筛选的类型
 */
public class EpoxyWOTypeCode implements Serializable {
    public String typeCode;///类型 编码
}
