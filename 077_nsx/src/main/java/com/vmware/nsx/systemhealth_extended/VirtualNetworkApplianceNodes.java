/*
 * Declares a service with a single list operation that returns a builder-style invocation for node
 * metrics. Each setter adds one optional query field and returns the same invocation type, and
 * Invocable fixes the result as NodesMetricsList.
 */
package com.vmware.nsx.systemhealth_extended;

public interface VirtualNetworkApplianceNodes extends com.vmware.vapi.bindings.Service, com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * In the stub, each call returns a new invocation; nothing is sent until invoke.
     */
    public ListInvocation list();

    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodesMetricsList> {

        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation compactMode(java.lang.Boolean compactMode);

        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation cursor(java.lang.String cursor);

        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation includedFields(java.lang.String includedFields);

        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation nodeId(java.lang.String nodeId);

        /**
         * Takes a Long, while the input struct in the definitions types page_size as an integer.
         */
        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation pageSize(java.lang.Long pageSize);

        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation sortAscending(java.lang.Boolean sortAscending);

        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation sortBy(java.lang.String sortBy);

        public com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceNodes.ListInvocation source(java.lang.String source);
    }
}
