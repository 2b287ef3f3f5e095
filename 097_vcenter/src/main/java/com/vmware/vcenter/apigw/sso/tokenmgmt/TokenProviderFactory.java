package com.vmware.vcenter.apigw.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.TokenProperties;
import com.vmware.vim.sso.client.SamlToken;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This interface is intended for internal use by the API Gateway Service. You should not use it from
 * your code.
 * 
 */

public interface TokenProviderFactory {
    /**
     * The returned provider must be closed by the caller, since it is a CloseableTokenProvider.
     */
    @Nonnull
    CloseableTokenProvider createTokenProvider(
            @Nonnull SamlToken actAsToken,
            @Nonnull SsoDomain actAsTokenSsoDomain,
            @Nullable TokenProperties tokenProperties,
            boolean eagerTokenAcquisition);
}
