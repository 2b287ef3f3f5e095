package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GenericObjectDeserializer;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GenericObjectSerializer;

/**
 *  Generic wrapping object to hold any arbitrary class's instance.
 *
 * @param type Class type of the object
 * @param value Object instance
 */
@JsonSerialize(using = GenericObjectSerializer.class)
@JsonDeserialize(using = GenericObjectDeserializer.class)
public record GenericObject(Class<?> type, Object value){
    /**
     * util method to build GenericObject from an object
     * @param value object to wrap
     * @return null | genericObject
     */
    public static GenericObject buildGenericObject(Object value) {
        // A null value yields a null wrapper, not a wrapper of null, because the runtime class
        // cannot be taken from null.
        if (value == null) {
            return null;
        }
        // Records the runtime class, so a subclass instance is typed as the subclass, not as the
        // declared type.
        return new GenericObject(value.getClass(), value);
    }
}
