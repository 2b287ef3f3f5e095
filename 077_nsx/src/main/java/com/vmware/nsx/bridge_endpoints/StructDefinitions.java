/*
 * Empty public class with no declared fields or methods.
 */
package com.vmware.nsx.bridge_endpoints;

public class StructDefinitions {

}
