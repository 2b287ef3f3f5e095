/*
 * Deployment status strings, with ALLOWED_VALUES joining all five as "NOT_FOUND, NOT_STARTED,
 * IN_PROGRESS, FAILED, SUCCEEDED"; the class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

public final class DeploymentStatus {

    public static final String NOT_FOUND = "NOT_FOUND";
    public static final String NOT_STARTED = "NOT_STARTED";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String FAILED = "FAILED";
    public static final String SUCCEEDED = "SUCCEEDED";

    public static final String ALLOWED_VALUES = NOT_FOUND + ", " + NOT_STARTED + ", " + IN_PROGRESS + ", " + FAILED + ", " + SUCCEEDED;

    private DeploymentStatus() { throw new AssertionError(); }
}
