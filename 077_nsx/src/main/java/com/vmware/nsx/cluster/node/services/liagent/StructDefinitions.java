package com.vmware.nsx.cluster.node.services.liagent;

/**
 *  Contains the definitions of user-defined types. Standard types
 * are not included
 */
public class StructDefinitions {
}
