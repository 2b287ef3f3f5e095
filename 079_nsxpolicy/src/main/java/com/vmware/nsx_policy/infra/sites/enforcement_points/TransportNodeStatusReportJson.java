/*
 * Declares the client contract for reading transport node status reports of one enforcement point:
 * getall takes the site and enforcement point ids and returns an invocation whose optional source
 * and status filters chain before invoke.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.TransportNodeStatusReportListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface TransportNodeStatusReportJson extends Service, TransportNodeStatusReportJsonTypes, CompletionStageService {

    public GetallInvocation getall(
            String siteId,
            String enforcementPointId);
    public static interface GetallInvocation extends Invocable<TransportNodeStatusReportListResult> {
        public GetallInvocation source(String source);
        public GetallInvocation status(String status);
    }
}
