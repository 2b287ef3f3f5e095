package com.vmware.nsx.transport_nodes.node.services.metadata_proxy;

/**
 * Contains the definitions of structure values and structure error values for
 * this package.
 */
public class StructDefinitions {

}
