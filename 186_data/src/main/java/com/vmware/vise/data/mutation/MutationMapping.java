package com.vmware.vise.data.mutation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The mapping between the <code>MutationService</code>
 * {@link com.vmware.vise.data.mutation.MutationService#apply(Object, Object)},
 * {@link com.vmware.vise.data.mutation.MutationService#applyData(ResourceSpec)}
 * methods and
 * {@link com.vmware.vise.provider.ResourceProvider#getData(PropertyReference, ResourceSpec)}
 * <code><b>@MutationMapping</b></code> annotation defines the object to be
 * modified, and the part of that object to be modified.
 * </p>
 * <p>
 * For example, "type=Person, property=name" means the "name" field is modified
 * for the object of type "Person". As the "name" field has no parameters,
 * the propertyParameter is NULL.
 * </p>
 * <p>
 * For example, "type=CpuUtilization, property=Host Cpu" means the data with
 * "Host Cpu" parameter is modified for gadget context of type
 * "CpuUtilization". As propertyParameter is "Host Cpu", the updated data should
 * as same as the data returned from method
 * getData(PropertyReference, ResourceSpec)
 * for "Host Cpu" property.
 * </p>
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MutationMapping {

   /**
    * Identifies the type of the object to be mutated.
    * Should be identical to the <code><b>type</b></code>
    * annotation field in {@link
    * com.vmware.vise.data.query.QueryMapping}.
    *
    * @return type of object
    */
   String type();

   /**
    * Identifies the part of object to be mutated.
    * Should be identical to <code><b>type</b></code>
    * annotation field in {@link
    * com.vmware.vise.data.query.PropertyMapping} when propertyParameter
    * is NULL in QueryMapping.
    *
    * @return property of object
    */
   String property();

}
