/*
 * Declares the client operations for IP discovery profiles within an org and project. Delete, get,
 * list, patch and update each return an invocation builder that extends Invocable with that
 * operation's result type. Optional parameters are set through chained methods that return the
 * same builder, and invoke sends the request.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IPDiscoveryProfile;
import com.vmware.nsx_policy.model.IPDiscoveryProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface IpDiscoveryProfiles extends Service, IpDiscoveryProfilesTypes, CompletionStageService {

    /**
     * Identifies the profile by org, project and profile id. The returned builder can add an
     * override flag before invoke.
     */
    DeleteInvocation delete(
        String orgId,
        String projectId,
        String ipDiscoveryProfileId
    );

    GetInvocation get(
        String orgId,
        String projectId,
        String ipDiscoveryProfileId
    );

    /**
     * Requires only the org and project scope. Paging, sorting and field selection are chained on
     * ListInvocation.
     */
    ListInvocation list(
        String orgId,
        String projectId
    );

    /**
     * Carries the full profile body. Its invocation completes with no value.
     */
    PatchInvocation patch(
        String orgId,
        String projectId,
        String ipDiscoveryProfileId,
        IPDiscoveryProfile ipDiscoveryProfile
    );

    /**
     * Takes the same arguments as patch, but its invocation yields the resulting
     * IPDiscoveryProfile.
     */
    UpdateInvocation update(
        String orgId,
        String projectId,
        String ipDiscoveryProfileId,
        IPDiscoveryProfile ipDiscoveryProfile
    );


    /**
     * The override setter returns this builder, so it can be chained before invoke.
     */
    interface DeleteInvocation extends Invocable<Void> {

        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<IPDiscoveryProfile> {
    }

    /**
     * Each setter returns ListInvocation so calls can be chained, for example pageSize then sortBy
     * then invoke.
     */
    interface ListInvocation extends Invocable<IPDiscoveryProfileListResult> {

        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {

        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<IPDiscoveryProfile> {

        UpdateInvocation override(Boolean override);
    }
}
