/*
 * Serializable pair of a scheme id and a sequence number; the no-argument constructor leaves both
 * at 0.
 */
package com.lanvanex.serve.model.request;

import java.io.Serializable;

public class SchemeSeq implements Serializable {

    public int schemeId;
    public int seqNo;

    public SchemeSeq() {
    }

    public SchemeSeq(int schemeId, int seqNo) {
        this.schemeId = schemeId;
        this.seqNo = seqNo;
    }

}
