package com.vmware.vise.util;

import java.util.AbstractSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

/**
 * This class implements Set interface, backed by IdentityHashMap
 * 
 * @param <E> Type of the elements in the set.
 */
public class IdentityHashSet<E> extends AbstractSet<E> implements Cloneable {
	/**
	 * Version used for Serialization
	 */
	static final long serialVersionUID = -1L;
	
	/** 
	 * Singleton object for default values on map entry.
	 */
	private static final Object DEFAULT_VALUE = new Object();

	/**
	 * The map values are backed by.
	 */
	private transient IdentityHashMap<E, Object> _map;

	/**
	 * Default constructor.
	 */
	public IdentityHashSet() {
	    _map = new IdentityHashMap<E, Object>();
	}

	/**
	 * Returns an iterator over the elements of the set.
	 */
	@Override
	public Iterator<E> iterator() {
		// The iterator comes from the map's key set, so removing through it removes from the set.
		return _map.keySet().iterator();
	}

	/**
	 * Checks whether the set contains the very same object instance.
	 */
	@Override
	public boolean contains(Object obj) {
		return _map.containsKey(obj);
	}

	/**
	 * Returns the number of elements in the set.
	 */
	@Override
	public int size() {
		return _map.size();
	}

	/**
	 * Checks whether the set has no elements.
	 */
	@Override
	public boolean isEmpty() {
		return _map.isEmpty();
	}

	@Override
    public Object clone() {
	    IdentityHashSet<E> result;
        
        try {
            // super.clone() copies the field reference only, so the map must be replaced below or
            // both sets would share one backing map.
            result = (IdentityHashSet<E>) super.clone();
            // NOTE: making a shallow copy of the map - that's consistent with how clone() method is implemented for
            // java.util.HashSet class
            result._map = (IdentityHashMap<E, Object>) this._map.clone();
        } catch (CloneNotSupportedException e) {
            // this should never happen - this object is Cloneable
            throw new InternalError();
        }
        
        return result;
    }

	/**
	 * Adds the object to the set; returns true if it was not already present.
	 */
	@Override
	public boolean add(E obj) {
		// Membership is by reference (==), not equals(): two equal but distinct strings are both
		// kept.
		return (_map.put(obj, DEFAULT_VALUE) == null);
	}

	/**
	 * Removes the object from the set; returns true if it was present.
	 */
	@Override
	public boolean remove(Object obj) {
		// Every stored value is DEFAULT_VALUE, so a non-null result from remove means the key was
		// present.
		return (_map.remove(obj) == DEFAULT_VALUE);
	}

	/**
	 * Removes all elements from the set.
	 */
	@Override
	public void clear() {
        _map.clear();
    }
}
