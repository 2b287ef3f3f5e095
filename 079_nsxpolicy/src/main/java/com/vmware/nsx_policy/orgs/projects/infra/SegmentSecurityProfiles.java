package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SegmentSecurityProfiles extends Service, SegmentSecurityProfilesTypes, CompletionStageService {

    /**
     * Required path values are method arguments. Optional ones are set on the returned invocation
     * before it is invoked.
     */
    DeleteInvocation delete(String orgId, String projectId, String segmentSecurityProfileId);

    GetInvocation get(String orgId, String projectId, String segmentSecurityProfileId);

    ListInvocation list(String orgId, String projectId);

    PatchInvocation patch(String orgId, String projectId, String segmentSecurityProfileId, com.vmware.nsx_policy.model.SegmentSecurityProfile segmentSecurityProfile);

    UpdateInvocation update(String orgId, String projectId, String segmentSecurityProfileId, com.vmware.nsx_policy.model.SegmentSecurityProfile segmentSecurityProfile);

    /**
     * Delete yields no value, and override is its only optional input.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    /**
     * Get has no setters because its input struct has no optional field.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentSecurityProfile> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentSecurityProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * This takes a Long, while the matching page_size field is declared as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentSecurityProfile> {
        UpdateInvocation override(Boolean override);
    }
}
