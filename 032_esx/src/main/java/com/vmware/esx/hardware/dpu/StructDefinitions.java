/*
 * Declares an empty class that holds no struct definitions.
 */
package com.vmware.esx.hardware.dpu;

public class StructDefinitions {
}
