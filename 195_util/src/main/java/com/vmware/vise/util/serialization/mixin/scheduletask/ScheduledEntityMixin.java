package com.vmware.vise.util.serialization.mixin.scheduletask;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Jackson mixin that stores the concrete class of the {@code entity} and {@code spec} fields in the {@code _type}
 * property, so that they can be deserialized into their actual types.
 */
public abstract class ScheduledEntityMixin {

    /**
     * Id.CLASS writes the fully qualified class name into _type, and on reading, that name decides
     * which class is instantiated.
     */
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.CLASS,
            include = JsonTypeInfo.As.PROPERTY,
            property = "_type")
    public Object entity;

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.CLASS,
            include = JsonTypeInfo.As.PROPERTY,
            property = "_type")
    public Object spec;

}
