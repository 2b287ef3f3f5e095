// Stand-in for the discovery engine's model API: ModelInstanceImpl, an in-memory model instance.
package com.fennerix.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps elements and associations in memory, in creation order.
 */
public class ModelInstanceImpl implements ModelInstance {

	private final Map<Long, ElementClass> elements = new LinkedHashMap<>();
	private final Map<Long, AssociationClass> associations = new LinkedHashMap<>();
	private long nextId = 1;
	private boolean sanitize = false;

	public ModelInstanceImpl() {
	}

	@Override
	public IElementBacking newElement(ElementClass element) {
		ElementBacking backing = new ElementBacking(nextId++);
		elements.put(backing.id, element);
		return backing;
	}

	@Override
	public IAssociationBacking newAssociation(AssociationClass association) {
		ElementClass end1 = association.pendingEnd1;
		ElementClass end2 = association.pendingEnd2;
		ElementBacking b1 = liveBacking(end1);
		ElementBacking b2 = liveBacking(end2);
		AssociationBacking backing = new AssociationBacking(nextId++, end1, end2);
		associations.put(backing.id, association);
		b1.associations.add(association);
		if (b2 != b1) {
			b2.associations.add(association);
		}
		return backing;
	}

	private ElementBacking liveBacking(ElementClass end) {
		if (end == null) {
			throw new IllegalArgumentException("Association end is null");
		}
		IElementBacking b = end.backing;
		if (!(b instanceof ElementBacking) || ((ElementBacking) b).owner() != this
				|| !elements.containsKey(((ElementBacking) b).id)) {
			throw new IllegalStateException("Element is not in this model: " + end.getClass().getSimpleName());
		}
		return (ElementBacking) b;
	}

	@Override
	public void removeElement(ElementClass element) {
		IElementBacking b = element.backing;
		if (!(b instanceof ElementBacking)) {
			return;
		}
		ElementBacking eb = (ElementBacking) b;
		if (eb.owner() != this) {
			return;
		}
		for (AssociationClass a : new ArrayList<>(eb.associations)) {
			if (a.backing instanceof AssociationBacking) {
				a.backing.remove(a);
			}
		}
		elements.remove(eb.id);
	}

	@Override
	public void autoSanitizeProperties(boolean sanitize) {
		this.sanitize = sanitize;
	}

	@Override
	public Collection<ElementClass> getElements() {
		return Collections.unmodifiableCollection(new ArrayList<>(elements.values()));
	}

	@Override
	public Collection<AssociationClass> getAssociations() {
		return Collections.unmodifiableCollection(new ArrayList<>(associations.values()));
	}

	Object sanitize(Object value) {
		if (!sanitize || !(value instanceof String)) {
			return value;
		}
		StringBuilder b = new StringBuilder();
		for (char c : ((String) value).toCharArray()) {
			if (!Character.isISOControl(c)) {
				b.append(c);
			}
		}
		return b.toString().trim();
	}

	private final class ElementBacking implements IElementBacking {
		final long id;
		final Map<String, Object> properties = new LinkedHashMap<>();
		final Map<String, Object> customAttributes = new LinkedHashMap<>();
		final Set<AssociationClass> associations = new LinkedHashSet<>();

		ElementBacking(long id) {
			this.id = id;
		}

		ModelInstanceImpl owner() {
			return ModelInstanceImpl.this;
		}

		@Override
		public Object getId() {
			return id;
		}

		@Override
		public Set<String> getPropertyNames() {
			return Collections.unmodifiableSet(properties.keySet());
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(String name) {
			return (T) properties.get(name);
		}

		@Override
		public void setProperty(ElementClass element, String name, Object value) {
			if (value == null) {
				properties.remove(name);
			} else {
				properties.put(name, sanitize(value));
			}
		}

		@Override
		public Set<String> getCustomAttributeNames() {
			return Collections.unmodifiableSet(customAttributes.keySet());
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getCustomAttribute(String name) {
			return (T) customAttributes.get(name);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T setCustomAttribute(String name, T value) {
			if (value == null) {
				return (T) customAttributes.remove(name);
			}
			return (T) customAttributes.put(name, sanitize(value));
		}

		@Override
		public <T extends AssociationClass> T addAssociation(ElementClass end1, ElementClass end2, Class<T> clazz) {
			T association = AssociationClass.newInstance(clazz);
			association.pendingEnd1 = end1;
			association.pendingEnd2 = end2;
			if (end1.backing != this && end2.backing != this) {
				throw new IllegalArgumentException("Neither end of the association is this element");
			}
			// Through the model instance's own method, so a subclass sees every new association.
			association.backing = newAssociation(association);
			association.pendingEnd1 = null;
			association.pendingEnd2 = null;
			return association;
		}

		@Override
		public <T extends AssociationClass> Set<T> getAssociations(ElementClass element2, Class<T> clazz) {
			Set<T> found = new LinkedHashSet<>();
			for (AssociationClass a : associations) {
				if (!clazz.isInstance(a)) {
					continue;
				}
				if (element2 == null || a.getEnd1() == element2 || a.getEnd2() == element2) {
					found.add(clazz.cast(a));
				}
			}
			return found;
		}

		@Override
		public String toString() {
			return "ElementBacking#" + id;
		}
	}

	private final class AssociationBacking implements IAssociationBacking {
		final long id;
		final ElementClass end1;
		final ElementClass end2;
		final Map<String, Object> properties = new LinkedHashMap<>();

		AssociationBacking(long id, ElementClass end1, ElementClass end2) {
			this.id = id;
			this.end1 = end1;
			this.end2 = end2;
		}

		@Override
		public Object getId() {
			return id;
		}

		@Override
		public ElementClass getEnd1() {
			return end1;
		}

		@Override
		public ElementClass getEnd2() {
			return end2;
		}

		@Override
		public Set<String> getPropertyNames() {
			return Collections.unmodifiableSet(properties.keySet());
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(String name) {
			return (T) properties.get(name);
		}

		@Override
		public void setProperty(AssociationClass association, String name, Object value) {
			if (value == null) {
				properties.remove(name);
			} else {
				properties.put(name, sanitize(value));
			}
		}

		@Override
		public void remove(AssociationClass association) {
			associations.remove(id);
			for (ElementClass end : List.of(end1, end2)) {
				if (end.backing instanceof ElementBacking) {
					((ElementBacking) end.backing).associations.remove(association);
				}
			}
		}
	}
}
