/*
 * Serializable request body holding a type code, one plan update with maintenance type, ways and
 * description, and a list of processes to add, each tied to project and piece ids.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class UpdatePlanRequest implements Serializable {
    public int type;
    public PlanUpdate planUpdate;
    public List<Process> processesAdd;

    public static class PlanUpdate implements Serializable {
        public int prjPieceId;
        public int maintType;
        public int maintWays;
        public String maintDesc;

    }

    public static class Process implements Serializable {
        public String processName;//小节名称
        public String processCode;//小节编号
        public int prjInfoId;
        public int prjPieceID;//大节id
        public String prjCode;
    }
}
