package com.vmware.nsx_policy.alb.controller_nodes;

/**
 * The service id of the "com.vmware.nsx_policy.alb.controller_nodes.pki_profile" service and the values of its enumerated parameters.
 */
public interface PkiProfileTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_nodes.pki_profile";
}
