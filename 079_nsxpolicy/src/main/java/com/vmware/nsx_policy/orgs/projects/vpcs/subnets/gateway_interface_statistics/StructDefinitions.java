/*
 * Empty holder class that declares no struct definitions for this package.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics;

public class StructDefinitions {

 
}
