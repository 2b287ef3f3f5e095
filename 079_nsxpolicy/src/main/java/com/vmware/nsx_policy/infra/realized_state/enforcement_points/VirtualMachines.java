package com.vmware.nsx_policy.infra.realized_state.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface VirtualMachines extends Service, VirtualMachinesTypes, CompletionStageService {

    /**
     * Setters on the returned invocation add optional query fields; nothing is sent until invoke.
     */
    ListInvocation list(String enforcementPointName);

    /**
     * Completes with no value; only the enforcement point name and the update body are sent.
     */
    UpdateTagsInvocation updateTags(String enforcementPointName, com.vmware.nsx_policy.model.VirtualMachineTagsUpdate virtualMachineTagsUpdate);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SearchResponse> {
        ListInvocation cursor(String cursor);
        ListInvocation dsl(String dsl);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation query(String query);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateTagsInvocation extends Invocable<Void> {
    }
}
