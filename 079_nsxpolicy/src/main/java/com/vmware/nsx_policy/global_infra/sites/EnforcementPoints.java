/*
 * Declares the client contract for reading enforcement points under a site. get fetches one by
 * site id and enforcement point id, and list fetches a page of them for a site. Each call returns
 * an invocation object. For list, optional paging, sorting and field filters are set fluently on
 * that object before invoke.
 */
package com.vmware.nsx_policy.global_infra.sites;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface EnforcementPoints extends Service, EnforcementPointsTypes, CompletionStageService {

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.EnforcementPoint> {}

    public GetInvocation get(
           String 	siteId,  
           String 	enforcementpointId  
    );

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.EnforcementPointListResult> {
         ListInvocation cursor(String cursor);
         ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
         ListInvocation includedFields(String includedFields);
         ListInvocation pageSize(Long pageSize);
         ListInvocation sortAscending(Boolean sortAscending);
         ListInvocation sortBy(String sortBy);
    }

    public ListInvocation list(
              String 	siteId  
    );
}
