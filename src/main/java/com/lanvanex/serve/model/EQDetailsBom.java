package com.lanvanex.serve.model;

import java.io.Serializable;

public class EQDetailsBom  implements Serializable {

    public int modelbomId;//型号装配内码
    public int pieceId;//:关联配件内码false
    /**
     * pieceAmount is a whole-number count of pieces needed for this assembly.
     */
    public int pieceAmount;//:所需数量false
    public int fileid;//:设备型号图片内码false
    public String pieceName;//:型号装配名称false
    public String pieceSpec;//:	配件名称(规格)
    public String typeName;//:型号装配类别false
    public String marKer;//:厂家名称

}
