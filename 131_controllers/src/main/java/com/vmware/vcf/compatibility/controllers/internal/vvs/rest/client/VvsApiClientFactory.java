package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client;

import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.secure.http.HttpClientFactory;

/**
 * Factory for creating either an online VvsApiClient, or an offline VvsOfflineClient
 * depending on configuration properties.
 */
public class VvsApiClientFactory {
    private HttpClientFactory httpClientFactory;
    private ControllerConfigProperties controllerConfigProperties;
    private VvsProductIdMap vvsProductIdMap;
    private VvsApiClient vvsApiOnlineClient;

    /**
     * Constructor for VvsApiClientFactory
     *
     * @param   httpClientFactory           Injected secure HttpClientFactory
     * @param   controllerConfigProperties  Injected configuration properties
     * @param   vvsProductIdMap             Bi-directional map of VVS product IDs to VVS product types
     */
    public VvsApiClientFactory(
            final HttpClientFactory httpClientFactory,
            final ControllerConfigProperties controllerConfigProperties,
            final VvsProductIdMap vvsProductIdMap
    ) {
        this.httpClientFactory = httpClientFactory;
        this.controllerConfigProperties = controllerConfigProperties;
        this.vvsProductIdMap = vvsProductIdMap;
    }

    /**
     * Creates VvsApiClient as per available configurations for VVS API bundles as:
     * VvsOfflineClient if Darksite mode is enabled;
     * VvsApiCachingClient if cache is enabled;
     * VvsApiClient otherwise;
     *
     * @return VvsClientAdapter instance based on configuration.
     */
    public VvsClientAdapter createVvsApiClient() {
        // Darksite mode takes precedence, so the cache setting is ignored offline.
        if (controllerConfigProperties.isDarksite()) {
            return new VvsOfflineClient(controllerConfigProperties);
        } else if (controllerConfigProperties.getVvs().getApi().isCacheEnabled()) {
            // Each call builds a new client and so a new empty cache; callers must reuse the
            // instance for caching to help.
            return new VvsApiCachingClient(
                httpClientFactory,
                controllerConfigProperties,
                vvsProductIdMap);
        } else {
            return new VvsApiClient(
                httpClientFactory,
                controllerConfigProperties,
                vvsProductIdMap);
        }
    }

    /**
     * Creates VvsApiClient to be read-only as:
     * VvsOfflineClient as default;
     * @return VvsClientAdapter instance as VvsOfflineClient.
     */
    public VvsClientAdapter createVvsApiClientForReadOnlyServices() {
        // This always returns the offline client, whatever the darksite or cache settings are.
        return new VvsOfflineClient(controllerConfigProperties);
    }

    /**
     * Creates VvsApiClient as VvsApiClient to support fetching unified compatibilities.
     * @return VvsClientAdapter instance as VvsApiClient.
     */
    public VvsClientAdapter createVvsApiClientToConnectToOnline() {
        // The client is created lazily and reused, but without synchronization, so concurrent
        // first calls may each build one. A proxy set on it carries over to later callers.
        if (vvsApiOnlineClient == null) {
            vvsApiOnlineClient = new VvsApiClient(
                    httpClientFactory, controllerConfigProperties, vvsProductIdMap);
        }
        return vvsApiOnlineClient;
    }
}
