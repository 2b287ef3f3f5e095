package com.vmware.nsx;

/**
 * The class defines the string values for the enumerated types used by
 * ClusterProfiles.
 *
 */
public interface ClusterProfilesTypes {


    /**
     * Possible value for the {@code resourceType} parameter of {@code list}:
     * {@code EdgeHighAvailabilityProfile}.
     *
     */
    public static final String LIST_RESOURCE_TYPE_EDGEHIGHAVAILABILITYPROFILE = "EdgeHighAvailabilityProfile";


    /**
     * Possible value for the {@code resourceType} parameter of {@code list}:
     * {@code BridgeHighAvailabilityClusterProfile}.
     *
     */
    public static final String LIST_RESOURCE_TYPE_BRIDGEHIGHAVAILABILITYCLUSTERPROFILE = "BridgeHighAvailabilityClusterProfile";

    /**
     * Represents the ID of the service implemented by
     * {@link ClusterProfilesStub}
     *
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster_profiles";

}
