// Stand-in for the sign-in service's admin client API: the configuration of an external identity provider.
package com.vmware.vim.sso.admin;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.List;

public final class IDPConfiguration implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String entityID;
    private final List<X509Certificate> signingCertificateChain;
    private final List<URI> ssoServices;
    private final List<URI> sloServices;

    public IDPConfiguration(String entityID, List<X509Certificate> signingCertificateChain, List<URI> ssoServices,
            List<URI> sloServices) {
        this.entityID = entityID;
        this.signingCertificateChain = signingCertificateChain;
        this.ssoServices = ssoServices;
        this.sloServices = sloServices;
    }

    public String getEntityID() {
        return entityID;
    }

    public List<X509Certificate> getSigningCertificateChain() {
        return signingCertificateChain;
    }

    public List<URI> getSsoServices() {
        return ssoServices;
    }

    public List<URI> getSloServices() {
        return sloServices;
    }
}
