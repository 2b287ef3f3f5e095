// Stand-in for the sign-in service's admin client API: the details of a local group.
package com.vmware.vim.sso.admin;

public final class GroupDetails implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String description;

    public GroupDetails(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
