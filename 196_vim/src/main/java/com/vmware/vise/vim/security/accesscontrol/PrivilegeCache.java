package com.vmware.vise.vim.security.accesscontrol;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vise.util.session.SessionUtil;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.ArrayUtils;

/**
 * <strong>This class is not intended for users to extend.</strong>
 *
 * Cache for storing the result of privilege query service calls.
 */
public class PrivilegeCache {

   /**
    * Applies to each of the two caches separately.
    */
   private static final long MAXIMUM_CACHE_SIZE = 100L;
   /**
    * Entries expire thirty minutes after they were written, however often they are read.
    */
   private static final long MAXIMUM_CACHE_AGE_IN_MINUTES = 30L;
   private static final String GRANTED_PRIVILEGES_CACHE_KEY =
         "granted.privileges.cache.key";
   private static final String HAS_PRIVILEGES_CACHE_KEY =
         "has.privileges.cache.key";

   /**
    * Creates a cache instance with size limit and write expiry.
    */
   private <K, V> Cache<K, V> createCacheInstance(String cacheKey) {
      Cache<K, V> cache = CacheBuilder.newBuilder()
            .maximumSize(MAXIMUM_CACHE_SIZE)
            .expireAfterWrite(MAXIMUM_CACHE_AGE_IN_MINUTES, TimeUnit.MINUTES)
            .build();

      // The new instance may be overwritten in a concurrent invocation so
      // always get the object from the session to make sure that the same
      // cache is used for the whole session. This is a failsafe that should
      // never happen if the code using the cache is properly synchronized.
      Object previousCache = SessionUtil.setDataIfAbsent(cacheKey, cache);
      // Another request stored its cache first; use that one so every request of the session reads
      // and writes the same instance.
      if (previousCache != null) {
         cache = (Cache<K, V>) previousCache;
      }

      return cache;
   }

   /**
    * Gets an instance from the session if exists. If not creates a new instance
    * and attaches it to the session so another request can get it from the
    * session.
    */
   private <K, V> Cache<K, V> getCacheFromSession(String cacheKey) {
      Cache<K, V> cache = (Cache<K, V>) SessionUtil.getData(cacheKey);

      if (cache == null) {
         cache = createCacheInstance(cacheKey);
      }

      return cache;
   }

   /**
    * Gets privilege query results for an array of objects.
    */
   public String[][] get(Object[] objectIds) {
      // Results are all or nothing: one missing object makes the method return null, so the caller
      // has to query every object again. An empty objectIds returns an empty array, not null.
      String[][] result = new String[objectIds.length][];
      Cache<Object, String[]> privilegeCache =
            getCacheFromSession(GRANTED_PRIVILEGES_CACHE_KEY);

      for (int i = 0; i < objectIds.length; i++) {
         result[i] = privilegeCache.getIfPresent(objectIds[i]);

         if (result[i] == null) {
            return null;
         }
      }

      return result;
   }

   /**
    * Gets hasPrivilege query results for an array of objects and privileges.
    */
   public Boolean[] get(Object[] objectIds, String[] privileges) {
      Boolean[] result = new Boolean[objectIds.length];
      Cache<HasPrivilegeKey, Boolean> privilegeCache =
            getCacheFromSession(HAS_PRIVILEGES_CACHE_KEY);

      for (int i = 0; i < objectIds.length; i++) {
         // A hit needs the same privileges in the same order as when the entry was stored. A null
         // object or an empty privileges array throws IllegalArgumentException.
         HasPrivilegeKey hpk = new HasPrivilegeKey(objectIds[i], privileges);
         result[i] = privilegeCache.getIfPresent(hpk);

         if (result[i] == null) {
            return null;
         }
      }

      return result;
   }

   /**
    * Puts in the cache a list of privilege query results, one for each object.
    */
   public void put(Object[] objectIds, String[][] privileges) {
      // Rows are paired with objects by index.
      if (objectIds.length != privileges.length) {
         throw new IllegalArgumentException(
               "objectIds.length must be equal to privileges.length");
      }

      Cache<Object, String[]> cache =
            getCacheFromSession(GRANTED_PRIVILEGES_CACHE_KEY);

      for (int i = 0; i < objectIds.length; i++) {
         // Guava caches reject null values, so a null row throws NullPointerException.
         cache.put(objectIds[i], privileges[i]);
      }
   }

   /**
    * Puts in the cache an array of hasPrivilege query results, one for each
    * object and privilege.
    */
   public void put(Object[] objectIds, String[] privileges,
         Boolean[] hasPrivileges) {
      if (objectIds.length != hasPrivileges.length) {
         throw new IllegalArgumentException(
               "objectIds.length must be equal to hasPrivileges.length");
      }

      Cache<HasPrivilegeKey, Boolean> cache =
            getCacheFromSession(HAS_PRIVILEGES_CACHE_KEY);

      for (int i = 0; i < objectIds.length; i++) {
         // Every key keeps the caller's privileges array itself. Changing that array later changes
         // the key's hash, and the entry can no longer be found.
         cache.put(new HasPrivilegeKey(objectIds[i], privileges),
               hasPrivileges[i]);
      }
   }

   /**
    * Invalidates the whole cache.
    */
   private void invalidate(String cacheKey) {
      // Creates and attaches an empty cache if the session has none yet.
      Cache<?, ?> cache = getCacheFromSession(cacheKey);
      cache.invalidateAll();
   }

   /**
    * Invalidate whole cache.
    */
   public void invalidate() {
      invalidate(GRANTED_PRIVILEGES_CACHE_KEY);
      invalidate(HAS_PRIVILEGES_CACHE_KEY);
   }

   /**
    * Helper key class for cache query
    */
   private class HasPrivilegeKey {
      private final Object _object;
      private final String[] _privileges;

      public HasPrivilegeKey(Object object, String[] privileges) {
         if (object == null) {
            throw new IllegalArgumentException("object must not be null.");
         }

         if (ArrayUtils.isEmpty(privileges)) {
            throw new IllegalArgumentException(
                  "privileges must not be null or empty.");
         }

         this._object = object;
         this._privileges = privileges;
      }

      @Override
      public int hashCode() {
         // Must agree with equals: both use the object's own equality and the contents of the
         // array, not the array's identity.
         int hashCode = Objects.hash(_object);
         hashCode += Objects.hash((Object[]) _privileges);

         return hashCode;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }

         if (!(obj instanceof HasPrivilegeKey)) {
            return false;
         }

         HasPrivilegeKey hpk = (HasPrivilegeKey) obj;

         // _object is never null because the constructor rejects null.
         if (this._object.equals(hpk._object)) {
            return Arrays.equals(this._privileges, hpk._privileges);
         } else {
            return false;
         }
      }
   }
}
