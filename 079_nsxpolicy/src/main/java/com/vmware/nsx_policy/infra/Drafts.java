/*
 * Declares the client contract for policy drafts: delete, get, list, patch, publish and update
 * each take their arguments and return an Invocable. The Invocable's type argument names the
 * result, and it is Void for delete, patch and publish.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.Infra;
import com.vmware.nsx_policy.model.PolicyDraft;
import com.vmware.nsx_policy.model.PolicyDraftListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Drafts extends
        Service, DraftsTypes, CompletionStageService {


    interface DeleteInvocation extends Invocable<Void> {
    }
    DeleteInvocation delete(
            String draftId);

    interface GetInvocation extends Invocable<PolicyDraft> {
    }
    GetInvocation get(
            String draftId);

    /**
     * list takes no arguments; its seven optional filters, including autoDrafts, are set by
     * chained calls that each return the same ListInvocation type.
     */
    interface ListInvocation extends Invocable<PolicyDraftListResult> {
        ListInvocation autoDrafts(Boolean autoDrafts);
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
    ListInvocation list();

    interface PatchInvocation extends Invocable<Void> {
    }
    PatchInvocation patch(
            String draftId,
            PolicyDraft policyDraft);

    interface PublishInvocation extends Invocable<Void> {
    }
    PublishInvocation publish(
            String draftId,
            Infra infra);

    interface UpdateInvocation extends Invocable<PolicyDraft> {
    }
    UpdateInvocation update(
            String draftId,
            PolicyDraft policyDraft);

}
