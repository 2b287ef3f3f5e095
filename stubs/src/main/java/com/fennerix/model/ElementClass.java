// Stand-in for the discovery engine's model API: ElementClass, the base of every model element class.
package com.fennerix.model;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A model element. Its properties, custom attributes and associations live in its backing, which
 * the model instance hands out when the element is created.
 */
public abstract class ElementClass {

	IElementBacking backing;

	protected ElementClass(ModelInstance model) {
		this.backing = model.newElement(this);
	}

	public IElementBacking getBacking() {
		return backing;
	}

	public String getInstanceID() {
		return getProperty("InstanceID");
	}

	public void setInstanceID(String instanceID) {
		setProperty("InstanceID", instanceID);
	}

	public void setProperty(String name, Object value) {
		backing.setProperty(this, name, value);
	}

	public <T> T getProperty(String name) {
		return backing.getProperty(name);
	}

	public <T> T getCustomAttribute(String name) {
		return backing.getCustomAttribute(name);
	}

	public <T> T setCustomAttribute(String name, T value) {
		return backing.setCustomAttribute(name, value);
	}

	public Set<String> getCustomAttributeNames() {
		return backing.getCustomAttributeNames();
	}

	/** Associations of the given type between this element and the other one. */
	public <T extends AssociationClass> Set<T> getAssociationsWith(ElementClass other, Class<T> type) {
		return backing.getAssociations(other, type);
	}

	/** All associations that touch this element. */
	public Set<AssociationClass> getAssociations() {
		return backing.getAssociations(null, AssociationClass.class);
	}

	/** Appends a list-valued property entry. */
	protected void addToListProperty(String name, Object value) {
		java.util.List<Object> list = getProperty(name);
		java.util.List<Object> copy = list == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(list);
		copy.add(value);
		setProperty(name, copy);
	}

	/**
	 * Adds an association of the given type where the other element takes the named role and this
	 * element the other role.
	 */
	protected <T extends AssociationClass> T assocAdd(Class<T> type, String otherRole, ElementClass other) {
		if (other == null) {
			throw new IllegalArgumentException("No element for role " + otherRole + " of " + type.getSimpleName());
		}
		T probe = AssociationClass.newInstance(type);
		if (probe.getRole2().equals(otherRole)) {
			return backing.addAssociation(this, other, type);
		}
		return backing.addAssociation(other, this, type);
	}

	/**
	 * Like assocAdd, for a role this element has only once: an earlier association of the type in
	 * which this element takes the same role is removed first.
	 */
	protected <T extends AssociationClass> T assocSet(Class<T> type, String otherRole, ElementClass other) {
		for (T old : assocGet(type, otherRole)) {
			old.remove();
		}
		return assocAdd(type, otherRole, other);
	}

	/** The associations of the given type in which the other end takes the named role. */
	protected <T extends AssociationClass> Set<T> assocGet(Class<T> type, String otherRole) {
		Set<T> found = new LinkedHashSet<>();
		for (T a : backing.getAssociations(null, type)) {
			if (a.getEnd1() != this && otherRole.equals(a.getRole1())) {
				found.add(a);
			} else if (a.getEnd2() != this && otherRole.equals(a.getRole2())) {
				found.add(a);
			}
		}
		return found;
	}

	@Override
	public int hashCode() {
		// The backing decides the hash code, so an element stays in place in hash sets when its
		// backing is swapped.
		return backing == null ? 0 : backing.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj;
	}

	@Override
	public String toString() {
		String id;
		try {
			id = getInstanceID();
		} catch (RuntimeException e) {
			id = "<removed>";
		}
		return getClass().getSimpleName() + "[" + id + "]";
	}
}
