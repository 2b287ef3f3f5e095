package com.vmware.esx.settings.hosts.software;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.hosts.software.compliance}.
 */
public interface ComplianceTypes {
    /**
     * Service id of compliance; ComplianceStub builds its interface identifier from the same
     * string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.compliance";
}
