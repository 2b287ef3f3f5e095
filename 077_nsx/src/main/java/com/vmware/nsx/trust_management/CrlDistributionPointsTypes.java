package com.vmware.nsx.trust_management;

/**
 * Holds the service id; the stub's interface identifier uses this string.
 */
public interface CrlDistributionPointsTypes {

   /**
    * The {@link String} class value that can be used to get service
    */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.crl_distribution_points";

}
