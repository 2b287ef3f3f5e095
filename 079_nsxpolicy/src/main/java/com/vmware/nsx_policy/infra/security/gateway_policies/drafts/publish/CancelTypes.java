package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Interface file. Provide API to cancel the status result of an on-going
 * publication
 */
public interface CancelTypes {
    // Common constants
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish.cancel";

}
