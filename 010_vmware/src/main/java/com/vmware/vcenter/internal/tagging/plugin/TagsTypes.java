package com.vmware.vcenter.internal.tagging.plugin;

/**
 * Common types for the tags service.
 */
public interface TagsTypes {

    /**
     * The com.vmware.vcenter.internal.tagging.plugin.tags vAPI service id
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.internal.tagging.plugin.tags";

}
