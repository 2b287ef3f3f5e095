/*
 * Holds the service identifier string that a statistics stub in this package wraps in an
 * InterfaceIdentifier.
 */
package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies;

/**
 * Interface containing typedefs
 */
public interface StatisticsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.statistics";

}
