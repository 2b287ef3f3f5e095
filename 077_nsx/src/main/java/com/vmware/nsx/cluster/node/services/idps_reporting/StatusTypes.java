package com.vmware.nsx.cluster.node.services.idps_reporting;

/**
 * Common types for the cluster.node.services.idps_reporting package
 */
public interface StatusTypes {

    /**
     * Canonical service identifier for the corresponding service
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.idps_reporting.status";
}
