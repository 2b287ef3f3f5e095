/*
 * Immutable request to audit one NsxtCluster under an audit id with an end time. The values are
 * fixed in the constructor and exposed only through getters.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;

public class NsxtClusterAuditSpec {

    private final String auditId;
    private final NsxtCluster nsxtCluster;
    /**
     * Boxed Long that may be null; its value is stored without any range check.
     */
    private final Long endTime;

    public NsxtClusterAuditSpec(final String auditId, final NsxtCluster nsxtCluster, final Long endTime) {
        this.auditId = auditId;
        this.nsxtCluster = nsxtCluster;
        this.endTime = endTime;
    }

    public String getAuditId() {
        return auditId;
    }

    public NsxtCluster getNsxtCluster() {
        return nsxtCluster;
    }

    public Long getEndTime() {
        return endTime;
    }
}
