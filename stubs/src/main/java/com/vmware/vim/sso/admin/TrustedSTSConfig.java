// Stand-in for the sign-in service's admin client API: a trusted external token service.
package com.vmware.vim.sso.admin;

import java.security.cert.CertPath;

public final class TrustedSTSConfig implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String issuerName;
    private final CertPath certPath;

    public TrustedSTSConfig(String issuerName, CertPath certPath) {
        this.issuerName = issuerName;
        this.certPath = certPath;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public CertPath getCertPath() {
        return certPath;
    }
}
