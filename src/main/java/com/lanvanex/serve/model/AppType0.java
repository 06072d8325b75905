/*
 * Groups the AppType entries for type-0 dictionary data under one type key.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * type 为0的类型
 */
public class AppType0 implements Serializable {
    public String type;
    public List<AppType> value;
}
