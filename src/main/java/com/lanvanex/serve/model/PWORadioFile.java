/*
 * Describes one file attached to a work report video: its id, its paths and a type code, all as
 * strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 工作报告视频
 */
public class PWORadioFile implements Serializable {
    /**
     * imgId : 58
     * imgPath :
     * fileType : 2
     */

    public String imgId;
    public String imgPath;
    public String filePath_T;
    public String filePath_W;
    public String fileType;
}
