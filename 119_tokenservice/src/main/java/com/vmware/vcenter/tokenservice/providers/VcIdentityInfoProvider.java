/*
 * Lookups of identity provider information by OAuth flag, id, issuer or domain, plus a listing of
 * all provider summaries.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;

import java.util.List;

public interface VcIdentityInfoProvider {
    IdentityProviderInfo getOauth2IdentityProviderInfo();

    IdentityProviderInfo getProviderInfo(boolean isOauthRequired);

    IdentityProviderInfo getProviderInfo(String providerId);

    IdentityProviderInfo getProviderInfoByIssuer(String issuer);

    IdentityProviderInfo getProviderInfoByDomain(String domain);

    java.util.List<ProvidersTypes.Summary> getAllProviders();
}
