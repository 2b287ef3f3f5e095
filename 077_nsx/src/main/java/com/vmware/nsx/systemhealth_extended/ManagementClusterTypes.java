/*
 * Holds the service id string used by the management cluster stub.
 */
package com.vmware.nsx.systemhealth_extended;

public interface ManagementClusterTypes  {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth_extended.management_cluster";
}
