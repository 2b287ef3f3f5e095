/*
 * Declares the client contract for pool operations within a VPC. Each operation method takes the
 * path identifiers (and, for patch and update, an LBPool body) and returns an invocation object.
 * Optional parameters are chainable setters that return that same invocation type. Nothing runs
 * until the caller invokes it through Invocable, whose type argument fixes the result: Void for
 * delete and patch, LBPool for get and update, LBPoolListResult for list. Unlike the
 * persistence-profile stub, bodies and results here are typed model classes, not generic
 * Structure.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBPool;
import com.vmware.nsx_policy.model.LBPoolListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VpcLbPools extends Service, VpcLbPoolsTypes, CompletionStageService {

    /**
     * force is the only optional setter for delete; it returns the invocation so it can be
     * chained.
     */
    interface DeleteInvocation extends Invocable<Void> {

        DeleteInvocation force(Boolean force);
    }

    DeleteInvocation delete(String orgId,
                            String projectId,
                            String vpcId,
                            String lbPoolId);

    interface GetInvocation extends Invocable<LBPool> { }

    GetInvocation get(String orgId,
                      String projectId,
                      String vpcId,
                      String lbPoolId);

    /**
     * Every setter returns ListInvocation, so calls can be chained in any order before invoking.
     */
    interface ListInvocation extends Invocable<LBPoolListResult> {

        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

    ListInvocation list(String orgId,
                        String projectId,
                        String vpcId);

    /**
     * Has no optional setters, so patch takes only its constructor arguments.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    PatchInvocation patch(String orgId,
                          String projectId,
                          String vpcId,
                          String lbPoolId,
                          LBPool lbPool);

    interface UpdateInvocation extends Invocable<LBPool> {
    }

    UpdateInvocation update(String orgId,
                            String projectId,
                            String vpcId,
                            String lbPoolId,
                            LBPool lbPool);

}
