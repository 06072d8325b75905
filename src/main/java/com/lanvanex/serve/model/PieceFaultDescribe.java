package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 部件故障描述
 */
public class PieceFaultDescribe implements Serializable {
    /**
     * faultId : 1
     * faultDesc : 描述1
     * pieceId : 1
     */

    public int faultId;
    public String faultDesc;
    /**
     * Identifies the piece that this fault text belongs to.
     */
    public int pieceId;
}
