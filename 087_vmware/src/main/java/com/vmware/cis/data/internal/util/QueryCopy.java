package com.vmware.cis.data.internal.util;

import com.vmware.cis.data.api.Query;

import java.util.Collection;

/**
 * Copies a query into a builder, so that callers change only some of its clauses.
 */
public final class QueryCopy {

   private QueryCopy() {
   }

   /**
    * A builder holding every clause of the query.
    */
   public static Query.Builder copy(Query query) {
      // Passing the query's own properties makes an exact copy; callers then override only the
      // clauses they need.
      return copyAndSelect(query, query.getProperties());
   }

   /**
    * A builder holding every clause of the query, with the given properties selected instead of
    * the query's.
    */
   public static Query.Builder copyAndSelect(Query query, Collection<String> properties) {
      Query.Builder builder = Query.Builder.select(properties)
            .from(query.getResourceModels())
            .where(query.getFilter())
            .orderBy(query.getSortCriteria())
            .offset(query.getOffset())
            .limit(query.getLimit());
      // The total count has no setter taking a value, so it is carried over only when set.
      if (query.getWithTotalCount()) {
         builder.withTotalCount();
      }
      return builder;
   }
}
