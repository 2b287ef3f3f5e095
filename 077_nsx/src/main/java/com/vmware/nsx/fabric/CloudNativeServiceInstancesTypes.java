/*
 * Defines the vAPI service identifier constant for the cloud-native service instances service.
 */
package com.vmware.nsx.fabric;

public interface CloudNativeServiceInstancesTypes {

    /**
     * Service identifier
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.cloud_native_service_instances";
}
