/*
 * Declares an empty StructDefinitions class for this package, holding no definitions.
 */
package com.vmware.nsx.monitor.node;

public class StructDefinitions {
}
