package com.vmware.vcenter.stats.topn.resourcechild;

/**
 * The stats.topn.resource-child.by_resource_pool interface provides methods that operate on the
 * top N descendants of the given resource pool.
 */
public interface ByResourcePoolTypes {
}
