/*
 * Wraps one labelValueCn string, an element of FactoryD's label list.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class FactoryLabel implements Serializable {
    public String labelValueCn;
}
