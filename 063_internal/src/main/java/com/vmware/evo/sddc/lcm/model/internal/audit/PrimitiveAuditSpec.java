/*
 * Immutable request to audit a resource given by a type string and id string, under an audit id
 * and with an end time. Values are set once and read through getters.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

public class PrimitiveAuditSpec {

    private final String auditId;
    private final String resourceType;
    private final String resourceId;
    /**
     * Boxed Long, so it may be null.
     */
    private final Long endTime;

    public PrimitiveAuditSpec(final String auditId, final String resourceType, final String resourceId,
                              final Long endTime) {
        this.auditId = auditId;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.endTime = endTime;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public Long getEndTime() {
        return endTime;
    }
}
