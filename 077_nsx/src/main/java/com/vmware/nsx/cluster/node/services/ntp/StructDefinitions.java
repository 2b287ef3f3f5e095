/*
 * Declares no struct definitions for this package; the class is empty.
 */
package com.vmware.nsx.cluster.node.services.ntp;

public class StructDefinitions {

}
