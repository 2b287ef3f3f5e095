package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

/**
 * Service contract for depot lookups that feed NSX fabric modules; implementations reach the depot
 * through the given endpoint.
 */
public interface NsxFabricModulesOperations {

    /**
     * Gets the list of available urls retrieved from the depot
     * @param endpoint - the depot credentials
     * @return list of urls
     */
    List<String> getListOfDepotUrlsFromDepot(RemoteEndpoint endpoint);
}
