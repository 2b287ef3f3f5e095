package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface PartnerServices extends Service, PartnerServicesTypes, CompletionStageService {

    /**
     * get is keyed by the service name, not by an id.
     */
    GetInvocation get(String serviceName);

    ListInvocation list();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ServiceDefinition> {
    }

    /**
     * Each setter returns this invocation, so options chain before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ServiceInsertionServiceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * Takes Long to match the IntegerType page_size field of the list input structure.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
