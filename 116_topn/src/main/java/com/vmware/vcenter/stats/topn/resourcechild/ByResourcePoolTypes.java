package com.vmware.vcenter.stats.topn.resourcechild;

/**
 * The <code>ByResourcePool</code> interface provides methods to get the top
 * resource childs for a resource pool, sorted by some metric.
 */
public interface ByResourcePoolTypes {
    /**
     * Identifier of the service in vAPI runtime.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool";

}
