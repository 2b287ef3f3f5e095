package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ContainerClusterNcpstatus extends Service, ContainerClusterNcpstatusTypes, CompletionStageService {

    /**
     * Create takes the status as its body, under the field container_cluster_status, and returns
     * the created status.
     */
    CreateInvocation create(String siteId, String enforcementPointId, com.vmware.nsx_policy.model.ContainerClusterStatus containerClusterStatus);

    /**
     * Both path ids are required. Paging, sorting and the status filter are optional setters on
     * the returned invocation.
     */
    ListInvocation list(String siteId, String enforcementPointId);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.ContainerClusterStatus> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ContainerClusterStatusList> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        /**
         * Status filter. It is held as a plain optional string, so any value passes the type check
         * here.
         */
        ListInvocation status(String status);
    }
}
