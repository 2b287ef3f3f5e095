package com.fennerix.discovery.probe.vmware.util;

import com.fennerix.model.IElementGroup;

import java.util.HashMap;
import java.util.Objects;

/**
 * Lookup from a key to an element group. Like GroupList, two different groups with the same
 * instance ID are refused: their elements would get the same instance IDs.
 */
public class GroupMap<K, V extends IElementGroup> extends HashMap<K, V> {

	private static final long serialVersionUID = 6061329451926433416L;

	@Override
	public V put(K key, V value) {
		if (value == null) {
			return remove(key);
		}
		// Scans every held group on each put. An equal instance ID under another key is refused
		// unless it is the very same group object.
		for (java.util.Map.Entry<K, V> e : entrySet()) {
			// Replacing the group held under the same key is allowed.
			if (!Objects.equals(e.getKey(), key) && e.getValue() != value
					&& Objects.equals(e.getValue().getInstanceID(), value.getInstanceID())) {
				// Thrown before storing, so the map stays unchanged.
				throw new RuntimeException("Duplicate instanceID=" + value.getInstanceID()
						+ " in added ElementGroup: " + value);
			}
		}
		return super.put(key, value);
	}
}
