package com.fennerix.discovery.probe.vmware.util;

import com.fennerix.model.ElementClass;

import java.util.LinkedHashSet;

/**
 * Set of the model elements a group owns, kept in insertion order; a null element is not kept.
 */
public class ElementSet<T extends ElementClass> extends LinkedHashSet<T> {

	private static final long serialVersionUID = -3370127215446271153L;

	@Override
	public boolean add(T t) {
		// A null is refused with false, so callers may add lookup results without checking.
		if (t == null) {
			return false;
		}
		return super.add(t);
	}

	/**
	 * Tells whether an element with this instance ID is held. IDs change while the model is
	 * built (session and group prefixes), so the current IDs are compared, not the IDs at add
	 * time.
	 */
	public boolean containsInstanceID(String instanceID) {
		// A null ID matches nothing, not even an element whose instance ID is null.
		if (instanceID == null) {
			return false;
		}
		for (T t : this) {
			if (instanceID.equals(t.getInstanceID())) {
				return true;
			}
		}
		return false;
	}
}
