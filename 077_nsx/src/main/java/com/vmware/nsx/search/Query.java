package com.vmware.nsx.search;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Query extends Service, QueryTypes, CompletionStageService {

    /**
     * The query string is the only required argument. The rest are set by the chained calls on the
     * invocation.
     */
    ListInvocation list(String query);

    interface ListInvocation extends Invocable<com.vmware.nsx.model.SearchResponse> {
        /**
         * Each setter returns the invocation so the calls can be chained before invoke.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * A Long here is declared as an IntegerType field named page_size.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
