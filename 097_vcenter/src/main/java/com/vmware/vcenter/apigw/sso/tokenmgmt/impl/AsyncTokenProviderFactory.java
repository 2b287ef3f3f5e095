/*
 * Builds token providers for callers. The constructor captures the SSO collaborators, the
 * executors and the acquisition timeout once. Each createTokenProvider call then combines them
 * with that call's act-as token, its SSO domain, optional token properties and the
 * eager-acquisition flag into a new AsyncTokenProvider. The executors are shared by every provider
 * this factory creates and are never closed here, so shutting them down is left to their owner.
 */
package com.vmware.vcenter.apigw.sso.tokenmgmt.impl;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoService;
import com.vmware.vcenter.apigw.api.sso.TokenProperties;
import com.vmware.vcenter.apigw.config.ServiceRuntime;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.sso.impl.SsoServiceLocatorInternal;
import com.vmware.vcenter.apigw.sso.tokenmgmt.CloseableTokenProvider;
import com.vmware.vcenter.apigw.sso.tokenmgmt.TokenProviderFactory;
import com.vmware.vim.sso.client.SamlToken;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.Validate;

/**
 * This class is intended for internal use by the API Gateway Service. You should not use it from
 * your code.
 * 
 */

public class AsyncTokenProviderFactory implements TokenProviderFactory {

    @Nonnull
    private final ServiceRuntime _serviceRuntime;

    @Nonnull
    private final SsoServiceLocatorInternal _ssoServiceLocator;
    @Nonnull
    private final SsoService _ssoService;
    @Nonnull
    private final SsoDomainManager _ssoDomainMgr;
    @Nonnull
    private final ServicePrincipal _apiGwServicePrincipal;

    @Nonnull
    private final ExecutorService _tokenAcquisitionExecutor;
    /**
     * Paired with the unit below and passed through unchecked, so no range is enforced here and a
     * null unit is accepted.
     */
    private final long _tokenAcquisitionTimeout;
    @Nullable
    private final TimeUnit _timeUnitForTokenAcquisitionTimeout;

    /**
     * May be null, since the constructor does not validate it; it is forwarded unchanged to each
     * provider.
     */
    @Nullable
    private final ScheduledExecutorService _tokenRenewalExecutor;

    public AsyncTokenProviderFactory(
            @Nonnull ServiceRuntime serviceRuntime,
            @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
            @Nonnull SsoService ssoService,
            @Nonnull SsoDomainManager ssoDomainMgr,
            @Nonnull ServicePrincipal apiGwServicePrincipal,
            @Nonnull @WillNotClose ExecutorService tokenAcquisitionExecutor,
            long tokenAcquisitionTimeout,
            @Nullable TimeUnit timeUnitForTokenAcquisitionTimeout,
            @Nullable @WillNotClose ScheduledExecutorService tokenRenewalExecutor)
    {
        // Only the six required collaborators are checked. Validate.notNull throws
        // NullPointerException for a null one, so a misconfigured factory fails at construction
        // rather than at first use.
        Validate.notNull(serviceRuntime);
        Validate.notNull(ssoServiceLocator);
        Validate.notNull(ssoService);
        Validate.notNull(ssoDomainMgr);
        Validate.notNull(apiGwServicePrincipal);
        Validate.notNull(tokenAcquisitionExecutor);

        _serviceRuntime = serviceRuntime;
        _ssoService = ssoService;
        _ssoServiceLocator = ssoServiceLocator;
        _ssoDomainMgr = ssoDomainMgr;
        _apiGwServicePrincipal = apiGwServicePrincipal;
        _tokenAcquisitionExecutor = tokenAcquisitionExecutor;
        _tokenAcquisitionTimeout = tokenAcquisitionTimeout;
        _timeUnitForTokenAcquisitionTimeout = timeUnitForTokenAcquisitionTimeout;
        _tokenRenewalExecutor = tokenRenewalExecutor;
    }

    /**
     * The arguments are not validated here. They and the stored fields go unchanged to the
     * AsyncTokenProvider constructor, and each call returns a new AutoCloseable instance that the
     * caller is responsible for closing.
     */
    @Override
    @Nonnull
    public CloseableTokenProvider createTokenProvider(
            @Nonnull SamlToken actAsToken,
            @Nonnull SsoDomain actAsTokenSsoDomain,
            @Nullable TokenProperties tokenProperties,
            boolean eagerTokenAcquisition)
    {
        // The runtime type is read on every call rather than once in the constructor; only the
        // VMC_GATEWAY type sets the flag.
        final boolean isVmcGateway = _serviceRuntime.getVcType() == ServiceRuntime.VcType.VMC_GATEWAY;
        return new AsyncTokenProvider(
                _ssoServiceLocator,
                _ssoService,
                _ssoDomainMgr,
                _apiGwServicePrincipal,
                _tokenAcquisitionExecutor,
                _tokenAcquisitionTimeout,
                _timeUnitForTokenAcquisitionTimeout,
                _tokenRenewalExecutor,
                actAsToken,
                actAsTokenSsoDomain,
                tokenProperties,
                isVmcGateway,
                eagerTokenAcquisition);
    }
}
