package com.vmware.nsx.node.services.policy;

/**
 * Struct definitions corresponding to the types declared in this package
 */
public class StructDefinitions {

}
