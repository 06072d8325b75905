/*
 * Pairs a bomId with its bomName; AczoilingScheme keeps a list of these.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class CheckParts implements Serializable {
    public int bomId;
    public String bomName ;
}
