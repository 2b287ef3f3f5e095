/*
 * Supplies the STS issuer certificates of the local SSO domain. Both methods ask the domain
 * manager for the local domain on every call and pass it to SsoService; they differ only in
 * calling getStsIssuersCertificates or refreshStsIssuersCertificates.
 */
package com.vmware.vcenter.apigw.sso.vapi;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoService;
import com.vmware.vcenter.apigw.api.sso.SsoServiceLocator;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;

import java.security.cert.X509Certificate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * This class is intended for internal use by the API Gateway Service. You should not use it from
 * your code.
 * 
 */

public class StsTrustChainProvider implements RefreshableStsTrustChain {

    @Nonnull
    private final SsoDomainManager _ssoDomainManager;
    @Nonnull
    private final SsoServiceLocator _ssoServiceLocator;
    @Nonnull
    private final SsoService _ssoService;

    public StsTrustChainProvider(
            @Nonnull SsoDomainManager ssoDomainManager,
            @Nonnull SsoServiceLocator ssoServiceLocator,
            @Nonnull SsoService ssoService)
    {
        Validate.notNull(ssoDomainManager);
        Validate.notNull(ssoServiceLocator);
        Validate.notNull(ssoService);
        _ssoDomainManager = ssoDomainManager;
        _ssoServiceLocator = ssoServiceLocator;
        _ssoService = ssoService;
    }

    /**
     * The local domain is not kept in a field, so each call uses whatever the domain manager
     * returns at that moment.
     */
    @Override
    public X509Certificate[] getStsTrustChain() {
        final SsoDomain localSsoDomain = _ssoDomainManager.getLocalSsoDomain();
        return _ssoService.getStsIssuersCertificates(localSsoDomain);
    }

    /**
     * Performs the same domain lookup as getStsTrustChain but delegates to the refresh method of
     * SsoService, so callers that need a freshly fetched chain must use this one.
     */
    @Override
    public X509Certificate[] refreshStsTrustChain() {
        final SsoDomain localSsoDomain = _ssoDomainManager.getLocalSsoDomain();
        return _ssoService.refreshStsIssuersCertificates(localSsoDomain);
    }
}
