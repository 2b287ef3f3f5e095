package com.vmware.cis.data.internal.provider.util;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;

/**
 * Turns a query into a command of a query service.
 */
public final class QueryCommandUtil {

   private QueryCommandUtil() {
   }

   /**
    * Every part of the query is carried over. The builder only sets the total-count flag, so it is
    * set only when the query asks.
    */
   public static QueryCommand toCommand(QueryService queryService, Query query) {
      QueryCommand.Builder command = queryService.select(query.getProperties())
            .from(query.getResourceModels())
            .where(query.getFilter())
            .orderBy(query.getSortCriteria())
            .offset(query.getOffset())
            .limit(query.getLimit());
      if (query.getWithTotalCount()) {
         command.withTotalCount();
      }
      return command.build();
   }
}
