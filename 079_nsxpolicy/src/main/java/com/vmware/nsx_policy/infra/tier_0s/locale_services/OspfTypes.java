/*
 * Holds the service id string that OspfStub also uses as its interface id.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

/**
 * @exclude
 */
public interface OspfTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.locale_services.ospf";
}
