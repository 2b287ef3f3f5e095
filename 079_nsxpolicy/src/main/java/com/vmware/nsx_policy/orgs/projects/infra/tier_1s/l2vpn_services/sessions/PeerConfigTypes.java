/*
 * Holds the service identifier string, matching the one PeerConfigStub passes as its interface
 * identifier.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

public interface PeerConfigTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions.peer_config";
}
