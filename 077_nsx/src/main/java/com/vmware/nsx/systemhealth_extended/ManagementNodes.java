package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.NodesMetricsList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * Management Node metrics
 * 
 */
public interface ManagementNodes extends Service, ManagementNodesTypes, CompletionStageService {

    /**
     * Each setter records one optional query field on the same builder and returns this, so calls
     * can be chained in any order before invoke.
     */
    public interface ListInvocation extends Invocable<NodesMetricsList> {
        /**
         * If set to true, provide compact statistic that includes only node_id
         * and status attributes.
         * 
         * @param compactMode If set to true, provide compact statistic that includes only node_id
         * and status attributes.
         */
        ListInvocation compactMode(Boolean compactMode);

        /**
         * Id of the node to return metrics for.
         * 
         * @param nodeId Id of the node to return metrics for.
         */
        ListInvocation nodeId(String nodeId);

    }

    /**
     * Gets the Management Node metrics.
     * 
     * <ul>
     * <li>The operation returns com.vmware.nsx.model.NodesMetricsList
     * <li>The operation can return
     * com.vmware.vapi.std.errors.InvalidRequest
     * <li>The operation can return
     * com.vmware.vapi.std.errors.TimedOut
     * <li>The operation can return
     * com.vmware.vapi.std.errors.Unauthorized
     * <li>The operation can return
     * com.vmware.vapi.std.errors.ServiceUnavailable
     * <li>The operation can return
     * com.vmware.vapi.std.errors.InternalServerError
     * <li>The operation can return
     * com.vmware.vapi.std.errors.NotFound
     * </ul>
     * 
     * @return com.vmware.nsx.model.NodesMetricsList
     */
    public ListInvocation list();

}
