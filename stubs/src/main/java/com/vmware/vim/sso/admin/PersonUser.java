// Stand-in for the sign-in service's admin client API: a local person user.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public final class PersonUser implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final PrincipalId id;

    public PersonUser(PrincipalId id) {
        this.id = id;
    }

    public PrincipalId getId() {
        return id;
    }
}
