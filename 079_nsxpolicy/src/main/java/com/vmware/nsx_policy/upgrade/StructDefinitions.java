package com.vmware.nsx_policy.upgrade;

/**
 * Structures for com.vmware.nsx_policy.upgrade
 */
public class StructDefinitions {
}
