/*
 * Reserves and releases management-network IP addresses through a core REST service under the
 * "evosddc" profile. Both IP methods build the same URI from the path provider's service URL and
 * core context plus the resource id. getFreeIpAddress POSTs to that URI to get an address, and
 * releaseIpAddress DELETEs the same URI. Every failure is logged and rethrown as
 * RestClientException. getDeploymentNetwork returns null under this profile.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventoryApiPathProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.NetworkInventoryProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.exception.RestClientException;
import com.vmware.evo.sddc.lcm.credential.model.Network;
import com.vmware.evo.sddc.lcm.credential.model.NetworkType;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.rest.client.Client;

import java.net.URI;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The Network Inventory provider implementation
 */
@Component
@Profile("evosddc")
public class NetworkInventoryProviderEvo extends NetworkInventoryProvider {

    @VisibleForTesting
    static final String VRSLCM_AVN_TYPE = "X_REGION";
    private static final Logger logger = LcmLogger.getLogger(NetworkInventoryProviderEvo.class);

    /**
     * Supplies the service URL and core context that are read fresh on every request, so changes
     * to the provider affect later calls.
     */
    @Autowired
    LogicalInventoryApiPathProvider apiPathProvider;

    /**
     * The qualifier picks the "lcmRestClient" bean among the available Client beans.
     */
    @Autowired
    @Qualifier("lcmRestClient")
    Client lcmRestClient;

    @Value("${lcm.vrack.portgroup.mgmt:vRack-DPortGroup-Mgmt}")
    private String vrackPortgroupMgmt;

    @Override
    public Network getDeploymentNetwork() {
        // Callers get null here and must not expect a deployment network from this implementation.
        return null;
    }

    @Override
    public String getFreeIpAddress(NetworkType networkType, String resourceId) {
        try {
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(apiPathProvider.getServiceUrl()))
                    .pathSegment(
                            apiPathProvider.getCoreUrlContext()
                                    + "/ip/ranges/MANAGEMENT/block/" + resourceId
                    ).build().toUri();
            logger.debug("network - get free ip {}", uri.toString());
            // The POST sends no body, and the response body, read as a String, is taken to be the
            // reserved address.
            String freeIp = lcmRestClient.postObject(uri, null, String.class);
            logger.debug("Free ip returned is {}", freeIp);
            return freeIp;
        } catch (Exception e) {
            logger.error("network - get free ip failed", e);
            // Any failure, including a malformed service URL, is wrapped with its cause so callers
            // handle a single exception type.
            throw new RestClientException("network - get free ip failed ", e);
        }
    }

    @Override
    public boolean releaseIpAddress(NetworkType networkType, String resourceId) {
        try {
            // The URI matches the one getFreeIpAddress uses, so a release targets the block
            // reserved for the same resource id.
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(apiPathProvider.getServiceUrl()))
                    .pathSegment(
                            apiPathProvider.getCoreUrlContext()
                                    + "/ip/ranges/MANAGEMENT/block/" + resourceId
                    ).build().toUri();
            logger.debug("network - release free ip {}", uri.toString());
            lcmRestClient.delete(uri);
            // This method returns true once the DELETE completes without an exception and
            // otherwise throws, so it never returns false.
            return true;
        } catch (Exception e) {
            logger.error("network - release free ip failed", e);
            throw new RestClientException("network - release free ip failed ", e);
        }
    }
}
