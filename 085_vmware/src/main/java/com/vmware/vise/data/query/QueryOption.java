package com.vmware.vise.data.query;

/**
 * Options that are accepted by a query, passed via the
 * {@link QuerySpec#options} property
 */
public enum QueryOption {

   FORCE_SOURCE_SYNC,

   LOCAL_SCOPE,

   PROVIDER_SCOPE,

   REDUCE_QUERIES,

   DS_CORE_QUERY_TIMEOUT_MS,

   VISE_TO_RISE_TRANSLATOR_STRICT_MODE;
}
