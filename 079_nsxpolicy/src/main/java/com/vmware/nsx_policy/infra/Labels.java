package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Labels extends Service, LabelsTypes, CompletionStageService {

    /**
     * Nothing is sent by this method. The returned invocation sends the delete only when it is
     * invoked.
     */
    DeleteInvocation delete(String labelId);

    GetInvocation get(String labelId);

    ListInvocation list();

    PatchInvocation patch(String labelId, com.vmware.nsx_policy.model.PolicyLabel policyLabel);

    UpdateInvocation update(String labelId, com.vmware.nsx_policy.model.PolicyLabel policyLabel);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyLabel> {
    }

    /**
     * Every setter fills one optional list input and returns a ListInvocation, so they chain, as
     * in list().pageSize(100L).sortBy(field).
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyLabelListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch yields no value, while update yields a PolicyLabel.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyLabel> {
    }
}
