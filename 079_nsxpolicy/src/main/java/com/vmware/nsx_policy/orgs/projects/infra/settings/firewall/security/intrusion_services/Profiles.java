package com.vmware.nsx_policy.orgs.projects.infra.settings.firewall.security.intrusion_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Profiles extends Service, ProfilesTypes, CompletionStageService {

    /**
     * The service is addressed by orgId and projectId, and each profile within it by profileId.
     */
    DeleteInvocation delete(String orgId, String projectId, String profileId);

    GetInvocation get(String orgId, String projectId, String profileId);

    ListInvocation list(String orgId, String projectId);

    PatchInvocation patch(String orgId, String projectId, String profileId, com.vmware.nsx_policy.model.IdsProfile idsProfile);

    /**
     * Update yields the resulting IdsProfile, whereas the patch invocation yields Void.
     */
    UpdateInvocation update(String orgId, String projectId, String profileId, com.vmware.nsx_policy.model.IdsProfile idsProfile);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IdsProfile> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IdsProfileListResult> {
        /**
         * Each option setter returns the invocation, so options are chained before invoking.
         * Options left unset stay unset.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * pageSize takes a Long, which matches the IntegerType declared for page_size in
         * ProfilesDefinitions.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.IdsProfile> {
    }
}
