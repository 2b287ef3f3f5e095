package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Traceflows extends Service, TraceflowsTypes, CompletionStageService {

    /**
     * Only the traceflow id is required. The optional action is added through
     * CreateInvocation.action.
     */
    CreateInvocation create(String traceflowId);

    DeleteInvocation delete(String traceflowId);

    GetInvocation get(String traceflowId);

    ListInvocation list();

    /**
     * Patch and update take the same arguments. Patch yields Void, while update yields the stored
     * TraceflowConfig.
     */
    PatchInvocation patch(String traceflowId, com.vmware.nsx_policy.model.TraceflowConfig traceflowConfig);

    UpdateInvocation update(String traceflowId, com.vmware.nsx_policy.model.TraceflowConfig traceflowConfig);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.TraceflowConfig> {
        CreateInvocation action(String action);
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TraceflowConfig> {
    }

    /**
     * Each setter fills an optional field of the list input, so any of them can be left unset.
     * pageSize takes a Long that maps to the integer field page_size.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.TraceflowConfigListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation enforcementPointPath(String enforcementPointPath);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.TraceflowConfig> {
        UpdateInvocation enforcementPointPath(String enforcementPointPath);
    }
}
