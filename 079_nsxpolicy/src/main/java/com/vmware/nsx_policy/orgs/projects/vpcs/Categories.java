package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Categories extends Service, CategoriesTypes, CompletionStageService {

    /**
     * get needs all four ids and has no optional values.
     */
    GetInvocation get(String orgId, String projectId, String vpcId, String categoryId);

    ListInvocation list(String orgId, String projectId, String vpcId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TagCategory> {
    }

    /**
     * Every setter is optional and returns the invocation, so paging and sort values chain before
     * sending.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.CategoryListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
