/*
 * Declares one call that creates a transport node collection for a cluster and a host transport
 * node profile and returns a String.
 */
package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;

import java.util.List;
import java.util.Map;

public interface NsxtTransportNodeCollectionService {

    /**
     * batchRequest and clusterExists are boxed Booleans, so callers may pass null as well as true
     * or false.
     */
    String createTransportNodeCollection(RemoteEndpoint nsxEndpoint, String clusterId, String hostTransportNodeProfileId, Map<String, String> hostTransportNodeIdNameMap,
                                       Map<String, String> attributes, Boolean batchRequest, List<Tag> tags, RemoteEndpoint clusterInventoryCredentials, String clusterName, Boolean clusterExists);

}
