package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

/**
 * The CREATE_OPERATION_TYPE_* constants are the values for operationType(). _VAPI_SERVICE_ID must
 * match the stub's interface identifier.
 */
public interface SyncEdgeConfigurationTypes {

    /**
     * Value of operation_type for create that syncs everything.
     */
    public static final java.lang.String CREATE_OPERATION_TYPE_ALL = "SYNC_ALL";
    /**
     * Value of operation_type for create that syncs the vCenter configuration.
     */
    public static final java.lang.String CREATE_OPERATION_TYPE_VC_CONFIG = "SYNC_VC_CONFIG";


    /**
     * Internal Service ID of the service.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.sync_edge_configuration";
}
