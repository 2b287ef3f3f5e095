/*
 * Declares an empty class; this package defines no structs of its own.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.specs.dvpg_segment_pair;

public class StructDefinitions {

}
