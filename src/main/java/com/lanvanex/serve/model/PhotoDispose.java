/*
 * Two flags kept as strings, so compare them with equals.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PhotoDispose implements Serializable{

    /**
     * IsPhoto : 1
     * IsDelete : 0
     */

    public String isPhoto;
    public String isDelete;
}
