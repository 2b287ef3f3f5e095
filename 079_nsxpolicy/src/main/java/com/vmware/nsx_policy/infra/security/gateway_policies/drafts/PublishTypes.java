package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

/**
 * Interface file. Provide APIs to publish a Gateway Policy definition
 */
public interface PublishTypes {
    // Common constants
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish";

}
