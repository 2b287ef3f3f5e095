/*
 * Declares no struct types; the class body is empty.
 */
package com.vmware.nsx.logical_routers.routing.advertisement;

public class StructDefinitions {
}
