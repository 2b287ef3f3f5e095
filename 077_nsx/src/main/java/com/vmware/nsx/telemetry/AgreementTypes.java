package com.vmware.nsx.telemetry;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface AgreementTypes {

    /**
     * Service id from which AgreementStub builds its interface identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.telemetry.agreement";
}
