/*
 * Immutable audit result for a resource named only by a type string and an id string, unlike the
 * NSX results that carry a model object. Besides the AuditStatus and AuditError it records the
 * version found.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

public class PrimitiveAuditResponse {

    private final String auditId;
    private final String resourceType;
    private final String resourceId;
    /**
     * Stored as given; nothing here ties a null version to the VERSION_RETURNED_NULL status.
     */
    private final String version;

    private final AuditStatus auditStatus;
    private final AuditError auditError;

    /**
     * Arguments are assigned without validation, so null values pass straight through to the
     * getters.
     */
    public PrimitiveAuditResponse(final String auditId, final String resourceType, final String resourceId,
                                  final String version, final AuditStatus auditStatus, final AuditError auditError) {

        this.auditId = auditId;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.version = version;
        this.auditStatus = auditStatus;
        this.auditError = auditError;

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

    public String getVersion() {
        return version;
    }

    public AuditStatus getAuditStatus() {
        return auditStatus;
    }

    public AuditError getAuditError() {
        return auditError;
    }
}
