package com.vmware.vise.data.query;

import com.vmware.vise.util.ObjectUtil;

/**
 * Results from queries directed at a dynamic provider
 *
 */
public class DynamicProviderResultSet extends ResultSet {

   /**
    * True if the results are already sorted by the dynamic provider
    */
   public boolean sorted;

   /**
    * True if the results are already paged by the dynamic provider
    */
   public boolean paged;

   /**
    * Indicates if the dynamic provider allows fallback/backup requests
    */
   public boolean allowFallbackRequest;

   public DynamicProviderResultSet() {
      // nothing to set
   }

   /**
    * Shallow copy: items, facets and error refer to the same objects as the original, so changes
    * through one are seen through the other. original must be non-null.
    */
   public DynamicProviderResultSet(DynamicProviderResultSet original) {
      this.queryName = original.queryName;
      this.totalMatchedObjectCount = original.totalMatchedObjectCount;
      this.items = original.items;
      this.facets = original.facets;
      this.error = original.error;
      this.sorted = original.sorted;
      this.paged = original.paged;
      this.allowFallbackRequest = original.allowFallbackRequest;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof DynamicProviderResultSet)) {
         return false;
      }

      DynamicProviderResultSet other = (DynamicProviderResultSet) obj;
      // The three flags are compared before super.equals. Any field added to this class needs
      // adding both here and in hashCode.
      return this.sorted == other.sorted && this.paged == other.paged &&
             this.allowFallbackRequest == other.allowFallbackRequest && super.equals(other);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int hashCode() {
      // Starts from the inherited hash so ResultSet fields still count, matching super.equals in
      // equals.
      int hash = super.hashCode();
      hash = 31 * hash + ObjectUtil.getHashCode(this.sorted);
      hash = 31 * hash + ObjectUtil.getHashCode(this.paged);
      hash = 31 * hash + ObjectUtil.getHashCode(this.allowFallbackRequest);
      return hash;
   }
}
