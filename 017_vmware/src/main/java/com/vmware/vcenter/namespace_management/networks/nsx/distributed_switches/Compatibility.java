/*
 * Declares the client contract for one remote check call. The call yields a list of Summary values
 * and can be narrowed by an optional filter.
 */
package com.vmware.vcenter.namespace_management.networks.nsx.distributed_switches;

public interface Compatibility extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.namespace_management.networks.nsx.distributed_switches.CompatibilityTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    public CheckInvocation check();
    public interface CheckInvocation extends com.vmware.vapi.bindings.Invocable<java.util.List<com.vmware.vcenter.namespace_management.networks.nsx.distributed_switches.CompatibilityTypes.Summary>> {
        /**
         * Returns a CheckInvocation, so the filter can be chained before invoke.
         */
        public CheckInvocation filter(com.vmware.vcenter.namespace_management.networks.nsx.DistributedSwitchesTypes.FilterSpec _filter);
    }
}
