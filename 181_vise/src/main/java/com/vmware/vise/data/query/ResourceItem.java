package com.vmware.vise.data.query;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds information for single instance.
 *
 */
public class ResourceItem {

   /**
    * Resource object of the queried item. Resource object instance of a type,
    * defined in the objects portion of the query.
    */
   public Object resourceObject;

   /**
    * Generation numbers of the queried item.
    *
    * @deprecated
    */
   @Deprecated
   public IdentifiableGenerationNumber[] currentGenerations;

   /**
    * currentGenerations is compared element by element in order. A null array equals only null,
    * not an empty array.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ResourceItem)) {
         return false;
      }
      ResourceItem other = (ResourceItem) o;
      return Objects.equals(this.resourceObject, other.resourceObject)
            && Arrays.equals(this.currentGenerations, other.currentGenerations);
   }

   @Override
   public int hashCode() {
      // Uses the same fields as equals so that equal items hash equally.
      int hash = 11;
      hash = 31 * hash + Objects.hashCode(this.resourceObject);
      hash = 31 * hash + Arrays.hashCode(this.currentGenerations);
      return hash;
   }
}
