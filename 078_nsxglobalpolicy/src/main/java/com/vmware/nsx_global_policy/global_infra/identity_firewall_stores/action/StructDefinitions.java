package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

/**
 * Struct definitions of this package; it currently defines none.
 */
public class StructDefinitions {
}
