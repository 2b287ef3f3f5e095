package com.vmware.nsx_policy.infra.lb_services;

import com.vmware.nsx_policy.model.AggregateLBServiceUsage;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Describe the usage of this LbService in gateway services
 */
public interface ServiceUsage extends Service, ServiceUsageTypes, CompletionStageService {

    /**
     * Maps to the method 'get'.
     */
    public interface GetInvocation extends Invocable<AggregateLBServiceUsage> {

        /**
         * Each setter returns the same invocation so it can be chained before invoke.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * The value is sent as the "source" query parameter when set.
         */
        public GetInvocation source(String source);

    }

    /**
     * returns com.vmware.nsx_policy.model.AggregateLBServiceUsage
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public GetInvocation get(java.lang.String lbServiceId);

}
