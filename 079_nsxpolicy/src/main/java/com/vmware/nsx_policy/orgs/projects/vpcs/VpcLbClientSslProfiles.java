/*
 * Defines the client-facing contract for load-balancer client SSL profiles scoped by org, project
 * and VPC, with the same five operations and the same builder-then-invoke pattern as the
 * app-profile service. Each operation returns an invocation object; optional parameters are set on
 * it fluently, and the call is made through the Invocable methods it inherits. Unlike the
 * app-profile stub, get, patch and update here use the concrete LBClientSslProfile type instead of
 * a generic Structure.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBClientSslProfile;
import com.vmware.nsx_policy.model.LBClientSslProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

public interface VpcLbClientSslProfiles extends Service, VpcLbClientSslProfilesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    
    DeleteInvocation delete(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId);
    
    GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId);
    
    ListInvocation list(String orgId, String projectId, String vpcId);
    
    PatchInvocation patch(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId, LBClientSslProfile lbClientSslProfile);
    
    UpdateInvocation update(String orgId, String projectId, String vpcId, String vpcLbClientSslProfileId, LBClientSslProfile lbClientSslProfile);
    
    /**
     * Produces no value on success; force is the one optional parameter, and it returns the same
     * invocation so calls can be chained.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
    }
    
    public interface GetInvocation extends Invocable<LBClientSslProfile> {
    }
    
    /**
     * Each setter returns the same invocation, so paging, sorting and field selection chain before
     * the single invoke that produces an LBClientSslProfileListResult.
     */
    public interface ListInvocation extends Invocable<LBClientSslProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
    
    public interface PatchInvocation extends Invocable<Void> {
    }
    
    public interface UpdateInvocation extends Invocable<LBClientSslProfile> {
    }
}
