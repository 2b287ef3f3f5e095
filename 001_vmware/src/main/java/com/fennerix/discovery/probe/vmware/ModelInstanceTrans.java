package com.fennerix.discovery.probe.vmware;

import com.fennerix.model.AssociationClass;
import com.fennerix.model.ElementClass;
import com.fennerix.model.IAssociationBacking;
import com.fennerix.model.IElementBacking;
import com.fennerix.model.ModelInstanceImpl;
import com.fennerix.model.ModelUtil;
import com.fennerix.model.tag.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ModelInstanceTrans extends ModelInstanceImpl {
	/**
	 * Stands in for a removed element's backing: hash code stays the same so hash sets keep
	 * working, while any other access fails loudly.
	 */
	public static class VoidElementBacking implements IElementBacking {
		private final Object id;
		private final int hashCode;

		VoidElementBacking(Object id, int hashCode) {
			this.id = id;
			this.hashCode = hashCode;
		}

		public static VoidElementBacking replace(IElementBacking backing) {
			// Must be called before the element is removed, while the original backing can still
			// report its id and hash code.
			return new VoidElementBacking(backing.getId(), backing.hashCode());
		}
		
		@Override
		public Object getId() {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		@Override
		public int hashCode() {
			return hashCode;
		}

		@Override
		public boolean equals(Object obj) {
			// equals throws too, so a removed element still held in a hash collection fails on any
			// lookup that compares it.
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public Set<String> getPropertyNames() {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public <T> T getProperty(String name) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public void setProperty(ElementClass element, String name, Object value) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public Set<String> getCustomAttributeNames() {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public <T> T getCustomAttribute(String name) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public <T> T setCustomAttribute(String name, T value) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public Set<Tag> getTags(String... namespaces) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public <T extends AssociationClass> T addAssociation(ElementClass end1, ElementClass end2, Class<T> clazz) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public <T extends AssociationClass> Set<T> getAssociations(ElementClass element2, Class<T> clazz) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public <T extends AssociationClass> Set<T> getAssociations(ElementClass element1, ElementClass element2,
				Class<T> clazz) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}

		public Set<AssociationClass> getAssociations(ElementClass element, Collection<ElementClass> sourceElements,
				Collection<Class<? extends AssociationClass>> associationClasses) {
			throw new IllegalStateException("Element backing is cleared for " + id + "@" + hashCode);
		}
	}

	/**
	 * Association counterpart of VoidElementBacking with the same hash code rule.
	 */
	public static class ClearedAssociationBacking implements IAssociationBacking {
		private final Object id;
		private final int hashCode;

		ClearedAssociationBacking(Object id, int hashCode) {
			this.id = id;
			this.hashCode = hashCode;
		}
		
		public static ClearedAssociationBacking replace(IAssociationBacking backing) {
			return new ClearedAssociationBacking(backing.getId(), backing.hashCode());
		}

		@Override
		public int hashCode() {
			return hashCode;
		}

		@Override
		public Object getId() {
			throw new IllegalStateException("Association backing is cleared for " + id + "@" + hashCode);
		}

		public ElementClass getEnd1() {
			throw new IllegalStateException("Association backing is cleared for " + id + "@" + hashCode);
		}

		public ElementClass getEnd2() {
			throw new IllegalStateException("Association backing is cleared for " + id + "@" + hashCode);
		}

		public Set<String> getPropertyNames() {
			throw new IllegalStateException("Association backing is cleared for " + id + "@" + hashCode);
		}

		public <T> T getProperty(String name) {
			throw new IllegalStateException("Association backing is cleared for " + id + "@" + hashCode);
		}

		public void setProperty(AssociationClass association, String name, Object value) {
			throw new IllegalStateException("Association backing is cleared for " + id + "@" + hashCode);
		}

		public void remove(AssociationClass association) {
			throw new IllegalStateException("Association backing is cleared for " + id + "@" + hashCode);
		}

	}

	private static Logger log = Logger.getLogger(ModelInstanceTrans.class);

	List<ElementClass> newElements = null;
	List<AssociationClass> newAssocs = null;

	public ModelInstanceTrans() {
		super();
	}

	@Override
	public IElementBacking newElement(ElementClass class1) {
		IElementBacking backing = super.newElement(class1);
		// Elements are only tracked between start() and commit() or rollback().
		if (newElements != null) {
			newElements.add(class1);
		}
		return backing;
	}

	@Override
	public IAssociationBacking newAssociation(AssociationClass associationClass) {
		IAssociationBacking backing = super.newAssociation(associationClass);
		if (newAssocs != null) {
			newAssocs.add(associationClass);
		}
		return backing;
	}

	@Override
	public void removeElement(ElementClass element) {
		// Swap in a backing that keeps id and hash code but fails on any other access
		VoidElementBacking backing = VoidElementBacking.replace(element.getBacking());
		super.removeElement(element);
		ModelUtil.setBacking(element, backing);
	}

	private void removeAssociation(AssociationClass association) {
		
		// Swap in a backing that keeps id and hash code but fails on any other access
		ClearedAssociationBacking backing = ClearedAssociationBacking.replace(association.getBacking());
		// The association removes itself first; the cleared backing is set only after that,
		// otherwise the removal would throw.
		association.remove();
		ModelUtil.setBacking(association, backing);
	}

	/**
	 * Calling start again discards what was tracked before, so those objects can no longer be
	 * rolled back.
	 */
	public void start() {
		// start transaction
		newElements = new ArrayList<ElementClass>();
		newAssocs = new ArrayList<AssociationClass>();
	}

	/**
	 * Keeps all created objects and stops tracking.
	 */
	public void commit() {
		newElements = null;
		newAssocs = null;
	}

	public void rollback() {
		if (newElements == null) {
			log.warn("Trying to rollback model instance without transaction started");
			return;
		}
		log.debug("Removing " + newElements.size() + " elements and " + newAssocs.size() + " associations");
		// Associations are removed before elements so none is left pointing at a removed element.
		for (AssociationClass association : newAssocs) {
			try {
				removeAssociation(association);
			} catch (Exception e) {
			}
		}

		for (ElementClass element : newElements) {
			try {
				removeElement(element);
			} catch (Exception e) {
			}
		}
		newElements = null;
		newAssocs = null;
	}
}
