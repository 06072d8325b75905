/*
 * A selectable value with a code, display name and type code. toString prints all three.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class Reason implements Serializable {
    public String valueName;
    public String valueCode;
    public String typeCode;

    @Override
    public String toString() {
        return "Reason{" +
                "valueName='" + valueName + '\'' +
                ", valueCode='" + valueCode + '\'' +
                ", typeCode='" + typeCode + '\'' +
                '}';
    }
}
