package com.vmware.nsx.transport_nodes.node.services.dataplane;

/**
 * Constant definitions for Structures in the namespace
 * com.vmware.nsx.transport_nodes.node.services.dataplane
 */
public class StructDefinitions {
}
