/*
 * Empty class; no struct types are defined in this package.
 */
package com.vmware.nsx_policy.infra.baremetal_servers;

public class StructDefinitions {}
