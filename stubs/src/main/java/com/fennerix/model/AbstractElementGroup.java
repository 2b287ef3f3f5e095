// Stand-in for the discovery engine's model API: AbstractElementGroup, which finds a group's elements and nested groups in its fields.
package com.fennerix.model;

import com.fennerix.cim.core.coreelements.ManagedElement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A group of model elements made by a probe for one source object. The grouped elements and the
 * nested groups are the values of the group's instance fields (single values, collections and map
 * values), each counted once.
 */
public abstract class AbstractElementGroup implements IElementGroup {

	private String groupInstanceID;

	@Override
	public String getInstanceID() {
		return groupInstanceID;
	}

	protected void setGroupInstanceID(String instanceID) {
		this.groupInstanceID = instanceID;
	}

	@Override
	public Collection<ManagedElement> getGroupedElements() {
		return collect(ManagedElement.class);
	}

	@Override
	public Collection<? extends IElementGroup> getNestedGroups() {
		return collect(IElementGroup.class);
	}

	private <T> List<T> collect(Class<T> type) {
		Map<Object, Boolean> seen = new IdentityHashMap<>();
		List<T> found = new ArrayList<>();
		for (Class<?> c = getClass(); c != null && c != AbstractElementGroup.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
					continue;
				}
				Object value;
				try {
					f.setAccessible(true);
					value = f.get(this);
				} catch (ReflectiveOperationException | RuntimeException e) {
					continue;
				}
				Collection<?> items;
				if (value instanceof Collection) {
					items = (Collection<?>) value;
				} else if (value instanceof Map) {
					items = ((Map<?, ?>) value).values();
				} else {
					items = java.util.Collections.singletonList(value);
				}
				for (Object item : items) {
					if (item != this && type.isInstance(item) && seen.put(item, Boolean.TRUE) == null) {
						found.add(type.cast(item));
					}
				}
			}
		}
		return found;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + groupInstanceID + "]";
	}
}
