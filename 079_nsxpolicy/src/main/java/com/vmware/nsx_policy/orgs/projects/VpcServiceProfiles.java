/*
 * Client-facing contract for VPC service profiles under an organization and project. Each of the
 * five operations returns an invocation object built from its identifiers, and the call itself is
 * made through that object.
 */
package com.vmware.nsx_policy.orgs.projects;

import com.vmware.nsx_policy.model.VpcServiceProfile;
import com.vmware.nsx_policy.model.VpcServiceProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This class provides the client interface VpcServiceProfiles.
 */
public interface VpcServiceProfiles extends Service, VpcServiceProfilesTypes, CompletionStageService {
    public DeleteInvocation delete(String orgId,String projectId,String vpcServiceProfileId);

    public GetInvocation get(String orgId,String projectId,String vpcServiceProfileId);

    public ListInvocation list(String orgId,String projectId);

    public PatchInvocation patch(String orgId,String projectId,String vpcServiceProfileId,VpcServiceProfile vpcServiceProfile);

    public UpdateInvocation update(String orgId,String projectId,String vpcServiceProfileId,VpcServiceProfile vpcServiceProfile);

    /**
     * Delete and patch yield no value, while get and update yield a VpcServiceProfile.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<VpcServiceProfile> {
    }

    /**
     * Optional paging, filtering and sorting settings; each returns the same ListInvocation, so
     * settings can be chained before the call.
     */
    public interface ListInvocation extends Invocable<VpcServiceProfileListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    public interface PatchInvocation extends Invocable<Void> {
    }

    public interface UpdateInvocation extends Invocable<VpcServiceProfile> {
    }

}
