package com.vmware.nsx_policy.tasks;

/**
 * Holder for the structure definitions of this package; it currently has
 * none.
 */
public class StructDefinitions {

    
    
}
