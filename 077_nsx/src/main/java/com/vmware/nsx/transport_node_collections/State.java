package com.vmware.nsx.transport_node_collections;

import com.vmware.nsx.model.TransportNodeCollectionState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides state information about transport node collections.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * The interface representing service invocation for {@link #get}
     */
    public interface GetInvocation
            extends Invocable<TransportNodeCollectionState> {
    }

    /**
     * Get state information of a transport node collection.
     *
     * @param transportNodeCollectionId Transport node collection identifier
     * @return returns {@link GetInvocation}
     */
    GetInvocation get(
            String transportNodeCollectionId
    );
}
