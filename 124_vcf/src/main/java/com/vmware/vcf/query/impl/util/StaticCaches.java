/*
 * Keeps process-wide, size-bounded caches of Property objects keyed by raw string and of reflected
 * Field objects keyed by class, then by field name. Both public lookups go through one generic get
 * that first reads without locking, then on a miss locks the target map, checks again, builds the
 * value with the caller's creator and stores it. A field lookup first fetches or creates the
 * per-class map, then looks up the name inside that map.
 */
package com.vmware.vcf.query.impl.util;

import com.vmware.vcf.dataservice.common.util.Dlogger;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class StaticCaches {
  private static final Logger dlog = new Dlogger(log);

  private static final ConcurrentHashMap<String, Property> PROPERTY_CACHE = new ConcurrentHashMap<>();
  private static final ConcurrentHashMap<Class<?>, ConcurrentHashMap<String, Field>> CLASS_FIELD_CACHE =
      new ConcurrentHashMap<>();

  private static final int MAX_PROPERTY_CACHE_SIZE = 1000;
  private static final int MAX_CLASS_CACHE_SIZE = 200;
  private static final int MAX_FIELD_CACHE_SIZE = 30;

  public static Property getProperty(@NonNull String rawProperty, Function<String, Property> creator) {
    return get(rawProperty, creator, PROPERTY_CACHE, MAX_PROPERTY_CACHE_SIZE, "propertyCache");
  }

  public static Field getField(
      Class<?> clazz, String fieldName, BiFunction<Class<?>, String, Field> creator) {
    // Dropping a class from the outer cache discards all of its cached fields at once, and each
    // class keeps at most 30 field names.
    var fields =
        get(
            clazz,
            __ -> new ConcurrentHashMap<String, Field>(),
            CLASS_FIELD_CACHE,
            MAX_CLASS_CACHE_SIZE,
            "classCache");
    return get(fieldName, f -> creator.apply(clazz, f), fields, MAX_FIELD_CACHE_SIZE, "fieldCache");
  }

  private static <K, R> R get(
      K key, Function<K, R> creator, Map<K, R> cache, int maxSize, String cacheName) {
    R cached = cache.get(key);
    if (cached != null) {
      return cached;
    }
    synchronized (cache) {
      cached = cache.get(key);
      if (cached != null) {
        return cached;
      }
      R result = creator.apply(key);
      // Eviction runs before the put, so a map already at maxSize shrinks by one and then grows
      // back, never going beyond maxSize.
      if (cache.size() >= maxSize) {
        // cache is full: evict the first entry in iteration order
        var iterator = cache.keySet().iterator();
        if (iterator.hasNext()) {
          var keyToEvict = iterator.next();
          dlog.debug("Evicting key '{}' from {}", keyToEvict, cacheName);
          iterator.remove();
        }
      }
      // A null result is returned but not stored, so the creator runs again on the next lookup of
      // that key.
      if (result != null) {
        cache.put(key, result);
      }
      return result;
    }
  }
}
