package com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers;

/**
 * Struct definitions
 */
public class StructDefinitions {
}
