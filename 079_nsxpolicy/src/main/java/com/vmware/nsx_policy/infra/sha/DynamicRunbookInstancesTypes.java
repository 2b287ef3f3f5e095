/*
 * Holds the vAPI service identifier string for dynamic runbook instances.
 */
package com.vmware.nsx_policy.infra.sha;

public interface DynamicRunbookInstancesTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances";
}
