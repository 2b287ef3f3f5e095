/*
 * An empty class that holds no struct definitions or other members.
 */
package com.vmware.nsx.node.services.site_manager;

public class StructDefinitions {
}
