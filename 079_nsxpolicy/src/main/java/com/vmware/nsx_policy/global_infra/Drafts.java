/*
 * Declares the client view of global-infra policy drafts: each operation returns an Invocable
 * whose type argument is its result, with Void for delete, patch and publish.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.Infra;
import com.vmware.nsx_policy.model.PolicyDraft;
import com.vmware.nsx_policy.model.PolicyDraftListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Drafts extends Service, DraftsTypes, CompletionStageService {

    // Invocables

    DeleteInvocation delete(String draftId);

    interface DeleteInvocation extends Invocable<Void> {

    }

    GetInvocation get(String draftId);

    interface GetInvocation extends Invocable<PolicyDraft> {

    }

    ListInvocation list();

    /**
     * The only invocation with extra arguments; each setter returns the same ListInvocation, so
     * optional filters and paging chain before invoke.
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

    PatchInvocation patch(String draftId, PolicyDraft policyDraft);

    interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Publish takes an Infra body rather than a PolicyDraft and yields no result.
     */
    PublishInvocation publish(String draftId, Infra infra);

    interface PublishInvocation extends Invocable<Void> {

    }

    UpdateInvocation update(String draftId, PolicyDraft policyDraft);

    /**
     * Unlike patch, which yields Void, update yields a PolicyDraft.
     */
    interface UpdateInvocation extends Invocable<PolicyDraft> {

    }

}
