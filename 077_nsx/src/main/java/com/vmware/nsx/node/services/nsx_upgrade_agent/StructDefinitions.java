/*
 * Declares no members; the class body is empty.
 */
package com.vmware.nsx.node.services.nsx_upgrade_agent;

public class StructDefinitions {
}
