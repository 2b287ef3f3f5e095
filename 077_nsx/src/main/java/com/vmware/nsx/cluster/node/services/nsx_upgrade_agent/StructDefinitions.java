/*
 * Declares no struct definitions for this package; the class is empty.
 */
package com.vmware.nsx.cluster.node.services.nsx_upgrade_agent;

public class StructDefinitions {

}
