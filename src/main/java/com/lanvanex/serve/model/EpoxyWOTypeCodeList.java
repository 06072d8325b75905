/*
 * Pairs one type code with its list of character sequences, both set by the constructor.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：工单--步骤的二级
 */
public class EpoxyWOTypeCodeList implements Serializable {
    public String typeCode;//"D",
    public List<CharSequence> tList;

    public EpoxyWOTypeCodeList(String typeCode, List<CharSequence> tList) {
        this.typeCode = typeCode;
        this.tList = tList;
    }

    @Override
    public String toString() {
        // tList must not be null, since its toString is called directly; code "D" with an
        // ArrayList of a and b prints EpoxyWOTypeCodeList{typeCode='D', tList=[a, b]}.
        return "EpoxyWOTypeCodeList{" +
                "typeCode='" + typeCode + '\'' +
                ", tList=" + tList.toString() +
                '}';
    }
}
