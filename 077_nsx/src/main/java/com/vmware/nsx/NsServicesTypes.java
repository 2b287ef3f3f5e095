/*
 * Holds the service identifier string, matching NsServicesStub's interface identifier.
 */
package com.vmware.nsx;

public interface NsServicesTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.ns_services";
}
