package com.vmware.cis.license.common.cache;

/**
 * A key-value cache; entries may leave the cache at any time, so a miss must be handled.
 *
 * @param <K> key type
 * @param <V> value type
 */
public interface Cache<K, V> {

   void put(K key, V value);

   /**
    * @return the cached value, or null when the key is not cached
    */
   V get(K key);

   /**
    * True does not promise a later get finds the value, since the entry may leave in between.
    */
   boolean contains(K key);

   /** Drops the entry of the key. */
   void invalidate(K key);

   /** Drops every entry. */
   void invalidate();
}
