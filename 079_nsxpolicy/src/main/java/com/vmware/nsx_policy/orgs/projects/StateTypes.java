package com.vmware.nsx_policy.orgs.projects;

/**
 * Helper interface to export the types from NSX Policy.
 */
public interface StateTypes {

    /**
     * Unique identifier representing State.
     */
    final public static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.state";

}
