package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.EffectiveProfilesResponse;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * GET API to list the Effective profiles on a segment port.
 * 
 */
public interface EffectiveProfiles extends Service, EffectiveProfilesTypes, CompletionStageService {


    /**
     * GET API to list the Effective profiles on a segment port.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @param portId  (required)
     * @return com.vmware.nsx_policy.model.EffectiveProfilesResponse
     * <p>
     * The return value will contain all the fields present in
     * <tt>com.vmware.nsx_policy.model.EffectiveProfilesResponse</tt>.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public GetInvocation get(String orgId, String projectId, String segmentId, String portId);

    /**
     * {@link GetInvocation} builder to invoke get 
     */
    public interface GetInvocation extends Invocable<EffectiveProfilesResponse> {
        /**
         * Path of the enforcement point
         * 
         * @param enforcementPointPath Path of the enforcement point (optional)
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }

}
