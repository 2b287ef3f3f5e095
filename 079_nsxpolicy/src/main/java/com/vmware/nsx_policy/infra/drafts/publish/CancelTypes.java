package com.vmware.nsx_policy.infra.drafts.publish;

/**
 * Service ID types for com.vmware.nsx_policy.infra.drafts.publish.Cancel
 */
public interface CancelTypes {
    /**
     * Must stay equal to the identifier CancelStub passes to its base class.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.drafts.publish.cancel";

}
