/*
 * Deployment type strings, with ALLOWED_VALUES giving "NEW, EXISTING"; the class cannot be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

public final class DeploymentType {

    public static final String NEW = "NEW";
    public static final String EXISTING = "EXISTING";

    public static final String ALLOWED_VALUES = NEW + ", " + EXISTING;

    private DeploymentType() { throw new AssertionError(); }
}
