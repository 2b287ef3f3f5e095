package com.vmware.nsx.upgrade.upgrade_unit_groups;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface StatusTypes {

    /**
     * Joined with each operation name to form method ids, so it must equal the server's service
     * id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.upgrade_unit_groups.status";
}
