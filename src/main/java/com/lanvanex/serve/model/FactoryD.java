/*
 * Detailed view of one material: scalar descriptors plus lists of its files, linked projects and
 * label entries.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class FactoryD implements Serializable {
    public int materialId;
    public String materialName;
    public String materialType;
    public String materialSpec;
    public String materialBrand;
    public String materialDesc;
    public String refPrice;
    public List<FactoryFile> filePath;
    public List<FactoryPrj> prjInfo;

    //Label
    public List<FactoryLabel> labelValueCn;

}
