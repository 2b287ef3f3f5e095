package com.vmware.vcenter.stats.topn.resourcechild;

/**
 * The stats.topn.resource-child.by_resource_pool interface provides methods that operate on the
 * top N descendants of the given resource pool.
 */
public interface ByResourcePoolSyncProvider extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolTypes {


    /**
     * Returns the result directly. A RuntimeException thrown here is reported as the method's
     * error. endVal and verbosityVal may be null.
     */
    public com.vmware.vcenter.stats.topn.TopResult get(
        java.lang.String counter,
        long topVal,
        java.lang.String resourcepoolVal,
        long intervalVal,
        java.util.Calendar startVal,
        java.util.Calendar endVal,
        java.lang.String verbosityVal,
        com.vmware.vapi.bindings.server.InvocationContext ctx);

    
}
