package com.vmware.nsx.node.services.ssh;

/**
 * This class defines the struct definitions in the current package.
 */
public class StructDefinitions {
    
}
