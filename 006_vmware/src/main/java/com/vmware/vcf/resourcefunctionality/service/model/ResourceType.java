/*
 * Fixed set of resource kinds, from single hosts up to system.
 */
package com.vmware.vcf.resourcefunctionality.service.model;

public enum ResourceType {
    CLUSTER,
    HOST,
    DOMAIN,
    SYSTEM,
    EDGE_CLUSTER
}
