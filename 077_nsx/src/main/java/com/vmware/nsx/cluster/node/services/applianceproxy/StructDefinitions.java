package com.vmware.nsx.cluster.node.services.applianceproxy;

/**
 * Auxiliary Struct Class
 */
public class StructDefinitions {

}
