/*
 * An empty class with no members or struct definitions.
 */
package com.vmware.nsx.node.services.nsx_message_bus;

public class StructDefinitions {
}
