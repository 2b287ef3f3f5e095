/*
 * Holds the service identifier string for the csrs interface.
 */
package com.vmware.nsx.trust_management;

public interface CsrsTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.csrs";
}
