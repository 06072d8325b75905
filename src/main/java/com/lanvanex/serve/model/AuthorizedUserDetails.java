/*
 * Bundles one authorized user with the list of that user's role entries.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class AuthorizedUserDetails  implements Serializable {
    public AuthorizedUser userTable;
    public List<AuthorizedUserRole> roleTable;

}
