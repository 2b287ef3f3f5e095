package com.vmware.nsx;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ManualHealthChecksTypes {

    /**
     * Identifies the service; stubs build their interface identifier from such an id, as
     * LicensesStub does.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.manual_health_checks";
}
