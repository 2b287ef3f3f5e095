/*
 * Holds the service identifier constant that DebugInfo inherits.
 */
package com.vmware.nsx.loadbalancer.services;

public interface DebugInfoTypes {

    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services.debug_info";

}
