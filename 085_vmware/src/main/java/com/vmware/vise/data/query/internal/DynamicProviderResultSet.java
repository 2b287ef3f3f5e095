package com.vmware.vise.data.query.internal;

import com.vmware.vise.data.query.ResultSet;

import java.util.Objects;

/**
 * A {@link ResultSet} with additional flags describing how the result was
 * produced.
 */
public class DynamicProviderResultSet extends ResultSet {

   public boolean sorted;

   public boolean paged;

   public boolean allowFallbackRequest;

   public DynamicProviderResultSet() {
   }

   /**
    * The copy constructor. Does a shallow copy.
    *
    * @param original
    *           The DynamicProviderResultSet to clone.
    */
   public DynamicProviderResultSet(DynamicProviderResultSet original) {

      // Fields are shared with the original, so changing the items of the copy also changes the
      // original's items.
      queryName = original.queryName;
      totalMatchedObjectCount = original.totalMatchedObjectCount;
      items = original.items;
      error = original.error;

      sorted = original.sorted;
      paged = original.paged;
      allowFallbackRequest = original.allowFallbackRequest;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof DynamicProviderResultSet)) {
         return false;
      }

      // Flags are compared first, as the cheap checks, before the parent comparison.
      DynamicProviderResultSet other = (DynamicProviderResultSet) obj;
      return (sorted == other.sorted)
            && (paged == other.paged)
            && (allowFallbackRequest == other.allowFallbackRequest)
            && super.equals(other);
   }

   /**
    * Combines the hash code of the parent result set with the flags of this
    * result set.
    */
   @Override
   public int hashCode() {
      int hash = super.hashCode();

      // Objects.hashCode boxes each boolean; equal flags give equal hashes, keeping hashCode
      // consistent with equals.
      hash = 31 * hash + Objects.hashCode(sorted);
      hash = 31 * hash + Objects.hashCode(paged);
      hash = 31 * hash + Objects.hashCode(allowFallbackRequest);

      return hash;
   }

}
