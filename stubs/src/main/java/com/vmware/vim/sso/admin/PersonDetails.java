// Stand-in for the sign-in service's admin client API: the descriptive details of a person user (callers set none).
package com.vmware.vim.sso.admin;

public final class PersonDetails implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private PersonDetails() {
    }

    /** Builds the details of a person user. */
    public static final class Builder {
        public PersonDetails createPersonDetails() {
            return new PersonDetails();
        }
    }
}
