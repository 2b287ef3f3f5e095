package com.vmware.nsx_policy.infra.lb_services;

import com.vmware.nsx_policy.model.AggregateLBServiceStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Allows to fetch detailed state for LBService
 */
public interface DetailedStatus extends Service, DetailedStatusTypes, CompletionStageService {

    /**
     * Maps to the method 'get'.
     */
    public interface GetInvocation extends Invocable<AggregateLBServiceStatus> {

        /**
         * Each setter returns the same invocation, so optional query values can be chained before
         * invoke.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * A boxed Boolean lets a caller pass null as well as true or false.
         */
        public GetInvocation includeInstanceDetails(Boolean includeInstanceDetails);

        public GetInvocation source(String source);

        public GetInvocation transportNodeIds(String transportNodeIds);

    }

    /**
     * returns com.vmware.nsx_policy.model.AggregateLBServiceStatus
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public GetInvocation get(java.lang.String lbServiceId);

}
