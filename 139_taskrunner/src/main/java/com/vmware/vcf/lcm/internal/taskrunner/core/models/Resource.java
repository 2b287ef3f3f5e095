package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import lombok.NonNull;

/**
 * POJO representing a resource.
 *
 * @param resourceType Resource Type
 * @param resourceId Resource Id
 * @param name Resource Name
 */
public record Resource(@NonNull ResourceType resourceType, @NonNull String resourceId, @NonNull String name) {


    /**
     * The string must exactly match an enum constant name. An unknown name throws
     * IllegalArgumentException, and a null name is rejected.
     */
    public Resource(@NonNull String resourceType, @NonNull String resourceId, @NonNull String name) {
        this(ResourceType.valueOf(resourceType), resourceId, name);
    }

}
