/*
 * Holds the service identifier, the same string ByHostStub gives Stub.
 */
package com.vmware.vcenter.stats.topn.vm;

public interface ByHostTypes {
    public static final String _VAPI_SERVICE_ID =
            "com.vmware.vcenter.stats.topn.vm.by_host";
}
