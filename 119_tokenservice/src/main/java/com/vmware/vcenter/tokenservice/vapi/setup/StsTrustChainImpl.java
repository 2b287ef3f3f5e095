/*
 * Supplies the certificates that signed JSON messages are checked against, read from the identity
 * manager for its default tenant. The tenant is looked up once, at construction. Each call to
 * getStsTrustChain fetches the tenant's current trusted certificates. Any failure is logged and
 * turned into an empty array.
 */
package com.vmware.vcenter.tokenservice.vapi.setup;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vapi.dsig.json.StsTrustChain;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;

public class StsTrustChainImpl implements StsTrustChain {

    private static final IDiagnosticsLogger log =
            DiagnosticsLoggerFactory.getLogger(StsTrustChainImpl.class);
    
    private final CasIdmClient casIdmClient;
    private final String defaultTenant;
    
    public StsTrustChainImpl(CasIdmClient casIdmClient) throws Exception {
        assert casIdmClient != null;
        this.casIdmClient = casIdmClient;
        // The default tenant is fixed here, so a later change of default tenant is not seen by
        // this instance.
        this.defaultTenant = casIdmClient.getDefaultTenant();
    }
    
    @Override
    public X509Certificate[] getStsTrustChain() {
        try {
            final Collection<Certificate> trustedCerts = this.casIdmClient.getTrustedCertificates(defaultTenant);
            // The array's element type is X509Certificate, so a certificate of any other type
            // makes toArray throw ArrayStoreException, which the catch below handles.
            return trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);
        } catch (Throwable e) {
            log.error("Failed to get trusted certificates from IDM", e);
            // An empty array rather than null is returned, so callers see a chain with no
            // certificates.
            return new X509Certificate[0];
        }
    }

}
