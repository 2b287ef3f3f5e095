package com.vmware.vise.data.mutation;

/**
 * <code>PropertyMutationData</code> defines the part of the object to be
 * mutated, and the data describing what the mutation has to be.
 * One example usage of the class is in multi-property mutation.
 * One <code>PropertyMutationData</code> defines one property of the object to
 * be mutated.
 */
public class PropertyMutationData {

   /**
    * The object or primitive defining the part of object to be mutated.
    * For example, the parameter "Host Cpu" in {@link
    * PropertyReference} defines the part the property "CpuUtilization" of the
    * gadget context to be mutated.
    */
   public Object propertyParameter;
   /**
    * Data associated with this mutation, similar to the data parameter in
    * {@link MutationService#apply(Object, Object)}.
    */
   public Object data;
}
