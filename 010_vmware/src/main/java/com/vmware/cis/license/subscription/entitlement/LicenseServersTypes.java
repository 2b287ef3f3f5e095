/*
 * Declares the service identifier string that LicenseServersStub also uses.
 */
package com.vmware.cis.license.subscription.entitlement;

public interface LicenseServersTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.license.subscription.entitlement.license_servers";
}
