/*
 * Wraps an array of ordering property specs. Equals compares the arrays through
 * ArrayUtil.areEquivalent, hashCode folds Arrays.hashCode into a seed of 17, and clone builds a
 * new array of clones of each element.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ArrayUtil;

import java.util.Arrays;

@data(base = "Object")
public class OrderingCriteria implements Cloneable {

   public OrderingPropertySpec[] orderingProperties;


   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof OrderingCriteria)) {
         return false;
      }

      OrderingCriteria that = (OrderingCriteria) obj;

      return ArrayUtil.areEquivalent(this.orderingProperties, that.orderingProperties);
   }


   @Override
   public int hashCode() {

      int result = 17;
      result = 31 * result + Arrays.hashCode(this.orderingProperties);
      return result;
   }

   @Override
   @SuppressWarnings({ "CloneDeclaresCloneNotSupported" })
   public OrderingCriteria clone() throws CloneNotSupportedException {
      OrderingCriteria copy = (OrderingCriteria) super.clone();
      // A null array stays null in the copy through the shallow super.clone. Otherwise every
      // element must be non-null, and the new array keeps the original order.
      if (this.orderingProperties != null) {
         copy.orderingProperties = new OrderingPropertySpec[this.orderingProperties.length];
         for (int i = 0; i < this.orderingProperties.length; i++) {
            copy.orderingProperties[i] = this.orderingProperties[i].clone();
         }
      }

      return copy;
   }
}
