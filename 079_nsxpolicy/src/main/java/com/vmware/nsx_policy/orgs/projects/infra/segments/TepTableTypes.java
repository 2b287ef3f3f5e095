package com.vmware.nsx_policy.orgs.projects.infra.segments;

/**
 * Allowed values for the optional source parameter of list.
 */
public interface TepTableTypes {


    /**
     * Service identifier used by client code to map to the correct interface
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.tep_table";


    String LIST_SOURCE_REALTIME = "realtime";

    String LIST_SOURCE_CACHED = "cached";

}
