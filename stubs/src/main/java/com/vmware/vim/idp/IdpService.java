// Stand-in for the identity provider provisioning client API: a service of an identity provider.
package com.vmware.vim.idp;

public final class IdpService implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
