/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.vmware.nsx_policy.infra.route_controllers.interfaces;

public class StructDefinitions {
}
