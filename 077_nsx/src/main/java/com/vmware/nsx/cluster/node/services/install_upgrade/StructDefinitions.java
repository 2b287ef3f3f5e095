package com.vmware.nsx.cluster.node.services.install_upgrade;

/**
 * Struct definitions for the cluster.node.services.install_upgrade package
 */
public class StructDefinitions {

}
