package com.vmware.vise.search;

/**
 * Specification for the criteria, used to order resulted objects.
 */
public final class OrderingCriteria {
   /**
    * The ordering type.
    * 
    * @see OrderingType
    */
   public OrderingType orderingType;

   /**
    * An array of properties, on which ordering will be applied.
    * 
    * @see OrderingPropertySpec
    */
   public OrderingPropertySpec[] applicableProperties;
}
