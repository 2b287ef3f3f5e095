package com.vmware.nsx;

/**
 * The service id of the "com.vmware.nsx.licenses" service and the values of its enumerated parameters.
 */
public interface LicensesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.licenses";
}
