/*
 * Holds the vAPI service identifier string for service-deployment operations.
 */
package com.vmware.nsx.serviceinsertion.services;

public interface ServiceDeploymentsTypes {
    final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services.service_deployments";
}
