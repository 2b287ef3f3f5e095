/*
 * Declares the service id string that names the interface statistics service.
 */
package com.vmware.nsx.node.network.interfaces;

public interface StatsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.network.interfaces.stats";
}
