/*
 * Holds the service identifier that SupportBundlesStub also passes as its interface identifier.
 */
package com.vmware.nsx.administration;

public interface SupportBundlesTypes {

    String _VAPI_SERVICE_ID = "com.vmware.nsx.administration.support_bundles";

}
