/*
 * Declares the client contract for one remote check call that yields a list of Summary values. The
 * call can be narrowed by an optional EdgesTypes filter.
 */
package com.vmware.vcenter.namespace_management.networks.nsx.edges;

public interface Compatibility extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.namespace_management.networks.nsx.edges.CompatibilityTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    public CheckInvocation check();
    public interface CheckInvocation extends com.vmware.vapi.bindings.Invocable<java.util.List<com.vmware.vcenter.namespace_management.networks.nsx.edges.CompatibilityTypes.Summary>> {
        public CheckInvocation filter(com.vmware.vcenter.namespace_management.networks.nsx.EdgesTypes.FilterSpec _filter);
    }
}
