package com.vmware.vcenter.apigw.lookup;

import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;

import java.util.Collection;

import javax.annotation.Nonnull;

/**
 * A snapshot of service endpoints, as returned by {@link ServiceEndpointsSnapshotRetriever}.
 */
public interface ServiceEndpointsSnapshot {

    /**
     * Returns sorted (per policy) subset of API GW clusters.
     */
    @Nonnull
    Collection<ApiGwServiceEndpointInfo> getApiGwEndpoints();

    /**
     * Returns sorted (per policy) subset of available SSO clusters.
     */
    @Nonnull
    Collection<SsoServiceEndpointInfo> getSsoEndpoints();

    /**
     * Returns unsorted subset of available VAPI API/TP local endpoints (apihost).
     */
    @Nonnull
    Collection<ServiceEndpointInfo> getLocalVapiServiceEndpoints();

    /**
     * Returns unsorted subset of available remote VAPI API/TP endpoints not routed via API GW.
     */
    @Nonnull
    Collection<ServiceEndpointInfo> getRemoteVapiServiceEndpointsNoApiGw();

    /**
     * Returns unsorted subset of available VC VPXD endpoints.
     */
    @Nonnull
    Collection<ServiceEndpointInfo> getVpxdEndpoints();

    /**
     * Returns unsorted subset of one VPXD or API GW endpoint per VC.
     */
    @Nonnull
    Collection<ServiceEndpointInfo> getOneVpxdOrApiGwEndpointsPerVc();

    /**
     * Returns sorted subset of available VC vmodl1 endpoints.
     */
    @Nonnull
    Collection<ServiceEndpointInfo> getVmodl1Endpoints();

    /**
     * Returns sorted subset of available VC Vapi Envoy REST proxies endpoints.
     */
    @Nonnull
    Collection<ServiceEndpointInfo> getVapiEpRestEndpoints();
}
