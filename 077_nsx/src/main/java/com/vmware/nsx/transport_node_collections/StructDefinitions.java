package com.vmware.nsx.transport_node_collections;

/**
 * Holder for struct definitions; this package defines none.
 */
public class StructDefinitions {
}
