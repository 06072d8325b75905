/*
 * Serializable bundle used to create a work order: a user id, one plan object, a list of attached
 * files, and separate lists of contacts and facilities; both contact lists have the same element
 * type.
 */
package com.lanvanex.serve.model;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class EpoxyOrderWork implements Serializable {
    public String UserId;
    public ProEpoxyPlanAdd proEpoxyPlanAdd;
    public List<File> proEpoxyPlanAccessoryAdd;
    public List<EpoxyProjectContacts> proEpoxyContactsAdds;
    public List<ProEpoxyPlanFacilityAdd> proEpoxyPlanFacilityAdds;
    public List<EpoxyProjectContacts> proEpoxyPlanContacts;


}
