package com.vmware.nsx.cluster.node.services.async_replicator;

/**
 * Auxiliary Struct Class
 */
public class StructDefinitions {

}
