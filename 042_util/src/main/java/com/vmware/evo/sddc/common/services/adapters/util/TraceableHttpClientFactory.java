/*
 * Contract for getting tracing-enabled HTTP clients for calls to other SDDC services. It covers
 * several generated ApiClient types and two RestTemplate wrappers, which differ in their timeouts.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import com.vmware.cloud.foundation.rest.lcm.runtime.ApiClient;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

/**
 * Factory for tracing enabled clients for calls to other services within the SDDC
 */
public interface TraceableHttpClientFactory {

    ApiClient getTraceableLcmApiClient();

    com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient getTraceableCommonsvcsApiClient();

    com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient getTraceableOpsManagerApiClient();

    com.vmware.cloud.foundation.rest.operationsmanager.runtime.ApiClient getTraceableOpsManagerExternalApiClient();

    VcfRestTemplateWrapper getTraceableRestTemplate();

    VcfRestTemplateWrapper getTraceableRestTemplateExtendedTimeouts();

    /**
     * LcmApiFactory configures the result of this method with a base path and an auth header, so
     * callers should expect to mutate it.
     */
    com.vmware.vcf.rest.api.runtime.ApiClient getPublicApiClient();
}
