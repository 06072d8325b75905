/*
 * Hours logged by one person: a name and a text man-hour value.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectProgressPsn implements Serializable {
    public String userName;
    public String manHour;
}
