/*
 * Holds the service identifier string that the rules statistics stub wraps in an
 * InterfaceIdentifier for its calls.
 */
package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules;

/**
 * Interface containing typedefs
 */
public interface StatisticsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules.statistics";

}
