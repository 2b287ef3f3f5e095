package com.vmware.vcenter.stats.topn.resourcechild;

/**
 * The stats.topn.resource-child.by_cluster interface provides methods that operate on the top N
 * descendants of the given cluster.
 */
public interface ByClusterSyncProvider extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.stats.topn.resourcechild.ByClusterTypes {


    /**
     * Returns the result directly. A RuntimeException thrown here becomes the method's error
     * result. endVal and verbosityVal may be null.
     */
    public com.vmware.vcenter.stats.topn.TopResult get(
        java.lang.String counter,
        long topVal,
        java.lang.String clusterVal,
        long intervalVal,
        java.util.Calendar startVal,
        java.util.Calendar endVal,
        java.lang.String verbosityVal,
        com.vmware.vapi.bindings.server.InvocationContext ctx);

    
}
