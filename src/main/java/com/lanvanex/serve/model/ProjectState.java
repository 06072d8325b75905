/*
 * A coded project state with its display name and project count. The count is text, so parse it
 * before doing arithmetic.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectState implements Serializable {
    public String valueCode;
    public String valueName;
    public String prjCount;

    @Override
    public String toString() {
        return "ProjectState{" +
                "valueCode='" + valueCode + '\'' +
                ", valueName='" + valueName + '\'' +
                ", prjCount='" + prjCount + '\'' +
                '}';
    }
}
