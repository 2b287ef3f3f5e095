package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Constraints extends Service, ConstraintsTypes, CompletionStageService {

    DeleteInvocation delete(String constraintId);

    GetInvocation get(String constraintId);

    ListInvocation list();

    /**
     * Patch and update take the same inputs. Only update returns the resulting constraint; patch
     * returns Void.
     */
    PatchInvocation patch(String constraintId, com.vmware.nsx_policy.model.Constraint constraint);

    UpdateInvocation update(String constraintId, com.vmware.nsx_policy.model.Constraint constraint);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Constraint> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ConstraintListResult> {
        /**
         * Each setter fills one optional list input and returns the same invocation, so the
         * setters can be chained before invoking.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Constraint> {
    }
}
