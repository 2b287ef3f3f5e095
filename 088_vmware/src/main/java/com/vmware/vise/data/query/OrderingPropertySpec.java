package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.util.ObjectUtil;

/**
 * Define a propertyName that must be used to sort the result objects
 * based on the ordering type
 */

@data(base = "Object")
public final class OrderingPropertySpec extends PropertySpec implements Cloneable {

   /**
    * Type of sorting to be transformed to the results objects
    */
   @optional
   public SortType orderingType;

   /**
    * Equivalence/equality relation for {@link OrderingPropertySpec}s.
    * @param other the other object to be compared against for equivalence
    * @return <code>true</code> if the other object is equal to this one, <code>false</code> otherwise.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      // The class is final, so no subclass can make this instanceof check asymmetric.
      if (!(other instanceof OrderingPropertySpec)) {
         return false;
      }

      // The inherited PropertySpec fields must match as well as orderingType.
      if (!super.equals(other)) {
         return false;
      }

      OrderingPropertySpec obj = ((OrderingPropertySpec) other);
      return ObjectUtil.objectsEqual(orderingType, obj.orderingType);
   }

   /**
    * @return a hash code consistent with the {@link #equals(Object)}.
    * @see Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      // Starting from the superclass hash keeps the PropertySpec fields in the hash, matching the
      // super.equals check.
      int result = super.hashCode();
      result = PRIME * result + ObjectUtil.getHashCode(orderingType);
      return result;
   }

   /**
    * @return A clone of this orderedProperty object
    */
   @Override
   public OrderingPropertySpec clone() throws CloneNotSupportedException {
      OrderingPropertySpec cloneObj = (OrderingPropertySpec)super.clone();
      // orderingType is shared by reference.
      cloneObj.orderingType = orderingType;
      return cloneObj;
   }
}
