/*
 * Declares an empty class that holds no struct type definitions.
 */
package com.vmware.nsx.upgrade.filter;

public class StructDefinitions {

}
