/*
 * Declares no fields or methods; the class body is empty.
 */
package com.vmware.nsx.transport_nodes.node.services.dispatcher;

public class StructDefinitions {
}
