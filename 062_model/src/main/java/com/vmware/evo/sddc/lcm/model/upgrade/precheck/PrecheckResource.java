package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A resource a precheck runs on: its type, its inventory id, the domain it belongs to (may be
 * null) and a display name. Additional properties carry per-check hints and take no part in
 * equality.
 */
public class PrecheckResource {
    private final String domainId;
    private final ResourceType resourceType;
    private final String resourceId;
    private final String name;
    /**
     * Callers add hints through getAdditionalProperties, which returns this map itself. It is left
     * out of equals, hashCode and toString, so resources with different hints still compare equal.
     */
    private final Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Leaves the name null. Because equals compares names, this resource is not equal to one built
     * with a name.
     */
    public PrecheckResource(String domainId, ResourceType resourceType, String resourceId) {
        this(domainId, resourceType, resourceId, null);
    }

    public PrecheckResource(String domainId, ResourceType resourceType, String resourceId, String name) {
        // Only the type is required; domain, id and name may all be null.
        if (resourceType == null) {
            throw new IllegalArgumentException("resourceType cannot be null");
        }
        this.domainId = domainId;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.name = name;
    }

    public String getDomainId() {
        return domainId;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrecheckResource that = (PrecheckResource) o;
        // The type is an enum, so identity comparison is enough.
        return Objects.equals(domainId, that.domainId) && resourceType == that.resourceType
                && Objects.equals(resourceId, that.resourceId) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domainId, resourceType, resourceId, name);
    }

    @Override
    public String toString() {
        return "PrecheckResource{domainId=" + domainId + ", resourceType=" + resourceType + ", resourceId="
                + resourceId + ", name=" + name + "}";
    }
}
