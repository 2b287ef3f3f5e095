/*
 * Declares no struct types; this package's operation uses model structs.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs;

public class StructDefinitions {
 }
