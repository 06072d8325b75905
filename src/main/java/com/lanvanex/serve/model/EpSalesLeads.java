/*
 * Serializable sales-lead row: a shipyard, a material and an expected amount, plus a set of
 * per-column string values that callers read and write directly.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpSalesLeads implements Serializable {

    public String epo;
    public String epocast36P;
    public String pending;
    public String polypad;
    public String loctite;
    public String tonsan;
    public String cfo;
    public String others;
    public String durasin;
    public String shipyardName;
    public String expectAmount;
    public String materialName;

}
