package com.fennerix.discovery.probe.vmware;

import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ElementClass;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StaleRefs {
	/**
	 * Finds ModelReferences that point to non existing model elements and
	 * silently removes them.
	 * 
	 * * Removes stale ElementClass references.
	 * 
	 * * Removes stale AbstractElementGroup references.
	 * 
	 * * Removes grouped elements without a backing in a AbstractElementGroup
	 * 
	 * 
	 * @param e
	 */
	public static void removeStaleReferences(AbstractElementGroup e) {
		// Remove stale elements
		for (Collection elements : getCollections(e, ElementClass.class))
			removeStaleElements(elements);

		// Remove stale element keys
		for (Map elements : getMaps(e, ElementClass.class, null))
			removeStaleElements(elements.keySet());

		// Remove stale element values
		for (Map elements : getMaps(e, null, ElementClass.class))
			removeStaleElements(elements.values());

		// Remove stale groups
		for (Collection elementGroups : getCollections(e,
				AbstractElementGroup.class))
			removeStaleGroups(elementGroups);

		// Remove stale group keys
		for (Map elementGroups : getMaps(e, AbstractElementGroup.class, null))
			removeStaleGroups(elementGroups.keySet());

		// Remove stale group values
		for (Map elementGroups : getMaps(e, null, AbstractElementGroup.class))
			removeStaleGroups(elementGroups.values());

	}

	/**
	 * Removes element items that did not find a backing
	 * 
	 */

	public static void removeStaleElements(Collection<? extends ElementClass> col) {
		// Iterates over an array copy so that removing from col inside the loop cannot cause a
		// ConcurrentModificationException.
		for (ManagedElement item : col.toArray(new ManagedElement[col.size()])) {
			// An element counts as stale when its backing is missing or is a VoidElementBacking;
			// both cases are removed.
			if (item.getBacking() instanceof ModelInstanceTrans.VoidElementBacking
					|| item.getBacking() == null) {

				try {
					if (!col.remove(item))
						throw new RuntimeException("Failed to remove " + item
								+ " from " + col.getClass().getName());
				} catch (NullPointerException e){
					// A collection that rejects the remove with a NullPointerException is rethrown
					// with the element type, its backing and the collection size.
					throw new RuntimeException("Failed to remove " +item.getClass().getName()+ " backing:"+item.getBacking()+" from "+ col.size(),e);
				}
			}
		}
	}

	/**
	 * Recurse
	 * 
	 * Group removal order starting at the bottom:
	 *   
	 * 1) Remove stale references from the group (stale elements and stale sub-groups) 
	 * 
	 * 2) All elements in the group lacks BackingObjects (the normal way we implement groups)
	 *    -> thus we can check the first element in the group to see if the group is stale.
	 *    
	 * 3) .. remove the group from it's parent list.
	 * @param col
	 */

	public static void removeStaleGroups(
			Collection<? extends AbstractElementGroup> col) {
		// Works on an array copy because groups are removed from col while looping.
		for (AbstractElementGroup item : col.toArray(new AbstractElementGroup[col
				.size()])) {
			// Recurse
			removeStaleReferences(item);

			// Remove?
			Iterator<? extends ManagedElement> iter = item.getGroupedElements()
					.iterator();
			// A group with no grouped elements is never removed, since there is no first element
			// to test.
			if (iter.hasNext()) {
				// Only the first grouped element decides staleness; this assumes all elements in a
				// group share the same backing state.
				ManagedElement firstElement = iter.next();
				if (firstElement.getBacking() instanceof ModelInstanceTrans.VoidElementBacking
						|| firstElement.getBacking() == null) {
					// Removal happens after the recursion, so nested stale references are already
					// stripped before the group itself is dropped.
					if (!col.remove(item))
						throw new RuntimeException(
								"Failed to remove stale grouped element "
										+ item.getInstanceID());
				}
			}
		}
	}

	/**
	 * Get all collections in ams of type Collection<clazz>
	 * 
	 * @param ams
	 * @param clazz
	 * @return
	 */
	private static <T> Collection<Collection<T>> getCollections(
			final Object ams, Class<T> clazz) {

		// Only fields declared on the object's class are scanned, plus those of its direct
		// superclass when that superclass is an AbstractElementGroup; deeper ancestors are not
		// searched.
		Collection<Collection<T>> retme = new ArrayList<Collection<T>>();
		Set<Field> fs = new HashSet<Field>();
		fs.addAll(Arrays.asList(ams.getClass().getDeclaredFields()));
		/**
		 * Inner fields of parents to the model object are hidden for
		 * ModelObject_Child instances.
		 */
		if (AbstractElementGroup.class.isAssignableFrom(ams.getClass()
				.getSuperclass())) {
			Field[] fields = ams.getClass().getSuperclass().getDeclaredFields();
			fs.addAll(Arrays.asList(fields));
		}
		for (Field f : fs) {
			if (Collection.class.isAssignableFrom(f.getType())) {
				// Needed so private fields can be read reflectively.
				f.setAccessible(true);
				try {
					@SuppressWarnings("unchecked")
					Collection<T> coll = (Collection<T>) f
							.get(ams);
					// The element type is guessed from the first element only, so empty
					// collections are never returned and mixed collections are judged by their
					// first item.
					Iterator<?> it = coll.iterator();
					if (it.hasNext()) {
						if (clazz.isInstance(it.next()))
							retme.add(coll);
					}
				} catch (Exception e) {
					// Failures on one field, including a null field value, are printed and that
					// field is skipped; the scan goes on.
					e.printStackTrace();
				}
			}
		}
		return retme;
	}

	/**
	 * Get all Maps in ams of type Map<keyClazz, valueClazz>
	 * 
	 * @param ams
	 * @param keyClass
	 *            or null
	 * @param valueClass
	 *            or null
	 * @return
	 */
	private static <K, V> Collection<Map<K, V>> getMaps(final Object ams,
			Class<K> keyClass, Class<V> valueClass) {
		Collection<Map<K, V>> retme = new ArrayList<Map<K, V>>();

		Set<Field> fs = new HashSet<Field>();
		fs.addAll(Arrays.asList(ams.getClass().getDeclaredFields()));
		if (AbstractElementGroup.class.isAssignableFrom(ams.getClass()
				.getSuperclass())) {
			Field[] fields = ams.getClass().getSuperclass().getDeclaredFields();
			fs.addAll(Arrays.asList(fields));
		}
		for (Field f : fs) {
			if (Map.class.isAssignableFrom(f.getType())) {
				f.setAccessible(true);
				try {
					@SuppressWarnings("unchecked")
					Map<K, V> map = (Map<K, V>) f.get(ams);
					// As with collections, an empty map is never returned, and the key and value
					// types are judged from the first entry alone.
					Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
					if (it.hasNext()) {
						// Found at least one entry
						Map.Entry<K, V> entry = it.next();
						// A null class argument matches any key or value.
						if (keyClass == null || keyClass.isInstance(entry.getKey()))
							if (valueClass == null || valueClass.isInstance(entry.getValue()))
								retme.add(map);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return retme;

	}
}
