package com.vmware.vcenter.stats.topn.vm;

/**
 * Get top virtual machine data
 */
public interface ByHostTypes {
}
