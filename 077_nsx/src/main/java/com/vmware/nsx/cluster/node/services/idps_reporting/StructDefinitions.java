package com.vmware.nsx.cluster.node.services.idps_reporting;

/**
 * Struct definitions for the cluster.node.services.idps_reporting package
 */
public class StructDefinitions {

}
