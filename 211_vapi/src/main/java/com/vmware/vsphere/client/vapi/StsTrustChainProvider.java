/*
 * Supplies the trusted STS certificate chain for signature checks. It asks the SSO service for the
 * STS issuer certificates of the local SSO domain on every call; nothing is cached, so later
 * changes are picked up.
 */
package com.vmware.vsphere.client.vapi;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoService;

import java.security.cert.X509Certificate;

import org.apache.commons.lang3.Validate;

public class StsTrustChainProvider implements StsTrustChain
{
   private final SsoService _ssoService;

   public StsTrustChainProvider( final SsoService ssoService )
   {
      // A null service fails fast here instead of at the first chain lookup.
      Validate.notNull( ssoService );
      this._ssoService = ssoService;
   }

   public X509Certificate[] getStsTrustChain()
   {
      SsoDomain localDomain = SsoDomainHelper.getLocal();
      return this._ssoService.getStsIssuersCertificates( localDomain );
   }
}
