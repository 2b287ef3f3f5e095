package com.fennerix.discovery.probe.vmware.util;

import com.fennerix.model.ElementClass;

import java.util.ArrayList;

/**
 * List of the model elements a group owns; a null element is not kept.
 */
public class ElementList<T extends ElementClass> extends ArrayList<T> {

	private static final long serialVersionUID = 2187437029845721450L;

	@Override
	public boolean add(T t) {
		// Callers add the result of lookups that may have failed; a null would later break the
		// instance ID setup of the group.
		if (t == null) {
			// Reports the null as not added instead of throwing, so callers can pass lookup
			// results unchecked.
			return false;
		}
		return super.add(t);
	}
}
