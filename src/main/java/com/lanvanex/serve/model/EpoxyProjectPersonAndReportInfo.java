/*
 * Pairs a list of confirmation people with a single report attachment.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyProjectPersonAndReportInfo implements Serializable {
    public List<EpoxyPWOContactPeople> epPrjInteractivity;
    public EpoxyProjectReportInfo epPrjAccessory;
}
