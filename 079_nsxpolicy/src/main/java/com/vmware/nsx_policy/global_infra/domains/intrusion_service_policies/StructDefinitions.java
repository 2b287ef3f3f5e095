package com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies;

/**
 * <p>
 * Contains struct definitions for this package.
 * </p>
 *
 */
public class StructDefinitions {
}
