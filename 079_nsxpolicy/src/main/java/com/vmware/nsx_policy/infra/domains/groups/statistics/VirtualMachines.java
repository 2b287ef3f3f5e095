/*
 * Declares the client contract for listing the realized virtual machines of one group in one
 * domain. list takes the two path identifiers and returns a ListInvocation whose optional setters
 * each return a ListInvocation, so filters can be chained before the request is invoked.
 */
package com.vmware.nsx_policy.infra.domains.groups.statistics;

import com.vmware.nsx_policy.model.RealizedVirtualMachineListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VirtualMachines extends Service, VirtualMachinesTypes, CompletionStageService {
    /**
     * The list operation and every setter on its invocation are marked deprecated, so callers get
     * compiler warnings.
     */
    @Deprecated
    ListInvocation list(
            String domainId,
            String groupId
    );
    interface ListInvocation extends Invocable<RealizedVirtualMachineListResult> {
        @Deprecated
        ListInvocation cursor(String cursor);
        @Deprecated
        ListInvocation enforcementPointPath(String enforcementPointPath);
        @Deprecated
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        @Deprecated
        ListInvocation includedFields(String includedFields);
        @Deprecated
        ListInvocation pageSize(Long pageSize);
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }
}
