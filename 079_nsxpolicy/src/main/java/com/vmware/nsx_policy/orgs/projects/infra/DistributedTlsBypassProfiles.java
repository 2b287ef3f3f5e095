/*
 * Client contract for distributed TLS bypass profiles within an org and project. Each of the five
 * operations returns an Invocable whose invoke sends the request. Delete and patch yield Void,
 * while get and update yield a single profile.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.DistributedTlsBypassProfile;
import com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DistributedTlsBypassProfiles extends Service, DistributedTlsBypassProfilesTypes, CompletionStageService {

    DeleteInvocation delete(String orgId, String projectId, String distributedTlsBypassProfileId);

    GetInvocation get(String orgId, String projectId, String distributedTlsBypassProfileId);

    ListInvocation list(String orgId, String projectId);

    /**
     * Patch returns Void, while update below returns the resulting profile; both take the full
     * profile model plus its identifiers.
     */
    PatchInvocation patch(String orgId, String projectId, String distributedTlsBypassProfileId, DistributedTlsBypassProfile distributedTlsBypassProfile);

    UpdateInvocation update(String orgId, String projectId, String distributedTlsBypassProfileId, DistributedTlsBypassProfile distributedTlsBypassProfile);

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<DistributedTlsBypassProfile> {
    }

    /**
     * Only list has optional parameters. Each setter returns the same ListInvocation, so they can
     * be chained before invoke.
     */
    public interface ListInvocation extends Invocable<DistributedTlsBypassProfileListResult> {
        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

    }

    public interface PatchInvocation extends Invocable<Void> {
    }

    public interface UpdateInvocation extends Invocable<DistributedTlsBypassProfile> {
    }

}
