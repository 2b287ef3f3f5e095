package com.vmware.vise.search.transport;

import com.vmware.vise.util.CustomCloneable;

import java.util.Arrays;

/**
 * Aggregates the options for the query that the invoker wants to pass to the
 * query service.
 */
public final class QueryOptions implements CustomCloneable {
   /**
    * Name of the remote vc service that must provide the query results.
    * Intended to be used with federated queries, and will prevent the targeting
    * of other remote vc services. If empty, or not one of the vc services from
    * the corresponding linked vc group, it is ignored.
    */
   public String targetSpecificProviderName;

   /**
    * UUID of the inventory service that must provide the query results.
    * Intended to be used with federated queries, and will prevent the targeting
    * of other inventory services. If empty, or not one of the inventory
    * services from the corresponding linked vc group, it is ignored.
    */
   public String targetSpecificProviderUuid;

   /**
    * UUIDs of inventory services, for which data synch should be completed
    * before this query is performed. If null, the data synch is completed for
    * all providers, if empty - it is not completed for any provider.
    */
   public String[] providersToSync;

   /**
    * Forces an attempt to sync all providers before performing this query. This
    * is deprecated.
    */
   @Deprecated
   public boolean forceProviderSync;

   /**
    * If true, the query is federated to all query services in the linked group.
    * If false, it is targeted against a single service.
    *
    * NB: federation is supported only on some versions of Query Service, so
    * even if a value of true is specified, the query may be targeted to a
    * single service if versions are incompatible.
    */
   public boolean federated = true;

   /**
    * Strings are immutable and shared, but the sync array is copied so that changes to the copy
    * never reach the original's array. A null array stays null, because null means sync all
    * providers.
    */
   @Override
   public QueryOptions getDeepCopy() {
      QueryOptions rv = new QueryOptions();

      rv.targetSpecificProviderName = this.targetSpecificProviderName;
      rv.targetSpecificProviderUuid = this.targetSpecificProviderUuid;
      // Null and empty mean different things for providersToSync, so null is preserved instead of
      // becoming an empty array.
      if (this.providersToSync != null) {
         rv.providersToSync = Arrays.copyOf(this.providersToSync,
               this.providersToSync.length);
      }

      rv.forceProviderSync = this.forceProviderSync;
      rv.federated = this.federated;

      return rv;
   }
}
