package com.vmware.nsx.transport_nodes.node;

/**
 * Holder for the vAPI structure definitions of this package; none are defined here.
 */
public class StructDefinitions {

}
