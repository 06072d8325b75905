/*
 * Holds one part in an equipment model's assembly list: the piece id and amount, its name, spec,
 * maker note, type and manufacturer name.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EQModelParts  implements Serializable {

    public int modelbomId;//型号装配内码
    public int pieceId;//配件内码
    public int pieceAmount;//数量
    public int modelId;//设备型号内码
    public String pieceName;//型号装配名称
    public String companyName;//厂商名称
    public String pieceSpec;//型号装配规格
    public String marKer;//注释
    public String typeName;
    /**
     * Lists all nine fields, but in a different order from the declarations, starting with modelId
     * and typeName. The int fields print without quotes.
     */
    @Override
    public String toString() {
        return "EQModelParts{" +
                "modelId=" + modelId +
                ", typeName='" + typeName + '\'' +
                ", pieceName='" + pieceName + '\'' +
                ", pieceSpec='" + pieceSpec + '\'' +
                ", pieceAmount=" + pieceAmount +
                ", modelbomId=" + modelbomId +
                ", companyName='" + companyName + '\'' +
                ", marKer='" + marKer + '\'' +
                ", pieceId=" + pieceId +
                '}';
    }
}
