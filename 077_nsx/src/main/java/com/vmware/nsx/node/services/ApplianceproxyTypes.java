/*
 * Declares the service id string that names the appliance proxy service.
 */
package com.vmware.nsx.node.services;

public interface ApplianceproxyTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.applianceproxy";
}
