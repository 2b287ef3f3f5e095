// Stand-in for the sign-in client library: a user or group name within its domain.
package com.vmware.vim.sso;

import java.util.Objects;

public final class PrincipalId implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;
    private final String domain;

    public PrincipalId(String name, String domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    /** name@domain, or the name alone. */
    public static PrincipalId parse(String upn) {
        int at = upn.lastIndexOf('@');
        return at < 0 ? new PrincipalId(upn, null) : new PrincipalId(upn.substring(0, at), upn.substring(at + 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrincipalId && Objects.equals(name, ((PrincipalId) o).name)
                && (domain == null ? ((PrincipalId) o).domain == null : domain.equalsIgnoreCase(((PrincipalId) o).domain));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, domain == null ? null : domain.toLowerCase());
    }

    @Override
    public String toString() {
        return domain == null ? name : name + "@" + domain;
    }
}
