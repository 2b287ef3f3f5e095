package com.vmware.nsx_policy.infra.sites.enforcement_points;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface TransportNodeStatusReportJsonTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.transport_node_status_report_json";
}
