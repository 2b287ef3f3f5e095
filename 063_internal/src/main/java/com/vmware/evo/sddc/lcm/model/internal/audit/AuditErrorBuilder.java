/*
 * Fluent builder that gathers an error code, description and details one setter at a time and
 * hands them to the AuditError constructor when build is called. Each setter returns the same
 * builder, so calls chain.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

public class AuditErrorBuilder {
    private String errorCode;
    private String errorDescription;
    private String errorDetails;

    public AuditErrorBuilder errorCode(final String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AuditErrorBuilder errorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
        return this;
    }

    public AuditErrorBuilder errorDetails(final String errorDetails) {
        this.errorDetails = errorDetails;
        return this;
    }

    /**
     * A field whose setter was never called reaches AuditError as null, and repeated setter calls
     * keep only the last value.
     */
    public AuditError build() {
        return new AuditError(this.errorCode, this.errorDescription, this.errorDetails);
    }
}
