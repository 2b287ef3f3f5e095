package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GatewayInterfaceStatistics extends Service, GatewayInterfaceStatisticsTypes, CompletionStageService {

    GetInvocation get(String segmentId);

    /**
     * Only segmentId is required. Each setter fills one optional field of the get input and
     * returns the invocation for chaining.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyInterfaceStatistics> {
        GetInvocation cursor(String cursor);
        GetInvocation edgePath(String edgePath);
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation hostTransportNodePath(String hostTransportNodePath);
        GetInvocation includedFields(String includedFields);
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
    }
}
