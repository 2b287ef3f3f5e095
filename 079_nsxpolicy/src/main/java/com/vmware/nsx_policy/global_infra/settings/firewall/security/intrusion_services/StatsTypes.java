package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

/**
 * Constants of the Stats service.
 */
public interface StatsTypes {

    /**
     * Values known for the reset category. The field is a plain optional string, so other values
     * are not rejected by its definition.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.stats";
    /**
    * Possible value for the category of reset
    */
    public static final String RESET_CATEGORY_IDPSDFW = "IDPSDFW";
    /**
    * Possible value for the category of reset
    */
    public static final String RESET_CATEGORY_IDPSEDGE = "IDPSEDGE";
}
