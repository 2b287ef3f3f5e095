package com.vmware.nsx_policy.global_infra;

/**
 * This id must match the InterfaceIdentifier passed by IdentityFirewallStoresStub.
 */
public interface IdentityFirewallStoresTypes {
    // The namespace of this vAPI service
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.identity_firewall_stores";
}
