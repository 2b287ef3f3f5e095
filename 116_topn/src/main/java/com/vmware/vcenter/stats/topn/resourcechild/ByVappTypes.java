/*
 * Holds the service identifier, the same string ByVappStub gives Stub.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

public interface ByVappTypes {
    public static final String _VAPI_SERVICE_ID =
            "com.vmware.vcenter.stats.topn.resourcechild.by_vapp";
}
