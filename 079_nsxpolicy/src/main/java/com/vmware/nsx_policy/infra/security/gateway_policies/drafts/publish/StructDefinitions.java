package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Holder for the custom structure type definitions of this package; it
 * defines none.
 */
public class StructDefinitions {
 
}
