/*
 * Declares no members; this package defines no structs of its own.
 */
package com.vmware.nsx.transport_nodes.network.interfaces;

public class StructDefinitions {
}
