package com.vmware.nsx_policy.infra.lb_services;

import com.vmware.nsx_policy.model.LBServiceDebugInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Contains APIs to fetch the debug information for LbService.
 */
public interface DebugInfo extends Service, DebugInfoTypes, CompletionStageService {

    /**
     * Maps to the method 'get'.
     */
    public interface GetInvocation extends Invocable<LBServiceDebugInfo> {

    }

    /**
     * returns com.vmware.nsx_policy.model.LBServiceDebugInfo
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public GetInvocation get(java.lang.String lbServiceId);

}
