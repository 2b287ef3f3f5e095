/*
 * Declares the vAPI service identifier constant for the IPFIX collector profiles service.
 */
package com.vmware.nsx;

public interface IpfixCollectorProfilesTypes {
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx.ipfix_collector_profiles";
}
