/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.vmware.nsx.cluster.node.services.node_mgmt;

public class StructDefinitions {


}
