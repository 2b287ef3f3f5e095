package com.vmware.nsx_policy.infra.tier_1s.segments.ports.port_monitoring_profile_binding_maps;

/**
 * Structure definitions used in port_monitoring_profile_binding_maps package.
 */
public class StructDefinitions {

}
