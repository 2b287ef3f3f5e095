/*
 * Fetches service insertion definitions and the deployments of one service from the connection's
 * serviceInsertion calls. Lombok also generates a no-argument constructor that calls the base
 * class's no-argument constructor, so such an instance receives no connection from this class.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.ServiceDeploymentListResult;
import com.vmware.nsx.model.ServiceInsertionServiceListResult;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * List of operations performed on Nsxt Manager regarding  Service Insertion
 */
@NoArgsConstructor
@Slf4j
public class NsxtManagerServiceInsertionOperations extends AbstractNsxtManagerOperations {

    public NsxtManagerServiceInsertionOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public ServiceInsertionServiceListResult getServiceDefinitions() {
        return apiConnection.serviceInsertion().getServiceDefinitions();
    }

    public ServiceDeploymentListResult getServiceDeployments(String serviceId) {
        return apiConnection.serviceInsertion().getServiceDeployments(serviceId);
    }
}
