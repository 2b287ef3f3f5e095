package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.TransportNodeStatusListResult;
import com.vmware.nsx.transport_zones.TransportNodeStatus;

import java.util.stream.Stream;

/**
 * This class provides the operations for Transport Node status API.
 */
public class TransportNodeStatusOperations extends AbstractNsxtManagerOperations {
    
    /**
     * This status stub belongs to the transport zone API, so statuses are listed per zone, not per
     * node.
     */
    private final TransportNodeStatus transportNodeStatus;
    
    TransportNodeStatusOperations(ApiConnection apiConnection) {
        super(apiConnection);
        transportNodeStatus = this.apiConnection.getApiClient().createStub(TransportNodeStatus.class);
    }

    /***
     * List all status of all transport nodes registered with given transport zone.
     * 
     * @param transportZoneId is the ID of the Transport Zone.
     * @return the stream of transport node statuses.
     */
    public Stream<com.vmware.nsx.model.TransportNodeStatus> stream(String transportZoneId) {
        // The zone ID is fixed across pages while the cursor advances, so every node status in
        // that zone is streamed.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(transportNodeStatus.list(transportZoneId).cursor(cursor)),
                TransportNodeStatusListResult::getResults, TransportNodeStatusListResult::getCursor);
    }
}
