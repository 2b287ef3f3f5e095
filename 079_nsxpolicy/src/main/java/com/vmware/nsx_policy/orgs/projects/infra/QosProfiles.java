/*
 * Declares the client-facing operations on QoS profiles within an organization and a project:
 * update, get, list, patch and delete. Each method takes the required identifiers and returns an
 * invocation typed by the result it yields. Optional parameters are set on that invocation by
 * setters that return the invocation type, so they chain.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.QosProfile;
import com.vmware.nsx_policy.model.QosProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface QosProfiles extends Service, QosProfilesTypes, CompletionStageService {


    /**
     * Update and get yield a profile, list yields a page of results, and patch and delete yield no
     * value.
     */
    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.QosProfile> {
        QosProfiles.UpdateInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.QosProfile> {
    }

    /**
     * Paging and sorting for list are all optional: cursor, page size, sort field, sort direction
     * and included fields.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.QosProfileListResult> {
        QosProfiles.ListInvocation cursor(String cursor);
        QosProfiles.ListInvocation includedFields(String includedFields);
        QosProfiles.ListInvocation pageSize(Long pageSize);
        QosProfiles.ListInvocation sortAscending(Boolean sortAscending);
        QosProfiles.ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
        QosProfiles.PatchInvocation override(Boolean override);
    }

    /**
     * The override flag is offered on update, patch and delete but not on get or list.
     */
    interface DeleteInvocation extends Invocable<Void> {
        QosProfiles.DeleteInvocation override(Boolean override);
    }


    UpdateInvocation update(String orgId, String projectId, String qosProfileId, com.vmware.nsx_policy.model.QosProfile qosProfile);

    GetInvocation get(String orgId, String projectId, String qosProfileId);

    ListInvocation list(String orgId, String projectId);

    PatchInvocation patch(String orgId, String projectId, String qosProfileId, com.vmware.nsx_policy.model.QosProfile qosProfile);

    DeleteInvocation delete(String orgId, String projectId, String qosProfileId);
}
