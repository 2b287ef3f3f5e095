// Stand-in for the sign-in service's admin client API: a group of a domain.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public final class Group implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final PrincipalId id;

    public Group(PrincipalId id) {
        this.id = id;
    }

    public PrincipalId getId() {
        return id;
    }
}
