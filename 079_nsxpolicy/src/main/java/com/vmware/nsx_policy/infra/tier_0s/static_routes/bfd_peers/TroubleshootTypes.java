package com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers;

/**
 * Troubleshooting Static Route BFD monitoring
 */
public interface TroubleshootTypes {
    /**
     * Must stay equal to the interface id that TroubleshootStub passes to Stub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers.troubleshoot";

}
