package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Normalizations extends Service, NormalizationsTypes, CompletionStageService {

    /**
     * The three strings are required fields of the list input, in this order. The remaining
     * options are set on the returned invocation.
     */
    ListInvocation list(String preferredNormalizationType, String resourceId, String resourceType);

    /**
     * Each setter returns the invocation so calls can be chained. Fields left unset are
     * OptionalType in the input structure.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.NormalizedResourceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * The page size is passed as a Long but declared as IntegerType in the input.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
