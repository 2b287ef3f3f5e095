/*
 * Declares no struct definitions for this network package; the class is empty.
 */
package com.vmware.nsx.transport_nodes.network;

public class StructDefinitions {
}
