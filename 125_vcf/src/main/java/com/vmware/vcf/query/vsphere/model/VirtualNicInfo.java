package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Collection;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Attributes for a given virtual nic
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@JsonDeserialize(builder = VirtualNicInfo.VirtualNicInfoBuilder.class)
public final class VirtualNicInfo extends IdInfo {
    /**
     * Jackson also builds instances through this builder, and withPrefix "" means JSON property
     * names must match these parameter names.
     */
    @Builder(toBuilder = true)
    private VirtualNicInfo(final String id,
                          final String name,
                          final Collection<String> types,
                          final String hostSourceId,
                          final String portgroupKey,
                          final String ip,
                          final String subnetMask,
                          final String ipStack) {
        // The id lives in IdInfo; equality and hashing include it because callSuper is true.
        super(id);
        this.name = name;
        // The collection is stored by reference, not copied. The hash code is cached lazily, so
        // changing the collection after the first hashCode call leaves a stale cached value.
        this.types = types;
        this.hostSourceId = hostSourceId;
        this.portgroupKey = portgroupKey;
        this.ip = ip;
        this.subnetMask = subnetMask;
        this.ipStack = ipStack;
    }

    /**
     * The name of the virtual nic.
     */
    private final String name;

    /**
     * Types of the virtual nic.
     */
    private final Collection<String> types;

    /**
     * The host source id on which this virtual nic is located.
     */
    private final String hostSourceId;

    /**
     * The portgroup key to which this virtual nic is connected.
     */
    private final String portgroupKey;

    /**
     * The IP address assigned to the virtual nic.
     */
    private final String ip;

    /**
     * The subnet mask assigned to the virtual nic.
     */
    private final String subnetMask;

    /**
     * The IP stack type assigned to the virtual nic.
     */
    private final String ipStack;

    /**
     * Builder for VirtualNicInfo
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class VirtualNicInfoBuilder {
    }
}
