/*
 * Empty class that declares no struct definitions for this package.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

public class StructDefinitions {

}
