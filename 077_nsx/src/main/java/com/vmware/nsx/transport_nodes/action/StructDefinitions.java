/*
 * Declares an empty class with no members for this package.
 */
package com.vmware.nsx.transport_nodes.action;

public class StructDefinitions {
}
