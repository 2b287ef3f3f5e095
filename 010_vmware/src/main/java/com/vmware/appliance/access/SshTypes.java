package com.vmware.appliance.access;



/**
 * Constants and data types of the service {@code com.vmware.appliance.access.ssh}.
 */
public interface SshTypes {
    /**
     * Identifier of the service, the same name given in the type comment above.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.access.ssh";
}
