/*
 * Declares the client contract for distributed TLS config profiles under an org and project: each
 * of the five operations returns an invocation object, and only calling invoke on it yields a
 * future. Delete and patch futures carry no value, and get and update yield a profile. List yields
 * a list result whose optional cursor, field filter, page size and sort settings are set by
 * chaining on ListInvocation.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DistributedTlsConfigProfiles extends Service, DistributedTlsConfigProfilesTypes, CompletionStageService {

    DeleteInvocation delete(String orgId, String projectId, String distributedTlsConfigProfileId);
    GetInvocation get(String orgId, String projectId, String distributedTlsConfigProfileId);
    ListInvocation list(String orgId, String projectId);
    PatchInvocation patch(String orgId, String projectId, String distributedTlsConfigProfileId, com.vmware.nsx_policy.model.DistributedTlsConfigProfile distributedTlsConfigProfile);
    UpdateInvocation update(String orgId, String projectId, String distributedTlsConfigProfileId, com.vmware.nsx_policy.model.DistributedTlsConfigProfile distributedTlsConfigProfile);

    public interface DeleteInvocation extends Invocable<Void>{

    }
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsConfigProfile>{

    }
    /**
     * Each setter returns the same ListInvocation so options can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsConfigProfileListResult>{
        ListInvocation  cursor(String cursor);
        ListInvocation  includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation  includedFields(String includedFields);
        ListInvocation  pageSize(Long pageSize);
        ListInvocation  sortAscending(Boolean sortAscending);
        ListInvocation  sortBy(String sortBy);
    }
    public interface PatchInvocation extends Invocable<Void>{

    }
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsConfigProfile>{

    }
}
