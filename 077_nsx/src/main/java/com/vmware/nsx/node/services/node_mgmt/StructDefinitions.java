package com.vmware.nsx.node.services.node_mgmt;

/**
 * Class structure definitions. 
 */
public class StructDefinitions {
}
