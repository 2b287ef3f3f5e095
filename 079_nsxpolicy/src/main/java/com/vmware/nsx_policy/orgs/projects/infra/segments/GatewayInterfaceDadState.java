package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GatewayInterfaceDadState extends Service, GatewayInterfaceDadStateTypes, CompletionStageService {

    /**
     * Three ids are required. enforcementPointPath and source are optional and are set on the
     * invocation.
     */
    GetInvocation get(String orgId, String projectId, String segmentId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.InterfaceDADState> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation source(String source);
    }
}
