/*
 * Pairs a user with an integer permission level. The two constants give read-only as 0 and
 * read-write as 1, so a higher value means more access.
 */
package com.vmware.vise.store;

import java.io.Serializable;

public class AccessControl implements Serializable {

    private static final long serialVersionUID = -4169293640464291557L;

    public static final int PERMISSION_READ_ONLY = 0;

    public static final int PERMISSION_READ_WRITE = 1;

    private int _permission;
    private User _user;

    /**
     * The permission is stored as given and is not checked against the two constants.
     */
    public AccessControl(User user, int permission) {
        _user = user;
        _permission = permission;

    }

    public User getUser() {
        return _user;
    }

    public int getPermission() {
        return _permission;
    }

}
