package com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps;

/**
 * Structure definitions used in segment_monitoring_profile_binding_maps package.
 */
public class StructDefinitions {

}
