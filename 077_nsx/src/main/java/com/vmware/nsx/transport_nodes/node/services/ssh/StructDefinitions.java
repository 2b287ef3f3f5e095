/*
 * An empty class that declares no struct definitions for this package.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

public class StructDefinitions {

}
