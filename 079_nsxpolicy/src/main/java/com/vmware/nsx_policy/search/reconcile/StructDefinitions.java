package com.vmware.nsx_policy.search.reconcile;

/**
 * Definitions for vAPI Struct types defined by this VMODL2 endpoint
 * 
 */

public class StructDefinitions {
}
