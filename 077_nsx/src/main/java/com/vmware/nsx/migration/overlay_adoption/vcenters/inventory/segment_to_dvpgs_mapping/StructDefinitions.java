package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.segment_to_dvpgs_mapping;

/**
 * The Structure definition class for this package. This package declares no
 * structures of its own.
 */
public class StructDefinitions {
}
