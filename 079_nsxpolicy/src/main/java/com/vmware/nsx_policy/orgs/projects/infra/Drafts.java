package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Drafts extends Service, DraftsTypes, CompletionStageService {

    DeleteInvocation delete(String orgId, String projectId, String draftId);

    GetInvocation get(String orgId, String projectId, String draftId);

    ListInvocation list(String orgId, String projectId);

    PatchInvocation patch(String orgId, String projectId, String draftId, com.vmware.nsx_policy.model.PolicyDraft policyDraft);

    /**
     * Publish sends an Infra body, not a PolicyDraft, and returns nothing.
     */
    PublishInvocation publish(String orgId, String projectId, String draftId, com.vmware.nsx_policy.model.Infra infra);

    UpdateInvocation update(String orgId, String projectId, String draftId, com.vmware.nsx_policy.model.PolicyDraft policyDraft);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyDraft> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyDraftListResult> {
        /**
         * Each setter returns the same invocation, so optional query values can be chained before
         * invoking. auto_drafts is a filter no other list shown here offers.
         */
        ListInvocation autoDrafts(Boolean autoDrafts);
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface PublishInvocation extends Invocable<Void> {
    }

    /**
     * Update returns the stored draft; patch returns nothing.
     */
    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyDraft> {
    }
}
