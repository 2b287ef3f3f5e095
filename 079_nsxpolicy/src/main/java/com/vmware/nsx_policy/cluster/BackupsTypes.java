package com.vmware.nsx_policy.cluster;

/**
 * The service id of the "com.vmware.nsx_policy.cluster.backups" service and the values of its enumerated parameters.
 */
public interface BackupsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.cluster.backups";
}
