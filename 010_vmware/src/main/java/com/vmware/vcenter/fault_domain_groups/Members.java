package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.fault_domain_groups.members}, as its stub implements them.
 */
public interface Members extends Service, MembersTypes, CompletionStageService {
    /**
     * Each operation returns an invocation object rather than a result. Its type parameter gives
     * the result type: Void for add and remove, ListResult for list.
     */
    AddInvocation add(String group, MembersTypes.AddSpec spec);
    RemoveInvocation remove(String group, MembersTypes.RemoveSpec spec);
    ListInvocation list(String group);

    interface AddInvocation extends Invocable<Void> {
    }

    /**
     * filter and iterate return a ListInvocation, so they can be chained. They fill the optional
     * filter and iterate inputs of list.
     */
    interface ListInvocation extends Invocable<MembersTypes.ListResult> {
        ListInvocation filter(MembersTypes.FilterSpec filter);
        ListInvocation iterate(MembersTypes.IterationSpec iterate);
    }

    interface RemoveInvocation extends Invocable<Void> {
    }
}
