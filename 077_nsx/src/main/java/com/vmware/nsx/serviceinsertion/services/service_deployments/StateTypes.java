/*
 * Holds the vAPI service identifier of the state service.
 */
package com.vmware.nsx.serviceinsertion.services.service_deployments;

public interface StateTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services.service_deployments.state";
}
