package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules;

/**
 * StructDefinitions for VAPI
 */
public class StructDefinitions {

}
