/*
 * Holds the status service identifier and the two values accepted for the source parameter of get.
 */
package com.vmware.nsx.serviceinsertion.services.service_deployments;

public interface StatusTypes {

    public static final String GET_SOURCE_REALTIME = "realtime";
    public static final String GET_SOURCE_CACHED = "cached";

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services.service_deployments.status";
}
