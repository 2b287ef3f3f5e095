package com.vmware.nsx_policy;

/**
 * The service id of the "com.vmware.nsx_policy.watermark" service and the values of its enumerated parameters.
 */
public interface WatermarkTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.watermark";
}
