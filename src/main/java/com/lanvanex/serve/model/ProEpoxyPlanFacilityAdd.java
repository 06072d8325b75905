/*
 * Holds one facility to relocate and its count, which is kept as a string. toString prints both
 * values inside single quotes.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 搬迁设施，环氧计划
 */
public class ProEpoxyPlanFacilityAdd implements Serializable {
    public String facilityName;
    public String facilityCount;

    @Override
    public String toString() {
        return "ProEpoxyPlanFacilityAdd{" +
                "facilityName='" + facilityName + '\'' +
                ", facilityCount='" + facilityCount + '\'' +
                '}';
    }
}
