/*
 * Pairs a query with join filters that are always combined with AND, and exposes the query's
 * models and properties by delegation.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.Query;

import java.util.Collection;
import java.util.List;

final class ComplexQuery {

   private final Query _query;

   private final List<Filter> _joinFilters;

   private final LogicalOperator _joinOperator;

   private ComplexQuery(Query query, List<Filter> joinFilters) {
      assert query != null;
      assert joinFilters != null;

      _query = query;
      // The list is stored as passed, so later changes made by the caller show through
      // getJoinFilters.
      _joinFilters = joinFilters;
      // No constructor takes an operator, so every instance joins with AND.
      _joinOperator = LogicalOperator.AND;
   }

   static ComplexQuery forQueryAndFilters(Query query, List<Filter> joinFilters) {
      assert query != null;
      assert joinFilters != null;

      return new ComplexQuery(query, joinFilters);
   }

   Query getQuery() {
      return _query;
   }

   public Collection<String> getResourceModels() {
      return _query.getResourceModels();
   }

   List<String> getProperties() {
      return _query.getProperties();
   }

   List<Filter> getJoinFilters() {
      return _joinFilters;
   }

   LogicalOperator getJoinOperator() {
      return _joinOperator;
   }

}
