/*
 * Service contract for listing session timer profile binding maps. list() returns a ListInvocation
 * that yields a PolicyFirewallSessionTimerProfileBindingMapListResult when invoked.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface FirewallSessionTimerProfileBindingMaps extends Service, FirewallSessionTimerProfileBindingMapsTypes, CompletionStageService {

    public ListInvocation list(
    );

        
    /**
     * Every setter returns the same ListInvocation, so cursor, paging, sorting, field selection
     * and mark-for-delete options can be chained before invoking.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyFirewallSessionTimerProfileBindingMapListResult> {
        
        ListInvocation cursor(java.lang.String cursor);

        
        ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        
        ListInvocation includedFields(java.lang.String includedFields);

        
        ListInvocation pageSize(java.lang.Long pageSize);

        
        ListInvocation sortAscending(java.lang.Boolean sortAscending);

        
        ListInvocation sortBy(java.lang.String sortBy);

        
        
        
    }
}
