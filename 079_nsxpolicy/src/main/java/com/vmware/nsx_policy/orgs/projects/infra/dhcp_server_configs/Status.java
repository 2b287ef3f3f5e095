package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpServerStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This service exposes DHCP server status and offers only the get operation.
 */
public interface Status extends Service, StatusTypes, CompletionStageService
{

    /**
     * Each optional query setting returns the same invocation, so settings can be chained before
     * it is invoked.
     */
    public interface GetInvocation extends Invocable<DhcpServerStatus> {
        public GetInvocation cursor(String cursor);
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public GetInvocation includedFields(String includedFields);
        public GetInvocation pageSize(Long pageSize);
        public GetInvocation sortAscending(Boolean sortAscending);
        public GetInvocation sortBy(String sortBy);
    }

    /**
     * <p>Return DHCP server status</p>
     *
     * @param orgId 
     * @param projectId 
     * @param configId 
     * @param connectivityPath Path to the resource through which this entity connects to the infrastructure. (required)
     * @return Invocation to an operation provides #get() method
     * 
     */
    public GetInvocation get(String orgId, String projectId, String configId,
        String connectivityPath);


}
