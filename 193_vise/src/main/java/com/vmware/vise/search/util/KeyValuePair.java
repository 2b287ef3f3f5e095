/*
 * Pair of a non-null key and value whose equality and hash depend on both parts. Nulls are
 * rejected at construction, so equals and computeHashCode need no null checks, and the hash is
 * cached in a field.
 */
package com.vmware.vise.search.util;

public class KeyValuePair<K, V> {

   private final K _key;
   private final V _value;
   private final int _hashCode;


   /**
    * Instantiates a new immutable KeyValuePair object.
    *
    * @param key   the key
    * @param value the value
    */
   public KeyValuePair(K key, V value) {
      if (key == null) {
         throw new IllegalArgumentException("key cannot be null.");
      }
      if (value == null) {
         throw new IllegalArgumentException("value cannot be null.");
      }
      _key = key;
      _value = value;
      // Must come after both fields are assigned, since computeHashCode reads them.
      _hashCode = computeHashCode();
   }

   public K getKey() {
      return _key;
   }

   public V getValue() {
      return _value;
   }

   @Override
   public boolean equals(Object o) {
      boolean equals = false;
      if (o instanceof KeyValuePair<?, ?>) {
         KeyValuePair<?, ?> v = (KeyValuePair<?, ?>) o;
         equals = _key.equals(v._key) && _value.equals(v._value);
      }
      return equals;
   }

   private int computeHashCode() {
      // With a key hash of 1 and a value hash of 2: 31*17+1 = 528, then 31*528+2 = 16370.
      int hashCode = 17;
      hashCode = 31 * hashCode + _key.hashCode();
      hashCode = 31 * hashCode + _value.hashCode();
      return hashCode;
   }

   @Override
   public int hashCode() {
      return _hashCode;
   }
}
