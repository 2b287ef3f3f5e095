package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * KMS service status of a vSphere Trust Authority cluster.
 */
@ProviderFor(ServiceStatusApiInterface.class)
public interface ServiceStatusProvider extends Service, ServiceStatusTypes {
    /**
     * Returns the service status for the given vSphere Trust Authority cluster.
     * 
     * @param cluster
     *            Identifier for the cluster to operate on.
     * @param context
     *            The asynchronous task context to handle the operation.
     */
    void get(String cluster,
             AsyncTaskContext<ServiceStatusTypes.Info> context);
}
