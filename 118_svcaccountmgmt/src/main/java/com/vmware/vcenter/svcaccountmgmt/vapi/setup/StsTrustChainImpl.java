/*
 * Supplies STS trust certificates to the vAPI signature layer by asking the IDM client for the
 * default tenant's trusted certificates. The tenant name is resolved once in the constructor and
 * reused on every later lookup.
 */
package com.vmware.vcenter.svcaccountmgmt.vapi.setup;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vapi.dsig.json.StsTrustChain;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;

public class StsTrustChainImpl implements StsTrustChain {
   private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(StsTrustChainImpl.class);
   private final CasIdmClient casIdmClient;
   private final String defaultTenant;

   /**
    * A failure while reading the default tenant is thrown from the constructor, so no instance
    * exists without a tenant name.
    */
   public StsTrustChainImpl(CasIdmClient casIdmClient) throws Exception {
      assert (casIdmClient != null);
      this.casIdmClient = casIdmClient;
      this.defaultTenant = casIdmClient.getDefaultTenant();
   }

   /**
    * Catches Throwable, so any failure, including a non-X509 element making toArray fail, is
    * logged and turns into an empty array rather than an exception for the caller.
    */
   @Override
   public X509Certificate[] getStsTrustChain() {
      try {
         Collection<Certificate> trustedCerts = this.casIdmClient.getTrustedCertificates(this.defaultTenant);
         return trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);
      } catch (Throwable e) {
         log.error("Failed to get trusted certificates from IDM", e);
         return new X509Certificate[] {};
      }
   }

}
