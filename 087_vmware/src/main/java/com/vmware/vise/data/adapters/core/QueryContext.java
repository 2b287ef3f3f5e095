/*
 * Wraps a non-null QuerySpec and reads query options from its options map under the key
 * queryOption.name(), returning null when the map or the key is absent.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.internal.QueryOption;

import java.util.Map;

/** Decouples VI query-related services from {@link QuerySpec}. */
public final class QueryContext {

   private final QuerySpec _viseQuery;

   public QueryContext(QuerySpec viseQuery) {
      assert viseQuery != null;
      _viseQuery = viseQuery;
   }

   public QuerySpec getViseQuery() {
      return _viseQuery;
   }

   @SuppressWarnings("unchecked")
   public <T> T getQueryOption(QueryOption queryOption) {
      assert queryOption != null;

      Map<String, Object> queryOptions = getViseQuery().options;
      if (queryOptions == null) {
         return null;
      }
      // The cast is unchecked, so a value of a different type surfaces as a ClassCastException
      // only where the caller uses it.
      return (T) queryOptions.get(queryOption.name());
   }
}
