/*
 * Declares no members; the class body is empty.
 */
package com.vmware.nsx.node.services.ntp;

public class StructDefinitions {
}
