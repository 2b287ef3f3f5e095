package com.vmware.vise.util;

/**
 * Elements registered by key (e.g. a namespace).
 */
public interface Directory<T> {
   /** Adds the element unless the key is taken; returns the element already there, or null. */
   T addIfAbsent(String key, T element);

   /** Adds or replaces the element; returns the replaced one, or null. */
   T add(String key, T element);

   /** Removes the element of the key; returns it, or null. */
   T remove(String key);

   /** The element of the key, or null. */
   T get(String key);
}
