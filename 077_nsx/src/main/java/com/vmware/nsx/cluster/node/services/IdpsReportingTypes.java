package com.vmware.nsx.cluster.node.services;

/*
 * Contains all the named types of service com.vmware.nsx.cluster.node.services.idps_reporting.
 */
public interface IdpsReportingTypes {

    /**
     * Identifier of the service.*/
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.idps_reporting";
}
