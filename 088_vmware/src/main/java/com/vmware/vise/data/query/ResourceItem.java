package com.vmware.vise.data.query;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * Contains information about a matching resource. The generation numbers from the
 * time of the query are included along with the resource object.
 */
@data(base = "Object")
public class ResourceItem {

   /**
    * A reference or ISO of the matching object 
    */
   public Object resourceObject;

   /**
    * An array of generation numbers whose size equals that of the resource objects array
    * 
    * @deprecated Do not use.
    */
   @Deprecated
   public IdentifiableGenerationNumber[] currentGenerations;

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ResourceItem)) {
         return false;
      }

      ResourceItem ri = (ResourceItem) o;
      // Generations are compared element by element, so two items holding equal but distinct
      // arrays are equal.
      return ObjectUtil.objectsEqual(this.resourceObject, ri.resourceObject) && 
             Arrays.equals(this.currentGenerations, ri.currentGenerations);
   }

   @Override
   public int hashCode() {
      // The hash uses seed 11 and multiplier 31 over the same two fields that equals compares.
      int result = 11;
      result = 31 * result + ObjectUtil.getHashCode(this.resourceObject);
      result = 31 * result + Arrays.hashCode(this.currentGenerations);
      return result;
   }
}
