/*
 * Empty class with no members or struct definitions.
 */
package com.vmware.nsx.migration.overlay_adoption;

public class StructDefinitions {
}
