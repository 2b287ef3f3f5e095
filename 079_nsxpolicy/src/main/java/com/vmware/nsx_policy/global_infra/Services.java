/*
 * Public contract for the "services" API: get fetches one model Service by id and list returns a
 * chainable request whose setters each add an optional filter before invoke.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.ServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Services extends Service, ServicesTypes, CompletionStageService {


    GetInvocation get(String serviceId);

    ListInvocation list();


    /**
     * Written fully qualified because the simple name Service in this file refers to the imported
     * com.vmware.vapi.bindings.Service.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Service> {
    }

    /**
     * Each setter returns the same ListInvocation type so filters can be chained and then invoked.
     */
    public interface ListInvocation extends Invocable<ServiceListResult> {
        ListInvocation cursor(String cursor);

        ListInvocation defaultService(Boolean defaultService);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }
}
