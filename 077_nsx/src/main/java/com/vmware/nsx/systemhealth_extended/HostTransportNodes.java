/*
 * Contract for listing host transport node metrics. list() returns a chainable invocation that
 * collects eight optional request values. Calling invoke on it yields a NodesMetricsList.
 */
package com.vmware.nsx.systemhealth_extended;

public interface HostTransportNodes extends HostTransportNodesTypes, com.vmware.vapi.bindings.Service, com.vmware.vapi.internal.bindings.CompletionStageService {

    public ListInvocation list();
    /**
     * Each setter returns the same ListInvocation, so settings chain before a final invoke.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodesMetricsList> {
        public ListInvocation compactMode(Boolean compactMode);
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation nodeId(String nodeId);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
        public ListInvocation source(String source);
    }

}
