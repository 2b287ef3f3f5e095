package com.vmware.nsx.node.services.search;

/**
 * Struct definitions corresponding to the types declared in this package
 */
public class StructDefinitions {

}
