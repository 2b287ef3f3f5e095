package com.vmware.cis.license.common.cache.impl;

import com.vmware.cis.license.common.cache.Cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache whose entries expire a fixed interval after they were put. At most {@code capacity}
 * entries are kept: a put beyond it first drops the expired entries, then the oldest one.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class SimpleTimeBasedCacheImpl<K, V> implements Cache<K, V> {

   private final long _invalidationIntervalMs;
   private final int _capacity;
   // insertion order: the head is the entry put first
   private final LinkedHashMap<K, Entry<V>> _entries = new LinkedHashMap<K, Entry<V>>();

   public SimpleTimeBasedCacheImpl(long invalidationIntervalMs, int capacity) {
      if (invalidationIntervalMs <= 0) {
         throw new IllegalArgumentException("invalidationIntervalMs must be positive: " + invalidationIntervalMs);
      }
      if (capacity <= 0) {
         throw new IllegalArgumentException("capacity must be positive: " + capacity);
      }
      _invalidationIntervalMs = invalidationIntervalMs;
      _capacity = capacity;
   }

   @Override
   public synchronized void put(K key, V value) {
      long now = System.currentTimeMillis();
      // a re-put entry moves to the tail with a new expiry
      _entries.remove(key);
      // Expired entries are swept only when the cache is full, so until then they stay in the map,
      // though get and contains never return them.
      if (_entries.size() >= _capacity) {
         removeExpired(now);
         Iterator<K> it = _entries.keySet().iterator();
         // Evicts from the head, the oldest put, until one slot is free. Example: with capacity 2
         // and a, b both live, putting c drops a.
         while (_entries.size() >= _capacity && it.hasNext()) {
            it.next();
            it.remove();
         }
      }
      _entries.put(key, new Entry<V>(value, now + _invalidationIntervalMs));
   }

   @Override
   public synchronized V get(K key) {
      Entry<V> entry = liveEntry(key);
      return entry == null ? null : entry.value;
   }

   @Override
   public synchronized boolean contains(K key) {
      return liveEntry(key) != null;
   }

   @Override
   public synchronized void invalidate(K key) {
      _entries.remove(key);
   }

   @Override
   public synchronized void invalidate() {
      _entries.clear();
   }

   /**
    * No lock of its own; every caller is synchronized.
    */
   private Entry<V> liveEntry(K key) {
      Entry<V> entry = _entries.get(key);
      // Example: put at t with an interval of 1000 is live up to t+999 and expired from t+1000.
      if (entry != null && entry.expiresAt <= System.currentTimeMillis()) {
         // A lookup drops the stale entry it finds.
         _entries.remove(key);
         return null;
      }
      return entry;
   }

   private void removeExpired(long now) {
      for (Iterator<Map.Entry<K, Entry<V>>> it = _entries.entrySet().iterator(); it.hasNext();) {
         if (it.next().getValue().expiresAt <= now) {
            it.remove();
         }
      }
   }

   /**
    * Value and expiry are fixed; a new put replaces the whole entry.
    */
   private static final class Entry<V> {
      final V value;
      final long expiresAt;

      Entry(V value, long expiresAt) {
         this.value = value;
         this.expiresAt = expiresAt;
      }
   }
}
