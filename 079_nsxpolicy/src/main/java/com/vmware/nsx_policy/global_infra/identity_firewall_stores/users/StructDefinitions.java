/*
 * Empty class; this package declares no structures of its own.
 */
package com.vmware.nsx_policy.global_infra.identity_firewall_stores.users;

public class StructDefinitions {
}
