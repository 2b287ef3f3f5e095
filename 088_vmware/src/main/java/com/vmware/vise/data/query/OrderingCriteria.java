package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ArrayUtil;

import java.util.Arrays;

/**
 * The combination of property arranging specifications.
 * The user can define a set of properties and an ordering
 * for them as defined in {@link OrderingPropertySpec}.
 * When searching and retrieving data, this will result in sorting the
 * retrieved object details and their properties.
 */
@data(base = "Object")
public class OrderingCriteria implements Cloneable {
   /**
    * Arrays.hashCode below depends on element order, so the order of these specs affects the hash.
    */
   public OrderingPropertySpec[] orderingProperties;

   /**
    * Equivalence/equality relation for {@link OrderingCriteria}s.
    * @param other the other object to be compared against for equivalence
    * @return <code>true</code> if the other object is equal to this one, <code>false</code> otherwise.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof OrderingCriteria)) {
         return false;
      }

      OrderingCriteria propArrangerSpec = ((OrderingCriteria) other);

      // No super.equals call, because this class extends Object directly.
      return ArrayUtil.areEquivalent(orderingProperties, propArrangerSpec.orderingProperties);
   }

   /**
    * @return a hash code consistent with the {@link #equals(Object)}.
    * @see Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 17;
      result = PRIME * result + Arrays.hashCode(orderingProperties);
      return result;
   }

   /**
    * @return A deep clone of this propArrangerSpec object
    */
   @Override
   public OrderingCriteria clone() throws CloneNotSupportedException {
      // Object.clone gives a shallow copy; implementing Cloneable is what allows it. The array is
      // replaced below so it is not shared.
      OrderingCriteria cloneObj = (OrderingCriteria)super.clone();

      // A null array stays null in the clone.
      if (orderingProperties != null) {
         cloneObj.orderingProperties = new OrderingPropertySpec[orderingProperties.length];
         for (int i = 0; i < orderingProperties.length; i++) {
            // Each spec is cloned individually. A null element throws NullPointerException.
            cloneObj.orderingProperties[i] = orderingProperties[i].clone();
         }
      }
      return cloneObj;
   }


}
