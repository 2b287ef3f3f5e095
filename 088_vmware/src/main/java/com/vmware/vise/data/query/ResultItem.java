package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;

import java.util.Arrays;

/**
 * Contains information about a matching resource. The "key" object of the resource is 
 * returned along with the properties requested.
 */
@data(base = "Object")
public class ResultItem extends ResourceItem {

   /**
    * An array of names and values for properties requested by the query
    */
   public PropertyValue[] properties;

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ResultItem)) {
         return false;
      }

      ResultItem ri = (ResultItem) o;
      // Properties are compared element by element. super.equals then compares the resource object
      // and the generations.
      return Arrays.equals(this.properties, ri.properties) && super.equals(o);
   }

   @Override
   public int hashCode() {
      // Combines the superclass hash with the properties' hash, using the same fields as equals.
      return 31 * super.hashCode() + Arrays.hashCode(this.properties);
   }

}
