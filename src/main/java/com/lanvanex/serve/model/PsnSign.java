/*
 * Maps a user ID to the path of that user's signature image.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PsnSign implements Serializable {
    public String userId;
    public String signPath;
}
