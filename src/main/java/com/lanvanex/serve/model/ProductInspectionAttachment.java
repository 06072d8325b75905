package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 收车验车 附件
 */
public class ProductInspectionAttachment implements Serializable{

    /**
     * attachmentId : 1
     * attachmentPath : #fileInfo0508072c2e6c41288cd286f9e3723877
     * attachmentName : 附件名称
     */

    public int  attachmentId;
    /**
     * Stored as given, including the leading # shown in the sample.
     */
    public String attachmentPath;
    public String attachmentName;
}
