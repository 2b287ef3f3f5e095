/*
 * Client contract for a list call that returns a BareMetalServerInterfaceListResult for a given
 * domain and group. list() takes the two required ids and returns a ListInvocation whose setters
 * add optional filters before invoke runs the request.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.BareMetalServerInterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Bmsi extends Service, BmsiTypes, CompletionStageService {

    public ListInvocation list(
            String domainId, 
            String groupId
    );
    
    /**
     * Each setter returns the same invocation so that calls chain, and the result type comes from
     * Invocable.
     */
    public interface ListInvocation extends Invocable<BareMetalServerInterfaceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
