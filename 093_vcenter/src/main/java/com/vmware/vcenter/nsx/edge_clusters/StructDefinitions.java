/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.vcenter.nsx.edge_clusters;

public class StructDefinitions {

}
