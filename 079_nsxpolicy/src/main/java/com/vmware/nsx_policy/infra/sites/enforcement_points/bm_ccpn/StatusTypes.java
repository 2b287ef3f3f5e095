/*
 * Holds the service identifier string that StatusStub also passes as its interface identifier.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn;

public interface StatusTypes {



    /**
     * Canonical identifier for this service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn.status";
}
