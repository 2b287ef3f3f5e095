/*
 * Declares no struct types; its class body is empty.
 */
package com.vmware.nsx.logical_routers.nat.rules;

public class StructDefinitions{

}
