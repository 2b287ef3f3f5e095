// Stand-in for the sign-in client library: the version information of a sign-in service.
package com.vmware.vim.sso;

public final class AboutInfo implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String apiRevision;

    public AboutInfo(String apiRevision) {
        this.apiRevision = apiRevision;
    }

    public String getApiRevision() {
        return apiRevision;
    }
}
