package com.vmware.nsx.eula;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Content extends Service, ContentTypes, CompletionStageService {

    GetInvocation get();

    /**
     * Paging, field selection, sort and format parameters are all optional. Each setter returns
     * the same invocation for chaining.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx.model.EULAContent> {
        GetInvocation cursor(String cursor);
        GetInvocation includedFields(String includedFields);
        /**
         * A Long, sent as the IntegerType field page_size.
         */
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
        GetInvocation valueFormat(String valueFormat);
    }
}
