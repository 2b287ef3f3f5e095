/*
 * Empty holder; this package defines no struct types of its own.
 */
package com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus;

public class StructDefinitions {

}
