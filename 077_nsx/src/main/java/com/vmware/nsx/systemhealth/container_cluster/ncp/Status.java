/*
 * Client-side contract for the container cluster status service, whose four operations each return
 * an invocation object instead of a result. Callers set any optional parameters on that object and
 * then run it through the Invocable it extends, whose type argument is the result type. The
 * constants from StatusTypes are inherited here.
 */
package com.vmware.nsx.systemhealth.container_cluster.ncp;

import com.vmware.nsx.model.ContainerClusterStatus;
import com.vmware.nsx.model.ContainerClusterStatusList;
import com.vmware.nsx.model.ContainerClusterSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {

    CreateInvocation create(ContainerClusterStatus containerClusterStatus
    );

    DeleteInvocation delete(String clusterId
    );

    GetInvocation get();

    Get0Invocation get0(String clusterId
    );

    interface CreateInvocation extends Invocable<ContainerClusterStatus> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Every setter returns the same invocation, so list options can be chained before it is run.
     */
    interface GetInvocation extends Invocable<ContainerClusterStatusList> {

        GetInvocation cursor(String cursor);

        GetInvocation includedFields(String includedFields);

        GetInvocation pageSize(Long pageSize);

        GetInvocation sortAscending(Boolean sortAscending);

        GetInvocation sortBy(String sortBy);

        GetInvocation status(String status);
    }

    interface Get0Invocation extends Invocable<ContainerClusterSummary> {
    }
}
