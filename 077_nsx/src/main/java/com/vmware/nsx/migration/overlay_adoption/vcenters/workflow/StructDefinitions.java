package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow;

/**
 * The Structure definition class for this package. This package declares no
 * structures of its own.
 */
public class StructDefinitions {
}
