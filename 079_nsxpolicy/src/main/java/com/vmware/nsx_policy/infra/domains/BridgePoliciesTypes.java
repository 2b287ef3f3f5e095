/*
 * Holds the bridge policies service identifier string that the stub repeats.
 */
package com.vmware.nsx_policy.infra.domains;

public interface BridgePoliciesTypes {
    public String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.bridge_policies";
}
