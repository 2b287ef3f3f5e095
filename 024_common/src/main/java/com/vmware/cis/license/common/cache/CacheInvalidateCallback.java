package com.vmware.cis.license.common.cache;

/**
 * Provides notification about cached values being invalidated
 *
 * @param <V> type of the cached values
 */
public interface CacheInvalidateCallback<V> {

   /**
    * Callback that notifies about the invalidation of a value stored in the cache
    *
    * @param value
    *           the invalidated value
    */
   void cacheValueInvalidated(V value);
}
