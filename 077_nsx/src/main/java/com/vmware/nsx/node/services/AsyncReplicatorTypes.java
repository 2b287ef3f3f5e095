/*
 * Holds the service id string, equal to AsyncReplicatorStub's interface id.
 */
package com.vmware.nsx.node.services;

public interface AsyncReplicatorTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.async_replicator";
}
