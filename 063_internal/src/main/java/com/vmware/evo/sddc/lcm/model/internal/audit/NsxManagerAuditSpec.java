/*
 * Immutable request to audit one NsxManager under an audit id, carrying an end time. All three
 * values are set once in the constructor and only read through getters.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;

public class NsxManagerAuditSpec {

    private final String auditId;
    private final NsxManager nsxManager;
    /**
     * Boxed Long, so it may be null; no unit or range is checked here.
     */
    private final Long endTime;

    public NsxManagerAuditSpec(final String auditId, final NsxManager nsxManager, final Long endTime) {
        this.auditId = auditId;
        this.nsxManager = nsxManager;
        this.endTime = endTime;
    }

    public String getAuditId() {
        return auditId;
    }

    public NsxManager getNsxManager() {
        return nsxManager;
    }

    public Long getEndTime() {
        return endTime;
    }
}
