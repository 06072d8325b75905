/*
 * Carries only a type key for type-1 data and holds no entry list.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * type 为1的类型
 */
public class AppType1 implements Serializable {
    public String type;
}
