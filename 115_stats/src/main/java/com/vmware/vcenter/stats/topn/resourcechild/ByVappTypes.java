package com.vmware.vcenter.stats.topn.resourcechild;

/**
 * Get top children data
 */
public interface ByVappTypes {
}
