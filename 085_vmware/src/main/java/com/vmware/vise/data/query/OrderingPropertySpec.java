/*
 * Adds an optional sort type to a property spec. Equals and hashCode call the parent versions
 * first and then fold in orderingType, and clone relies on the parent clone for inherited fields.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.util.ObjectUtil;

@data(base = "Object")
public final class OrderingPropertySpec extends PropertySpec implements Cloneable {

   @optional
   public SortType orderingType;


   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof OrderingPropertySpec)) {
         return false;
      }

      // The parent's equality is checked first, so two specs that differ only in inherited fields
      // stay unequal.
      if (!super.equals(obj)) {
         return false;
      }
      OrderingPropertySpec that = (OrderingPropertySpec) obj;

      return ObjectUtil.objectsEqual(this.orderingType, that.orderingType);
   }


   @Override
   public int hashCode() {

      // Seeding with the parent hash keeps hashCode consistent with the chained equals.
      int result = super.hashCode();
      result = 31 * result + ObjectUtil.getHashCode(this.orderingType);

      return result;
   }

   @Override
   @SuppressWarnings({ "CloneDeclaresCloneNotSupported" })
   public OrderingPropertySpec clone() throws CloneNotSupportedException {

      OrderingPropertySpec orderingPropertySpec = (OrderingPropertySpec) super.clone();
      orderingPropertySpec.orderingType = this.orderingType;
      return orderingPropertySpec;
   }
}
