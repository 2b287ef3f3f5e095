/*
 * Holds the service identifier that DebugInfoStub wraps in its InterfaceIdentifier.
 */
package com.vmware.nsx_policy.infra.lb_services;

public interface DebugInfoTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.lb_services.debug_info";

}
