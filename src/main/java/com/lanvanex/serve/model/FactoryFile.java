/*
 * Pairs a file path with the name shown for it.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class FactoryFile implements Serializable {
    public String filePath;
    public String showName;
}
