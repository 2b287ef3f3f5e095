/*
 * Fluent builder for PrimitiveAuditSpec whose setters each store one value and return this
 * builder, so calls chain in any order. Calling build creates the spec from whatever has been set.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

public class PrimitiveAuditSpecBuilder {
    private String auditId;
    private String resourceType;
    private String resourceId;
    private Long endTime;

    public PrimitiveAuditSpecBuilder auditId(final String auditId) {
        this.auditId = auditId;
        return this;
    }

    public PrimitiveAuditSpecBuilder resourceType(final String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public PrimitiveAuditSpecBuilder resourceId(final String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public PrimitiveAuditSpecBuilder endTime(final Long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * The three String values are passed by position, so the order must match the constructor;
     * unset ones arrive as null.
     */
    public PrimitiveAuditSpec build() {
        return new PrimitiveAuditSpec(this.auditId, this.resourceType, this.resourceId, this.endTime);
    }
}
