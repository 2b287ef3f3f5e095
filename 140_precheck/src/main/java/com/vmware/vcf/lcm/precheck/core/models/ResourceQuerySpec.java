/*
 * Holds the type, ID and target version used to query a resource.
 */
package com.vmware.vcf.lcm.precheck.core.models;

public class ResourceQuerySpec {
    private String resourceType;
    private String resourceId;
    private String resourceTargetVersion;
}
