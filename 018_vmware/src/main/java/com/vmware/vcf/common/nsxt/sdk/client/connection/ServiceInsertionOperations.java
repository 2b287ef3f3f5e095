/*
 * Reads service insertion data from the manager API: the registered service definitions, and the
 * deployments of one service given its identifier. Both stubs are built from the connection's API
 * client at construction. Each method returns the whole list result of one call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.ServiceDeploymentListResult;
import com.vmware.nsx.model.ServiceInsertionServiceListResult;
import com.vmware.nsx.serviceinsertion.Services;
import com.vmware.nsx.serviceinsertion.services.ServiceDeployments;

public class ServiceInsertionOperations extends AbstractNsxtManagerOperations implements CustomOperation {

  private final Services services;
  private final ServiceDeployments serviceDeployments;

  ServiceInsertionOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.services = apiConnection.getApiClient().createStub(Services.class);
    this.serviceDeployments = apiConnection.getApiClient().createStub(ServiceDeployments.class);
  }

  public ServiceInsertionServiceListResult getServiceDefinitions() {
    return ComplexHelpers.invoke(services.list());
  }

  public ServiceDeploymentListResult getServiceDeployments(String serviceId) {
    return ComplexHelpers.invoke(serviceDeployments.list(serviceId));
  }

}
