package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface CustomTlds extends Service, CustomTldsTypes, CompletionStageService {

    /**
     * The resource id is named plain id here, not custom_tld_id.
     */
    DeleteInvocation delete(String orgId, String projectId, String id);

    GetInvocation get(String orgId, String projectId, String id);

    ListInvocation list(String orgId, String projectId);

    PatchInvocation patch(String orgId, String projectId, String id, com.vmware.nsx_policy.model.PolicyCustomTld policyCustomTld);

    UpdateInvocation update(String orgId, String projectId, String id, com.vmware.nsx_policy.model.PolicyCustomTld policyCustomTld);

    /**
     * Delete takes both optional flags; patch and update accept only force, so override cannot be
     * set on them.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyCustomTld> {
    }

    /**
     * Includes hasUnsupportedAppIds, which the Constraints list has no setter for.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyCustomTldListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch yields Void. Update yields the stored PolicyCustomTld.
     */
    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation force(Boolean force);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyCustomTld> {
        UpdateInvocation force(Boolean force);
    }
}
