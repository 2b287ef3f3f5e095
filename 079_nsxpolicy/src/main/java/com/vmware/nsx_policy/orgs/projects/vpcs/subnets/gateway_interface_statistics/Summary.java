package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics;

/**
 * API for getting statistics of the gateway interface of a subnet.
 */


public interface Summary extends com.vmware.vapi.bindings.Service, SummaryTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Deprecated together with both of its setters. The four ids are required and fill the path
     * segments.
     */
    @Deprecated
    public GetInvocation get(
        String orgId,
        String projectId,
        String vpcId,
        String subnetId
    );

    /**
     * source takes the values in SummaryTypes, GET_SOURCE_REALTIME or GET_SOURCE_CACHED.
     * enforcementPointPath is optional in SummaryDefinitions even though its comment lacks the
     * optional marker.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> {
        /** Policy path of the enforcement point
          * @param enforcementPointPath  
          * @return GetInvocation to build the request
          */
        @Deprecated
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        /** <p> Source for interface statistics, whether they should be realtime or
          * cached 
            <span class="param-info">(optional)</span></p> 
          * @param source  
          * @return GetInvocation to build the request
          */
        @Deprecated
        public GetInvocation source(String source);
    }

}
