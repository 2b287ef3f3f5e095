package com.fennerix.discovery.probe.vmware.util;

import java.util.HashMap;

/**
 * Lookup from a key (a managed object reference, a field key) to the model element made for it.
 * A null element is not kept, so a lookup never answers a key mapped to nothing.
 */
public class ElementMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = -8021769343517616472L;

	@Override
	public V put(K key, V value) {
		if (value == null) {
			// Putting null drops any earlier mapping and returns the value it held, as a normal
			// put would.
			return remove(key);
		}
		return super.put(key, value);
	}
}
