/*
 * Serializable wrapper around an int attachment type and built only from that type; this class
 * never sets its three package-private fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyFileType implements Serializable {

    public int accType; // [附件类型]
    int AccId; // [附件ID]
    int AccName; // [附件名称]
    String AccPath; // [附件路径]

    public EpoxyFileType(int accType) {
        this.accType = accType;
    }

    @Override
    public String toString() {
        return "EpoxyFileInfo{" +
                "accType=" + accType +
                '}';
    }
}
