package com.vmware.vcenter.stats.topn.host;

/**
 * The <code>ByCluster</code> interface provides methods to get the top hosts
 * for a cluster, sorted by some metric.
 */
public interface ByClusterTypes {
    /**
     * Identifier of the service in vAPI runtime.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.host.by_cluster";

}
