package com.vmware.nsx.serviceinsertion.services;

/**
 * The service id of the "com.vmware.nsx.serviceinsertion.services.solution_configs" service and the values of its enumerated parameters.
 */
public interface SolutionConfigsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services.solution_configs";
}
