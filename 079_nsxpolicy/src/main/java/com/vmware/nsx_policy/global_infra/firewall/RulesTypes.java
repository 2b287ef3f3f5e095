package com.vmware.nsx_policy.global_infra.firewall;

/**
 * Contains service identifier for
 * {@link com.vmware.nsx_policy.global_infra.firewall.Rules}.
 */
public interface RulesTypes  {

    /**
     * Interface fields are implicitly public static final, so this matches the explicit form in
     * PoliciesTypes.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.firewall.rules";

}
