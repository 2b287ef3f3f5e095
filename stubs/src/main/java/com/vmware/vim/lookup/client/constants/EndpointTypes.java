// Stand-in for the lookup service client library: endpoint types of the sign-in service.
package com.vmware.vim.lookup.client.constants;

public enum EndpointTypes {
    SSO_ADMIN("com.vmware.cis.cs.identity.admin"),
    SSO_STS("com.vmware.cis.cs.identity.sso");

    private final String type;

    EndpointTypes(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
