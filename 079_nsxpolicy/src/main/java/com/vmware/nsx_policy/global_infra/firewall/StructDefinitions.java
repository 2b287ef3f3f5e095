package com.vmware.nsx_policy.global_infra.firewall;

/**
 * Definitions for structures used in
 * {@link com.vmware.nsx_policy.global_infra.firewall}.
 */
public class StructDefinitions {
}
