package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

@data(base = "Object")
public class ResultSet {
   
   /** the name of the query that was executed */
   @optional
   public String queryName = "";
   
   /** the number of objects matching the query criteria */
   @optional
   public Integer totalMatchedObjectCount;
   
   /** the set of {@link ResultItem} instances
    *  representing the objects matched by the query */
   public ResultItem[] items;
   
   /** {@link FacetInfo} instances representing facets 
    * requested in the {@link ResultSpec} of the query or null
    * if no facets are defined. */
   public FacetInfo[] facets;
   
   /** an exception representing the error that occurred */
   public Exception error;
   
   public ResultSet() {
   }
   
   /**
    * Copies field references only, so both instances share the same items and facets arrays and
    * the same error object.
    */
   public ResultSet(ResultSet other) {
      this.queryName = other.queryName;
      this.totalMatchedObjectCount = other.totalMatchedObjectCount;
      this.items = other.items;
      this.facets = other.facets;
      this.error = other.error;
   }
   
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof ResultSet)) {
         return false;
      }
      final ResultSet otherResultSet = (ResultSet) other;
      
      // Arrays are compared element by element with Arrays.equals, so two result sets with equal
      // items in the same order are equal even when the arrays differ.
      return (ObjectUtil.objectsEqual(this.queryName, otherResultSet.queryName) &&
            ObjectUtil.objectsEqual(this.totalMatchedObjectCount, otherResultSet.totalMatchedObjectCount) &&
            Arrays.equals(this.items, otherResultSet.items) &&
            Arrays.equals(this.facets, otherResultSet.facets) &&
            ObjectUtil.objectsEqual(this.error, otherResultSet.error));
   }
   
   @Override
   public int hashCode() {
      // Must hash the same fields as equals; arrays use Arrays.hashCode so content-equal arrays
      // hash alike.
      int result = 17;
      
      result = 31 * result + ObjectUtil.getHashCode(this.queryName);
      result = 31 * result + ObjectUtil.getHashCode(this.totalMatchedObjectCount);
      result = 31 * result + Arrays.hashCode(this.items);
      result = 31 * result + Arrays.hashCode(this.facets);
      result = 31 * result + ObjectUtil.getHashCode(this.error);
      
      return result;
   }
   
}
