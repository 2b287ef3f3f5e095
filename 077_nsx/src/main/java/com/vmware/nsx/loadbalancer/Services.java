package com.vmware.nsx.loadbalancer;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Services extends Service, ServicesTypes, CompletionStageService {

    /**
     * Create sends the whole LbService and completes with an LbService.
     */
    CreateInvocation create(com.vmware.nsx.model.LbService lbService);

    /**
     * Completes with no value.
     */
    DeleteInvocation delete(String serviceId);

    GetInvocation get(String serviceId);

    ListInvocation list();

    UpdateInvocation update(String serviceId, com.vmware.nsx.model.LbService lbService);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.LbService> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.LbService> {
    }

    /**
     * Each setter fills one optional list parameter and returns a ListInvocation, so the setters
     * can be chained before invoking.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.LbServiceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * The rules list has no counterpart to this setter.
         */
        ListInvocation logicalRouterId(String logicalRouterId);
        /**
         * Takes a Long, while the input declares page_size as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.LbService> {
    }
}
