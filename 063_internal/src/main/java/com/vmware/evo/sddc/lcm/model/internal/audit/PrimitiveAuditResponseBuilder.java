package com.vmware.evo.sddc.lcm.model.internal.audit;

/**
 * Fluent builder for PrimitiveAuditResponse. Setters may be called in any order and any number of
 * times, each returning this builder, and build passes the values gathered so far to the response
 * constructor.
 */
public class PrimitiveAuditResponseBuilder {
    private String auditId;
    private String resourceType;
    private String resourceId;
    private String version;
    private AuditStatus auditStatus;
    private AuditError auditError;

    public PrimitiveAuditResponseBuilder auditId(final String auditId) {
        this.auditId = auditId;
        return this;
    }

    public PrimitiveAuditResponseBuilder resourceType(final String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public PrimitiveAuditResponseBuilder resourceId(final String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public PrimitiveAuditResponseBuilder version(final String version) {
        this.version = version;
        return this;
    }

    public PrimitiveAuditResponseBuilder auditStatus(final AuditStatus auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    public PrimitiveAuditResponseBuilder auditError(final AuditError auditError) {
        this.auditError = auditError;
        return this;
    }

    /**
     * Arguments go in by position, and auditId, resourceType, resourceId and version are all
     * Strings, so reordering them here would still compile yet put values in the wrong fields.
     * Unset values arrive as null.
     */
    public PrimitiveAuditResponse build() {
        return new PrimitiveAuditResponse(this.auditId, this.resourceType, this.resourceId,
          this.version, this.auditStatus, this.auditError);
    }
}
