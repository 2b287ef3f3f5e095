package com.vmware.vcenter.dsgw.vapi.client;

import com.vmware.vcenter.dsgw.session.ApiGwSession;

/**
 * Lookup for VapiClientAggregators for specified ApiGwSession instances.
 */
public interface VapiClientAggregatorLookup {

    /**
     * Looks up VapiClientAggregator for given session and aggregator type.
     *
     * @param session
     *            Used as a cache key, principal and data provider. Cannot be {@code null}.
     * @param type
     *            VapiClientAggregator type. Cannot be {@code null}.
     * @return VapiClientAggregator instance. Cannot be {@code null}.
     */
    VapiClientAggregator getAggregator(ApiGwSession session, VapiEndpointType type);
}
