package com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints;

/**
 * Type definitions for the virtual endpoints service.
 */
public interface VirtualEndpointsTypes {

    /**
     * Identifier of the service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints.virtual_endpoints";
}
