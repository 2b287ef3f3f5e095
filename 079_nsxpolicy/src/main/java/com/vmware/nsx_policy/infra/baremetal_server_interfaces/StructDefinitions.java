/*
 * Empty class; this package defines no struct types of its own.
 */
package com.vmware.nsx_policy.infra.baremetal_server_interfaces;

public class StructDefinitions {}
