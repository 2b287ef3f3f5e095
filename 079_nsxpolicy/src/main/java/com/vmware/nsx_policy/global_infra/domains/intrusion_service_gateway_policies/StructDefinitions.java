package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies;

/**
 * StructDefinitions for VAPI
 */
public class StructDefinitions {

}
