package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Interface file. Provide APIs to getting status of an on-going publication
 */
public interface StatusTypes {
    // Common constants
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish.status";

}
