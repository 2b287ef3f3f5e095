package com.vmware.nsx_policy.infra.drafts;

/**
 * Service ID types for com.vmware.nsx_policy.infra.drafts.Publish
 */
public interface PublishTypes {
    /**
     * Must stay equal to the identifier PublishStub passes to its base class.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.drafts.publish";

}
