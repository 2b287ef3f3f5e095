/*
 * Immutable result of auditing one NsxtCluster. It holds the audit id, the cluster, the
 * AuditStatus and an AuditError, and can be made either directly through the constructor or
 * through a Lombok-generated builder.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;

import lombok.Builder;

/**
 * Because an explicit constructor exists, Lombok's builder calls it with the fields in declaration
 * order, so its parameter order must keep matching the field order.
 */
@Builder
public class NsxtClusterAuditResponse {

    private final String auditId;
    private final NsxtCluster nsxtCluster;

    private final AuditStatus auditStatus;
    private final AuditError auditError;

    public NsxtClusterAuditResponse(final String auditId, final NsxtCluster nsxtCluster,
                                    final AuditStatus auditStatus, final AuditError auditError) {

        this.auditId = auditId;
        this.nsxtCluster = nsxtCluster;
        this.auditStatus = auditStatus;
        this.auditError = auditError;

    }

    public String getAuditId() {
        return auditId;
    }

    public NsxtCluster getNsxtCluster() {
        return nsxtCluster;
    }

    public AuditStatus getAuditStatus() {
        return auditStatus;
    }

    public AuditError getAuditError() {
        return auditError;
    }
}
