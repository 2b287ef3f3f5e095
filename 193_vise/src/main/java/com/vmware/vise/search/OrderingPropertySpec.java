package com.vmware.vise.search;

import com.vmware.vise.core.model.optional;

/**
 * Represents a property spec which can be used to build the ordering of the
 * query results.
 */
public final class OrderingPropertySpec extends PropertySpec {
   /**
    * Specifies a sort type - ascending or descending.
    * 
    * @see com.vmware.vise.data.query.SortType
    */
   @optional
   public com.vmware.vise.data.query.SortType sortType;

   @Override
   public PropertySpec getDeepCopy() {
      // deepCopyTo copies the inherited fields, then sortType is assigned by reference, which is
      // enough for an enum.
      OrderingPropertySpec spec = new OrderingPropertySpec();
      deepCopyTo(spec);

      spec.sortType = sortType;

      return spec;
   }
}
