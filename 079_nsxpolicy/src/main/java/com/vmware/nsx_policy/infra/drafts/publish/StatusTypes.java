package com.vmware.nsx_policy.infra.drafts.publish;

/**
 * Service ID types for com.vmware.nsx_policy.infra.drafts.publish.Status
 */
public interface StatusTypes {
    /**
     * Must stay equal to the identifier StatusStub passes to its base class.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.drafts.publish.status";

}
