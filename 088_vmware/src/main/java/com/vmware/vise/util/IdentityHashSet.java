package com.vmware.vise.util;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

/**
 * impl of the set interface like java.util.IdentityHashMap. Uniqueness is determined
 * by comparing object references, which is faster than comparing various internal
 * properties.
 *
 * @param <E>
 */
public class IdentityHashSet<E> extends AbstractSet<E> implements Cloneable {
   /**
    * Added just to prevent warnings from the compiler
    */
   static final long serialVersionUID = -1L;
   /**
    * We use dummy values required by the key-value style implementation of the map
    */
   private static final Object DEFAULT_VALUE = new Object();
   /**
    * Transient and not written out by this class, so a serialized copy would come back without a
    * map.
    */
   private transient IdentityHashMap<E, Object> _map;

   /**
    * Constructs an empty set with the default expected max size of the underlying map
    */
   public IdentityHashSet() {
      this._map = new IdentityHashMap<E, Object>();
   }

   /**
    * Constructs an empty set with the max size parameter passed
    * @param maxsize
    */
   public IdentityHashSet(int maxsize) {
      this._map = new IdentityHashMap<E, Object>(maxsize);
   }

   /**
    * Constructs a new set containing the elements in the specified
    * collection. The expected max size of the set is
    * max( c.size()*1.33 + 1, 32).
    *
    * @param c the collection whose elements are to be placed into this set
    * @throws NullPointerException if the specified collection is null
    */
   public IdentityHashSet(Collection<? extends E> c) {
      // Example: 100 elements give max(134, 32) = 134 as the expected size; small inputs start at
      // 32.
      int size = Math.max((int) (c.size() * 1.33) + 1, 32);
      this._map = new IdentityHashMap<E, Object>(size);
      addAll(c);
   }

   /**
    * Returns an iterator over the elements in this set.  The elements
    * are returned in the order or fashion internal IdentityHashMap arranges
    * them.
    *
    * @return an Iterator over the elements in this set
    */
   public Iterator<E> iterator() {
      return _map.keySet().iterator();
   }

   /**
    * Returns <tt>true</tt> if this set contains the specified element.
    *
    * @param o object to be checked for containment in this set
    * @return <tt>true</tt> if this set contains the specified element
    */
   public boolean contains(Object o) {
      return _map.containsKey(o);
   }

   /**
    * Returns the number of elements in this set (its cardinality).
    *
    * @return the number of elements in this set (its cardinality)
    */
   public int size() {
      return _map.size();
   }

   /**
    * Returns <tt>true</tt> if this set contains no elements.
    *
    * @return <tt>true</tt> if this set contains no elements
    */
   public boolean isEmpty() {
      return _map.isEmpty();
   }

   /**
    * Returns a shallow copy of this <tt>IdentityHashSet</tt> instance: the elements
    * themselves are not cloned.
    *
    * @return a shallow copy of this set
    */
   public Object clone() {
      try {
         IdentityHashSet<E> newSet = (IdentityHashSet<E>) super.clone();
         // The map is cloned too, so changes to the copy don't show in the original; elements are
         // shared.
         newSet._map = (IdentityHashMap<E, Object>) _map.clone();
         return newSet;
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }
   }

   /**
    * Adds the specified element to this set if it is not already present.
    *
    * @param o element to be added to this set
    * @return <tt>true</tt> if this set did not already contain the specified
    * element
    */
   public boolean add(E o) {
      // Duplicates are found by ==, so two equal but distinct objects are both kept.
      return _map.put(o, DEFAULT_VALUE) == null;
   }

   /**
    * Removes the specified element from this set if it is present.
    *
    * @param o object to be removed from this set, if present
    * @return <tt>true</tt> if the set contained the specified element
    */
   public boolean remove(Object o) {
      // Only keys present map to DEFAULT_VALUE; absent keys give null and return false.
      return _map.remove(o) == DEFAULT_VALUE;
   }

   /**
    * Removes all of the elements from this set.
    * The set will be empty after this call returns.
    */
   public void clear() {
      _map.clear();
   }

}
