package com.vmware.nsx_policy.infra.domains.infra_security_policies;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface RulesTypes {

    /**
     * The package path under infra_security_policies followed by rules.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.infra_security_policies.rules";
}
