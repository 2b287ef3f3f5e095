package com.vmware.cis.license.common.cache.impl;

import com.vmware.cis.license.common.cache.Cache;
import com.vmware.cis.license.common.cache.CacheInvalidateCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Simple LRU cache implementation.
 *
 * @param <K>
 *           key type
 * @param <V>
 *           value type
 */
public class LruCacheImpl<K, V> implements Cache<K, V> {

   private final ReentrantReadWriteLock _rwLock  = new ReentrantReadWriteLock();
   private final Lock                   _readLock = _rwLock.readLock();
   private final Lock                   _writeLock = _rwLock.writeLock();

   private final LruTable<K, V>         _table;
   private final CacheInvalidateCallback<V> _invalidateCallback;

   /**
    * Create a new cache with specified capacity
    *
    * @param capacity
    *           maximum number of values to keep in the cache
    */
   public LruCacheImpl( int capacity )
   {
      // Without a callback, invalidation removes the values and notifies no one.
      this( capacity, null );
   }

   /**
    * Create a new cache with specified capacity
    *
    * @param capacity
    *           maximum number of values to keep in the cache
    * @param invalidateCallback
    *           callback that will be notified about values being removed from
    *           the cache
    */
   public LruCacheImpl(int capacity, CacheInvalidateCallback<V> invalidateCallback)
   {
      _table = new LruTable<K, V>( capacity );
      _invalidateCallback = invalidateCallback;
   }

   @Override
   public void put( K key, V value )
   {
      _writeLock.lock();
      try {
         _table.put( key, value );
      } finally {
         _writeLock.unlock();
      }
   }

   @Override
   public V get( K key )
   {
      // With access order on, get reorders the linked list, so it takes the exclusive write lock
      // rather than the shared read lock.
      _writeLock.lock();
      try {
         return _table.get( key );
      } finally {
         _writeLock.unlock();
      }
   }

   @Override
   public boolean contains( K key )
   {
      _readLock.lock();
      try {
         return _table.containsKey( key );
      } finally {
         _readLock.unlock();
      }
   }


   @Override
   public void invalidate(K key)
   {
      // Null either means the key was absent or its stored value was null; in both cases no
      // notification is sent.
      V value = null;
      _writeLock.lock();
      try {
         value = _table.remove( key );
      } finally {
         _writeLock.unlock();
      }

      // notify the callback outside the scope of the lock (otherwise if
      // the callback calls the cache, that could result in a deadlock)
      if (_invalidateCallback != null && value != null) {
         _invalidateCallback.cacheValueInvalidated(value);
      }
   }

   @Override
   public void invalidate()
   {
      ArrayList<V> valuesCopy = null;

      // Make the copy and clear the values under the write lock
      _writeLock.lock();
      try {
         // The values are copied only when there is a callback to notify, so without one, clearing
         // the table costs no extra allocation.
         if (_invalidateCallback != null) {
            valuesCopy = new ArrayList<V>(_table.values());
         }
         _table.clear();
      } finally {
         _writeLock.unlock();
      }

      // issue the notifications outside the scope of the lock
      // (otherwise if the callback calls the cache, that could result
      // in a deadlock)
      if (_invalidateCallback != null && valuesCopy != null)
      {
         for(V value : valuesCopy)
         {
            _invalidateCallback.cacheValueInvalidated(value);
         }
      }
   }

   static class LruTable<K, V> extends LinkedHashMap<K, V>
   {
      private static final long serialVersionUID = 1L;

      public LruTable( int capacity )
      {
         // Access order is true, so a get moves the entry to the tail and the head is always the
         // least recently used; the initial size is capacity + 1 so the table can hold the extra
         // entry added before the eldest is evicted.
         super( capacity + 1, 0.75f, true );
         _capacity = capacity;
      }

      private final int _capacity;

      @Override
      protected boolean removeEldestEntry( Map.Entry<K, V> eldest )
      {
        // Called after each put: with capacity 3, the fourth distinct key pushes size to 4 and the
        // eldest entry is dropped. Entries evicted here never reach the invalidate callback.
        return super.size() > _capacity;
      }
   }

}
