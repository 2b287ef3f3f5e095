/*
 * Wraps an NSX policy realized-status result so it can be printed as path, publish status and
 * consolidated status, and tested for full success.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

import com.vmware.nsx_policy.model.ConsolidatedRealizedStatus;

public class NsxtIntentState {
    private ConsolidatedRealizedStatus status;

    public NsxtIntentState(ConsolidatedRealizedStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return String.format("%s: %s, %s", status.getIntentPath(), status.getPublishStatus(),
                status.getConsolidatedStatus().getConsolidatedStatus());
    }

    public boolean isSuccess() {
        // The literals come first, so a null publish status gives false instead of an exception.
        return "REALIZED".equals(status.getPublishStatus())
                && "SUCCESS".equals(status.getConsolidatedStatus().getConsolidatedStatus());
    }
}
