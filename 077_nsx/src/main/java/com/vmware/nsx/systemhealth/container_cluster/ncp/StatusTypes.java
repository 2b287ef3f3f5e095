/*
 * Holds string constants: four GET_STATUS_ values and the service identifier that StatusStub also
 * passes to its superclass.
 */
package com.vmware.nsx.systemhealth.container_cluster.ncp;

public interface StatusTypes {

    public final static String GET_STATUS_UNKNOWN = "UNKNOWN";
    public final static String GET_STATUS_HEALTHY = "HEALTHY";
    public final static String GET_STATUS_DOWN = "DOWN";
    public final static String GET_STATUS_DEGRADED = "DEGRADED";
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth.container_cluster.ncp.status";
}
