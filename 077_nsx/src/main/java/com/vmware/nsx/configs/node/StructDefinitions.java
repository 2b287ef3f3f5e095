package com.vmware.nsx.configs.node;

/**
 * Empty holder class; it declares no struct definitions for this package.
 */
public class StructDefinitions {
    public StructDefinitions() {
    }
}
