package com.vmware.nsx_policy.alb.controller_nodes.certificate;

/**
 * The service id of the "com.vmware.nsx_policy.alb.controller_nodes.certificate.install" service and the values of its enumerated parameters.
 */
public interface InstallTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_nodes.certificate.install";
}
