/*
 * Empty interface that both by-cluster provider contracts extend.
 */
package com.vmware.vcenter.stats.topn.host;

public interface ByClusterTypes {
}
