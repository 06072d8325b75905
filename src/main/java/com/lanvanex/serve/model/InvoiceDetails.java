/*
 * Holds one invoice line. add attaches a local file and records its name, and isComplete checks
 * that the required fields are filled.
 */
package com.lanvanex.serve.model;

import com.lanvanex.baselib.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InvoiceDetails implements Serializable {
    public int feeType;
    public String feeTypeName;//费用类型（生成字段）
    public String invoiceDate;
    public String amount;
    public String descriptionMatters;
    public String remark;
    /**
     * Transient, so only the names in detailAtts survive serialization.
     */
    public transient List<File> files;
    public List<String> detailAtts;
    public List<Img> detailAttachments;

    /**
     * Creates each list on first use, then appends the file and its name, so files and detailAtts
     * stay index-aligned while only add fills them.
     */
    public void add(File file) {
        if (files == null) {
            this.files = new ArrayList<>();
        }
        files.add(file);

        if (detailAtts == null) {
            this.detailAtts = new ArrayList<>();
        }
        detailAtts.add(file.getName());

    }

    public boolean isComplete() {
        if (StringUtils.isEmpty(invoiceDate)) return false;
        if (feeType == 0) return false;
        // A null amount passes this check, since Objects.equals(null, "") is false; only an empty
        // string fails it.
        if (Objects.equals(amount, "")) return false;
        if (detailAtts == null || detailAtts.size() == 0) return false;
        return true;
    }

    public static class Img implements Serializable{
        public String fileType;
        public String filePath;
        public String showName;
        public int uploadSource;
    }


}
