/*
 * Holds the service id string that PeerConfigStub also passes to its InterfaceIdentifier.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions;

public interface PeerConfigTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions.peer_config";
}
