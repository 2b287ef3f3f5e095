/*
 * An empty class that holds no struct definitions or other members.
 */
package com.vmware.nsx.node.services.sha;

public class StructDefinitions {
}
