package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * Specifies how to order and set the max number of results
 * returned by a query. Also provides a starting position in
 * the result set to allow the consumer to page the results.
 *
 */
@data(base = "Object")
public class ResultSpec implements Cloneable {

   /** maximum number of objects that can be returned */
   @optional
   public Integer maxResultCount;

   /** index in the resultset at which to begin reading results */
   @optional
   public Integer offset;

   /**
    * ordering criteria for results.
    */
   @optional
   public OrderingCriteria order;

   /** the set of {@link FacetSpec} instances
    * which define facets to be computed for a query */
   @optional
   public FacetSpec[] facets;

   /**
    * Returns clone of this instance. It performs a shallow copy of all fields
    * of this instance, except which have own types (have attribute data=false),
    * for such field deep copy is used.
    */
   @Override
   public ResultSpec clone() throws CloneNotSupportedException {

      // super.clone already copies every field; the two Integer assignments repeat that, since
      // Integer values are immutable and can be shared.
      ResultSpec clonedObj = (ResultSpec) super.clone();
      clonedObj.maxResultCount = this.maxResultCount;
      clonedObj.offset = this.offset;

      if (this.order != null) {
         clonedObj.order = this.order.clone();
      }

      if (this.facets != null) {
         clonedObj.facets = new FacetSpec[this.facets.length];
         for (int i = 0; i < this.facets.length; i++) {
            // A null element in facets fails here with a NullPointerException; the array itself
            // may be null.
            clonedObj.facets[i] = this.facets[i].clone();
         }
      }
      return clonedObj;
   }

   /**
    * Overrides {@link Object#equals}.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (!(other instanceof ResultSpec)) {
         return false;
      }

      ResultSpec otherResultSpec = (ResultSpec) other;

      // Facets are compared with ArrayUtil.areEquivalent while hashCode uses Arrays.hashCode, so
      // any change to either must keep equal objects hashing alike.
      return ObjectUtil.objectsEqual(this.maxResultCount, otherResultSpec.maxResultCount)
          && ObjectUtil.objectsEqual(this.offset, otherResultSpec.offset)
          && ObjectUtil.objectsEqual(this.order, otherResultSpec.order)
          && ArrayUtil.areEquivalent(this.facets, otherResultSpec.facets);
   }

   /**
    * Overrides {@link Object#hashCode()}.
    */
   @Override
   public int hashCode() {
      int result = 17;

      result = 31 * result + ObjectUtil.getHashCode(this.maxResultCount);
      result = 31 * result + ObjectUtil.getHashCode(this.offset);
      result = 31 * result + ObjectUtil.getHashCode(this.order);
      result = 31 * result + Arrays.hashCode(this.facets);

      return result;
   }
}
