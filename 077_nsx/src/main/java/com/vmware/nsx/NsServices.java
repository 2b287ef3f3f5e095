/*
 * Declares the client contract for the ns_services service, the service-level counterpart of the
 * ns_service_groups interface. Each operation returns an Invocable whose optional setters add
 * request fields and whose invoke runs the call. Every operation and setter here is marked
 * deprecated.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NSService;
import com.vmware.nsx.model.NSServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface NsServices extends Service, NsServicesTypes, CompletionStageService {

    public interface CreateInvocation extends Invocable<NSService> {
    }
    @Deprecated
    public CreateInvocation create(final NSService nsService);

    /**
     * Completes with Void; its only optional parameter is the force flag.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        @Deprecated
        public DeleteInvocation force(final Boolean force);
    }
    @Deprecated
    public DeleteInvocation delete(final String nsServiceId);

    public interface GetInvocation extends Invocable<NSService> {
    }
    @Deprecated
    public GetInvocation get(final String nsServiceId);

    /**
     * Completes with an NSServiceListResult. Each setter returns the same invocation, so paging
     * and sorting options can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<NSServiceListResult> {
        @Deprecated
        public ListInvocation cursor(final String cursor);
        @Deprecated
        public ListInvocation defaultService(final Boolean defaultService);
        @Deprecated
        public ListInvocation includedFields(final String includedFields);
        @Deprecated
        public ListInvocation pageSize(final Long pageSize);
        @Deprecated
        public ListInvocation sortAscending(final Boolean sortAscending);
        @Deprecated
        public ListInvocation sortBy(final String sortBy);
    }
    @Deprecated
    public ListInvocation list();

    /**
     * Completes with the updated NSService; the id and the new body are both passed to update.
     */
    public interface UpdateInvocation extends Invocable<NSService> {
    }
    @Deprecated
    public UpdateInvocation update(final String nsServiceId, final NSService nsService);

}
