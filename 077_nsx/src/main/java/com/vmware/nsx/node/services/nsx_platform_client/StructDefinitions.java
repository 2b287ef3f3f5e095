/*
 * An empty class declaring no members or struct definitions.
 */
package com.vmware.nsx.node.services.nsx_platform_client;

public class StructDefinitions {
}
