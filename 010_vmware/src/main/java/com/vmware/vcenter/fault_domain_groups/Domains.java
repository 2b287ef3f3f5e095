package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Lists the fault domains of one group. Calls return an invocation instead of a result.
 */
public interface Domains extends Service, DomainsTypes, CompletionStageService {
    /**
     * filter and iterate are optional chained steps, and each returns the same invocation type.
     */
    public interface ListInvocation extends Invocable<ListResult> {
        public ListInvocation filter(FilterSpec filter);
        public ListInvocation iterate(IterationSpec iterate);
    }

    /**
     * Returns summaries of domains associated with a fault domain group.
     * 
     * @param group Identifier of the fault domain group to query.
     * <p>
     * When clients pass a value of this class as a parameter, the value
     * must be an identifier for the resource type:
     * {@code com.vmware.vcenter.FaultDomainGroup}.
     */
    public ListInvocation list(
        String group
    );
}
