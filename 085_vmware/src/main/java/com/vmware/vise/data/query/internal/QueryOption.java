package com.vmware.vise.data.query.internal;

/**
 * <p>Common options for a query.
 *
 */
public enum QueryOption {
   /**
    * Default value: false.
    *
    * Indicates whether or not to call the data provider bean
    * {@literal (execution context independent)} in the current execution
    * context even if the result is available in the cache.
    */
   FORCE_SOURCE_SYNC,

   /**
    * Default value: false.
    *
    * Indicates that all data required for resolving the query is expected to be
    * in the scope of the current root object.
    */
   LOCAL_SCOPE,

   /**
    * Default value: false.
    *
    * Indicates that all data required for resolving the query is expected to be
    * within one data provider scope.
    */
   PROVIDER_SCOPE,

   /**
    * Internal and must not be sent from the client.
    */
   REDUCE_QUERIES,

   /**
    * Maximum timeout for the whole core querying.
    */
   DS_CORE_QUERY_TIMEOUT_MS,

   /**
    * Set to true when needed to use the ViSE-to-RISE translator in strict mode.
    */
   VISE_TO_RISE_TRANSLATOR_STRICT_MODE,

   /**
    * Has no documented default or meaning here; check its readers before changing how it is set.
    */
   ARRAY_PROPERTIES,

   /**
    * Default value: false.
    *
    * Indicates whether or not the filtering is case insensitive.
    */
   FILTER_PROPERTIES_WITH_IGNORED_CASE,

   /**
    * Default value: false.
    *
    * Indicates whether or not the sorting is case insensitive.
    */
   SORT_PROPERTIES_WITH_IGNORED_CASE
}
