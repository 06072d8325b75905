/*
 * A template choice: a numeric ID and a display name.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class SchemeFormwork implements Serializable {
    public String templateName;

    public int id;
}
