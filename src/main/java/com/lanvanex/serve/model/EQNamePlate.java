/*
 * Holds one attachment's id and path, both kept as Strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EQNamePlate  implements Serializable {

    public String attId;//附件内码
    public String path;//附件路径

}
