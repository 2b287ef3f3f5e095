package com.vmware.vise.data.query;

import com.vmware.vise.data.PropertySpec;

import java.util.Objects;

/**
 *
 * Criteria term item corresponds to "Item" term in the SQL.
 * Term is a combination of a property path and a {@link com.vmware.vise.data.query.SortType SortType} values
 * which defines how the property-identified sequence should be ordered.
 */
public final class OrderingPropertySpec extends PropertySpec implements Cloneable {

   /**
    *  Defines how the property sequence should be sorted
    */
   public SortType orderingType;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof OrderingPropertySpec)) {
         return false;
      }
      // The base class check compares type, normalized relation, and property names and parameters
      // as sets.
      if (!super.equals(obj)) {
         return false;
      }
      OrderingPropertySpec that = (OrderingPropertySpec)obj;
      return Objects.equals(this.orderingType, that.orderingType);
   }

   @Override
   public int hashCode() {
      // Extends the base hash so that it stays consistent with the extended equals.
      int result = super.hashCode();
      result = 31 * result + Objects.hashCode(this.orderingType);
      return result;
   }

   @Override
   public OrderingPropertySpec clone() throws CloneNotSupportedException {
      // super.clone returns an OrderingPropertySpec with copied arrays, because Object.clone keeps
      // the runtime class. The enum value is shared.
      OrderingPropertySpec copy = (OrderingPropertySpec)super.clone();
      copy.orderingType = this.orderingType;
      return copy;
   }
}
