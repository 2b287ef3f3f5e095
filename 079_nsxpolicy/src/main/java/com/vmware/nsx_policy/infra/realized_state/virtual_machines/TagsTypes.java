/*
 * Declares the tags service identifier, the same string the stub passes to its superclass.
 */
package com.vmware.nsx_policy.infra.realized_state.virtual_machines;

public interface TagsTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.realized_state.virtual_machines.tags";
}
