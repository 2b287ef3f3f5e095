package com.vmware.cis.data.internal.provider.ext.predicate;

import com.vmware.cis.data.api.Filter;

/**
 * A predicate property: a boolean property that is true for the resources matching a filter.
 */
public final class PredicatePropertyDescriptor {

   private final String _name;
   private final Filter _filter;

   /**
    * The filter is the value the annotated method returned once, when the repository collected it.
    */
   PredicatePropertyDescriptor(String name, Filter filter) {
      _name = name;
      _filter = filter;
   }

   public String getName() {
      return _name;
   }

   public Filter getFilter() {
      return _filter;
   }

   @Override
   public String toString() {
      return _name + " = " + _filter;
   }
}
