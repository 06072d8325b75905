/*
 * Collects one invoice line before it is submitted. The add method appends each attached file
 * together with its name, and isComplete checks that the date, fee type, amount and at least one
 * attachment are filled in.
 */
package com.lanvanex.serve.model.request;

import com.lanvanex.baselib.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InvoiceDetailsPack implements Serializable {
    public String amount;
    public String descriptionMatters;
    public List<String> detailAtts;
    public int feeType;
    public String feeTypeName;
    public List<File> files;
    public String invoiceDate;
    public String remark;

    /**
     * Keeps files and detailAtts in step, so index i of each refers to the same attachment; both
     * lists are created on first use.
     */
    public void add(File file) {
        if (files == null) {
            files = new ArrayList<>();
        }
        files.add(file);

        if (detailAtts == null) {
            detailAtts = new ArrayList<>();
        }
        detailAtts.add(file.getName());
    }

    /**
     * Returns true only when the line is complete. A null amount passes;
     * only "" fails.
     */
    public boolean isComplete() {
        if (StringUtils.isEmpty(invoiceDate)) return false;
        // A feeType of 0, the int default, counts as not chosen.
        if (feeType == 0) return false;
        if (Objects.equals(amount, "")) return false;
        // Passes only when at least one attachment name is present, either from add or from
        // assigning detailAtts directly.
        return detailAtts != null && detailAtts.size() != 0;
    }

}
