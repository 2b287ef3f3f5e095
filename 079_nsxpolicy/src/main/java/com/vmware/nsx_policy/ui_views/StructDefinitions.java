package com.vmware.nsx_policy.ui_views;

/**
 * Holder for the structure definitions of this package; it currently has
 * none.
 */
public class StructDefinitions {

    
    
}
