/*
 * Declares a list-only service for firewall session timer profile binding maps. list takes no
 * arguments and returns a ListInvocation whose six setters each return the same type, so optional
 * query options can be chained before the Invocable result is invoked.
 */
package com.vmware.nsx_policy.global_infra.domains;

import com.vmware.nsx_policy.model.PolicyFirewallSessionTimerProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface FirewallSessionTimerProfileBindingMaps extends Service, FirewallSessionTimerProfileBindingMapsTypes, CompletionStageService {

    /**
     * List firewall session timer profile binding maps.
     *
     * @return com.vmware.nsx_policy.model.PolicyFirewallSessionTimerProfileBindingMapListResult
     */
    ListInvocation list();


    /**
     * Every setter here corresponds to an optional field of the list input; none of them has to be
     * called.
     */
    interface ListInvocation extends Invocable<PolicyFirewallSessionTimerProfileBindingMapListResult> {

        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);

    }
}
