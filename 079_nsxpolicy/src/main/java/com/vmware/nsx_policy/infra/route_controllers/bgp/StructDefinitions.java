/*
 * Declares an empty class that holds no struct definitions for this package.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp;

public class StructDefinitions {
}
