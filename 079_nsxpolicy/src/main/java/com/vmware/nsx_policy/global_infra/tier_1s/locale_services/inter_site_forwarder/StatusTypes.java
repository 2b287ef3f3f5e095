package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder;

/**
 * Constants of the status service.
 */
public interface StatusTypes {

/**
 * The fully qualified interface name for {@link Status}.
 */
    public static final String _VAPI_SERVICE_ID =
        "com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder.status";

}
