package com.vmware.vise.data.query;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Criteria is managed with the use of {@link com.vmware.vise.data.query.OrderingPropertySpec terms}.
 * A page for a criteria is computed based on any of the defined terms.
 *
 */
public class OrderingCriteria implements Cloneable {
   

   /**
    * The terms which defines the scope of the current Criteria
    */
   public OrderingPropertySpec[] orderingProperties;

   /**
    * Ordering properties are compared as a set: the same terms in a different order, or with
    * duplicates, are equal, and null equals empty.
    */
   @Override
   public boolean equals(Object obj){
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof OrderingCriteria)) {
         return false;
      }
      OrderingCriteria that = (OrderingCriteria)obj;
      return toSet(this.orderingProperties)
               .equals(toSet(that.orderingProperties));
   }

   /**
    * Built from the same set as equals, so term order does not change the hash.
    */
   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + toSet(this.orderingProperties).hashCode();
      return result;
   }

   /**
    * Deep copy: each term is cloned, so the array must hold no null entries. A null array stays
    * null.
    */
   @Override
    public OrderingCriteria clone() throws CloneNotSupportedException {
      OrderingCriteria copy = (OrderingCriteria)super.clone();
      if (this.orderingProperties != null) {
         copy.orderingProperties =
               new OrderingPropertySpec[this.orderingProperties.length];
         for (int i = 0; i < this.orderingProperties.length; i++) {
            copy.orderingProperties[i] = this.orderingProperties[i].clone();
         }
      }
      return copy;
   }

   private static <T> Set<T> toSet(final T[] arr) {
      return arr == null ?
             Collections.<T>emptySet() : new HashSet<T>(Arrays.asList(arr));
   }
}
