package com.vmware.nsx_policy.search;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Query extends Service, QueryTypes, CompletionStageService {

    /**
     * The filter is the only required argument. Paging and sorting are set on the returned
     * invocation.
     */
    ListInvocation list(String filter);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SearchResponse> {
        ListInvocation includedFields(String includedFields);
        ListInvocation cursor(String cursor);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
