/*
 * Immutable result of auditing one NsxManager. It pairs the audit id and the audited manager with
 * the AuditStatus reached and an AuditError, all fixed in the constructor and read back through
 * getters.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;

public class NsxManagerAuditResponse {

    private final String auditId;
    private final NsxManager nsxManager;

    private final AuditStatus auditStatus;
    private final AuditError auditError;

    /**
     * Each argument is stored as given, with no null checks, so keeping the status and error
     * consistent is left to the caller.
     */
    public NsxManagerAuditResponse(final String auditId, final NsxManager nsxManager,
                                   final AuditStatus auditStatus, final AuditError auditError) {

        this.auditId = auditId;
        this.nsxManager = nsxManager;
        this.auditStatus = auditStatus;
        this.auditError = auditError;

    }

    public String getAuditId() {
        return auditId;
    }

    public NsxManager getNsxManager() {
        return nsxManager;
    }

    public AuditStatus getAuditStatus() {
        return auditStatus;
    }

    public AuditError getAuditError() {
        return auditError;
    }
}
