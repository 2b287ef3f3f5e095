package com.vmware.nsx.node.services.node_stats;

/**
 * Class structure definitions. 
 */
public class StructDefinitions {
}
