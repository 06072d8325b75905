/*
 * Pairs a list of ProcessCheck entries with the one Process they belong to.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 检查详情数据
 */
public class ProcessScheme implements Serializable {

    public List<ProcessCheck> bomListOutputs;
    public Process requstProjectProcessInformation;
}
