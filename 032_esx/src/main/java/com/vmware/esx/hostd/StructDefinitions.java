/*
 * Declares an empty class that holds no struct definitions.
 */
package com.vmware.esx.hostd;

public class StructDefinitions {
}
