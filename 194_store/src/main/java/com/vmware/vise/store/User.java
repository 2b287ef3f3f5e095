/*
 * A serializable identity made of a name and a flag that says whether the name is a group or a
 * single user.
 */
package com.vmware.vise.store;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = -5940872958976370192L;

    private String            _name;

    private boolean           _isGroup;

    public User(String name, boolean isGroup) {
        this._name = name;
        this._isGroup = isGroup;
    }

    /**
     * Leaves _isGroup at its default of false, so this builds a non-group user.
     */
    public User(String name) {
        this._name = name;
    }

    public String getName() {
        return _name;
    }

    public boolean isGroup() {
        return _isGroup;
    }

}
