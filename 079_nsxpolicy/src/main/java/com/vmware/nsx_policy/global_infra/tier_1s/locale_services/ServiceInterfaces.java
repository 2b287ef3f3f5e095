package com.vmware.nsx_policy.global_infra.tier_1s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ServiceInterfaces extends Service, ServiceInterfacesTypes, CompletionStageService {

    GetInvocation get(String tier1Id, String localeServiceId, String interfaceId);

    /**
     * Paging, field selection and sorting are not parameters here but setters on the returned
     * invocation.
     */
    ListInvocation list(String tier1Id, String localeServiceId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ServiceInterface> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ServiceInterfaceListResult> {
        /**
         * Each setter matches one OptionalType field of ServiceInterfacesDefinitions.__listInput,
         * e.g. pageSize for page_size.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
