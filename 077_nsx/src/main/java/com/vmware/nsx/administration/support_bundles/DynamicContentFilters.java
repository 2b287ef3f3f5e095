package com.vmware.nsx.administration.support_bundles;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface which provides methods to retrieve dynamic content filters.
 */
public interface DynamicContentFilters extends Service, DynamicContentFiltersTypes, CompletionStageService {

    /**
     * Gets the list of dynamic content filters.
     *
     *
     * @return com.vmware.nsx.model.DynamicContentFilters
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable.
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Not Found.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Invalid Request.
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Unauthorized.
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             Operation timed out.
     */
    public GetInvocation get();

    /**
     * An invocable for {@link #get}
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.DynamicContentFilters> {

        /**
         * Scope of the dynamic content filter, e.g. {@link #GET_SCOPE_NAPP}.
         *
         * @param scope scope of the dynamic content filter
         * @return Invocation object with scope field set
         */
        public GetInvocation scope(String scope);

    }


}
