/*
 * Holds string constants for the tier-1 security configuration vAPI service: its service
 * identifier and six feature values grouped under a GET_FEATURE_ prefix, each equal to its own
 * name suffix.
 */
package com.vmware.nsx_global_policy.global_infra.tier_1s;

public interface SecurityConfigTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.tier_1s.security_config";
    public static final String GET_FEATURE_MALWAREPREVENTION = "MALWAREPREVENTION";
    public static final String GET_FEATURE_IDFW = "IDFW";
    public static final String GET_FEATURE_IDPS = "IDPS";
    public static final String GET_FEATURE_TLS = "TLS";
    public static final String GET_FEATURE_GFW_MULTICAST = "GFW_MULTICAST";
    public static final String GET_FEATURE_GEOIP_MONITORING = "GEOIP_MONITORING";
}
