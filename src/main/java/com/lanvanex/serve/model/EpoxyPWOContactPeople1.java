/*
 * Serializable subset holding only the confirmer's id and name.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyPWOContactPeople1  implements Serializable {

    public String confirmBy;
    public String confirm_CN;

}
