/*
 * Declares the client contract for one 'get' operation that returns PolicyInterfaceStatistics for
 * a segment. get takes the three required ids and returns a GetInvocation whose optional setters
 * each return the invocation, so options chain before the invoke inherited from Invocable.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.PolicyInterfaceStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface GatewayInterfaceStatistics extends Service, GatewayInterfaceStatisticsTypes, CompletionStageService  {





    public interface GetInvocation extends Invocable<PolicyInterfaceStatistics>{

        GetInvocation cursor(String  cursor);

        GetInvocation edgePath(String  edgePath);

        GetInvocation enforcementPointPath(String  enforcementPointPath);

        GetInvocation hostTransportNodePath(String  hostTransportNodePath);

        GetInvocation includedFields(String  includedFields);

        /**
         * The Long maps to the IntegerType page_size input field.
         */
        GetInvocation pageSize(Long  pageSize);

        GetInvocation sortAscending(Boolean  sortAscending);

        GetInvocation sortBy(String  sortBy);
    }
    GetInvocation get(String  orgId, String  projectId, String  segmentId);
}
