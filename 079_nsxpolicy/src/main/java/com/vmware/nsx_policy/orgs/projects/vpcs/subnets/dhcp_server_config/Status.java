package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.dhcp_server_config;

/**
 * Dhcp configuration status on a subnet for enforcement points.
 */


public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Starts a request for the DHCP status of one subnet. The four ids fill the path segments and
     * are required. Optional query parameters are set on the returned GetInvocation before it is
     * invoked.
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String vpcId,
        String subnetId
    );

    /**
     * Builder for a single get call. Each setter records one optional query parameter and returns
     * the same invocation, so calls can be chained before invoke.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.DhcpServerStatus> {
        /** <p> Opaque cursor to be used for getting next page of records
            <span class="param-info">(optional)</span></p> 
          * @param cursor  
          * @return GetInvocation to build the request
          */
        public GetInvocation cursor(String cursor);
        /** <p> Policy path of the enforcement point
            <span class="param-info">(optional)</span></p> 
          * @param enforcementPointPath  
          * @return GetInvocation to build the request
          */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        /** <p> Whether marked for delete objects should be included.
            <span class="param-info">(optional)</span></p> 
          * @param includeMarkForDeleteObjects  
          * @return GetInvocation to build the request
          */
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /** <p> Comma separated list of fields that should be included in query
          * result
            <span class="param-info">(optional)</span></p> 
          * @param includedFields  
          * @return GetInvocation to build the request
          */
        public GetInvocation includedFields(String includedFields);
        /** <p> Maximum number of results to return in this page
            <span class="param-info">(optional)</span></p> 
          * @param pageSize  
          * @return GetInvocation to build the request
          */
        public GetInvocation pageSize(Long pageSize);
        /** <p> Boolean value to indicate order of sorting, true for
          * ascending, false for descending.
            <span class="param-info">(optional)</span></p> 
          * @param sortAscending  
          * @return GetInvocation to build the request
          */
        public GetInvocation sortAscending(Boolean sortAscending);
        /** <p> Field by which records are sorted
            <span class="param-info">(optional)</span></p> 
          * @param sortBy  
          * @return GetInvocation to build the request
          */
        public GetInvocation sortBy(String sortBy);
    }

}
