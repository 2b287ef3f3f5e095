/*
 * Service id constant, the same string ClusterConfigsStub passes as its interface identifier.
 */
package com.vmware.nsx_policy.infra.settings.scrx;

public interface ClusterConfigsTypes {
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.scrx.cluster_configs";
}
