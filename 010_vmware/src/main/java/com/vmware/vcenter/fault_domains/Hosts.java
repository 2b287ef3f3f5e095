package com.vmware.vcenter.fault_domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.fault_domains.hosts}, as its stub implements them.
 */
public interface Hosts extends Service, HostsTypes, CompletionStageService {
    /**
     * Each operation returns an invocation object rather than a result, so options can be set on
     * it before the call is made.
     */
    AddInvocation add(String domain, HostsTypes.AddSpec spec);
    RemoveInvocation remove(String domain, HostsTypes.RemoveSpec spec);
    ListInvocation list(String domain);

    interface AddInvocation extends Invocable<Void> {
    }

    /**
     * filter and iterate return the same invocation so calls can be chained; each sets an option
     * of the list call.
     */
    interface ListInvocation extends Invocable<HostsTypes.ListResult> {
        ListInvocation filter(HostsTypes.FilterSpec filter);
        ListInvocation iterate(HostsTypes.IterationSpec iterate);
    }

    interface RemoveInvocation extends Invocable<Void> {
    }
}
