/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.nsx.systemhealth.container_cluster.ncp;

public class StructDefinitions {

}
