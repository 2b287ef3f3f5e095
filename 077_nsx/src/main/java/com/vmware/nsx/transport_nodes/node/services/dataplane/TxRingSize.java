package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneRingSizeSetting;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>The <code>TxRingSize</code> module provides classes and interfaces for
 * managing TX ring size of dataplane service.</p>
 */
public interface TxRingSize extends Service, TxRingSizeTypes, CompletionStageService {

    /**
     * Completes with no value. A successful update is seen only as normal completion of the
     * future; a declared error completes it exceptionally instead.
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * <p>Update dataplane (DPDK plane) TX ring size setting</p>
     *
     * <p>Updates default TX ring size for dataplane service on
     * the transport-node.</p>
     *
     * @param transportNodeId <p>ID of the transport-node for which TX ring
     *   size is being updated.</p>
     * @param edgeDataplaneRingSizeSetting <p>Request body of TX ring size.</p>
     * @return <p>An instance of {@link UpdateInvocation} without result.</p>
     */
    public UpdateInvocation update(String transportNodeId, EdgeDataplaneRingSizeSetting edgeDataplaneRingSizeSetting);
}
