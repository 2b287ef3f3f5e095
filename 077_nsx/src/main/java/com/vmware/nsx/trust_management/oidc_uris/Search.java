package com.vmware.nsx.trust_management.oidc_uris;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Search extends Service, SearchTypes, CompletionStageService {

    /**
     * id and searchString are required. The five chained setters below set optional fields and may
     * be left out.
     */
    CreateInvocation create(String id, String searchString);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.ScimSearchListResult> {
        CreateInvocation cursor(String cursor);
        CreateInvocation includedFields(String includedFields);
        /**
         * The Long is carried in the input as an integer field, page_size.
         */
        CreateInvocation pageSize(Long pageSize);
        CreateInvocation sortAscending(Boolean sortAscending);
        CreateInvocation sortBy(String sortBy);
    }
}
