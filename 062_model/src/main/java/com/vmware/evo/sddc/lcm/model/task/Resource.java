/*
 * Identifies a resource a task acts on by a type string, an id and a display name, with equality
 * and hashing over all three fields.
 */
package com.vmware.evo.sddc.lcm.model.task;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class Resource {

    /**
     * The resourceType field stores these constants' string form, not the enum itself.
     */
    public enum Type {
        BUNDLE,
        DOMAIN,
        CLUSTER,
        SDDC_MANAGER,
        HOST,
        BUNDLE_ELEMENT,
        PERSONALITY,
        UPGRADE_ID
    }

    private String resourceType;
    private String resourceId;
    private String name;

    public static Resource fromPrecheckResource(PrecheckResource precheckResource) {
        // The precheck resource's type enum name becomes the type string and the name is left
        // empty, so it differs from a resource built with a non-empty name for the same id.
        return new Resource(precheckResource.getResourceType().name(), precheckResource.getResourceId(), "");
    }

    public static Resource fromDomainId(String domainId, String domainName) {
        return new Resource(Type.DOMAIN.toString(), domainId, domainName);
    }

    public static Resource fromUnAssignedHostId(String unassignedHostId, String hostName) {
        return new Resource(Type.HOST.toString(), unassignedHostId, hostName);
    }

    public static Resource fromClusterId(String clusterId, String clusterName) {
        return new Resource(Type.CLUSTER.toString(), clusterId, clusterName);
    }

}
