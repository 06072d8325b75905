/*
 * Serializable record of one piece of equipment with only public fields and no behaviour: a file
 * reference, naming and code strings, an owner given as both an int id and a name, and maker,
 * material, serial, type and model data.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpDetailsNew implements Serializable {
    public int fileId;
    public String filePath;
    public String valueName;
    public String namePlate;
    public String epcode;
    public int ownerId;
    public String ownerName;


    public String maker;
    public String owner;
    public String ownerCompanyId;
    public String materialNo;
    public String serialNumber;
    public String eqType;
    public int modelId;
    public String modelName;

}
