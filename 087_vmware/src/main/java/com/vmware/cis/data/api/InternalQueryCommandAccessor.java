package com.vmware.cis.data.api;

/**
 * Gives the data service's own adapters the query and the operation id of a
 * {@link QueryCommand}, which the command keeps to itself.
 */
public final class InternalQueryCommandAccessor {

   private InternalQueryCommandAccessor() {
   }

   /**
    * Exposes the command's package-private getters to code outside this package.
    */
   public static Query getQuery(QueryCommand queryCommand) {
      return queryCommand.getQuery();
   }

   public static String getOpId(QueryCommand queryCommand) {
      return queryCommand.getOpId();
   }
}
