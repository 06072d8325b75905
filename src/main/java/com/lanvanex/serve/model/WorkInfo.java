/*
 * Serializable pairing of an extra id with a project's name and code.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 工作要素id,要素名称
 */

public class WorkInfo implements Serializable {
    public int extraId;
    public String prjName;
    public String prjCode;
}
