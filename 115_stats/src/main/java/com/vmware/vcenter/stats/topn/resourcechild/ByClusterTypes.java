package com.vmware.vcenter.stats.topn.resourcechild;

/**
 * The stats.topn.resource-child.by_cluster interface provides methods that operate on the top N
 * descendants of the given cluster.
 */
public interface ByClusterTypes {
}
