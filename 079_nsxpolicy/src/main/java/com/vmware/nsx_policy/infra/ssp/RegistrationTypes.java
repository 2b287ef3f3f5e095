/*
 * Holds the service identifier that RegistrationStub's constructor wraps in its interface
 * identifier.
 */
package com.vmware.nsx_policy.infra.ssp;

public interface RegistrationTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.ssp.registration";

}
