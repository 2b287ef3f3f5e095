package com.vmware.vise.util;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.vmware.vise.util.reflection.ReflectionUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides utility methods for arrays.
 * <p>
 * See also: {@link ReflectionUtil}.
 * </p>
 */
public class ArrayUtil {

	/**
	 * Passed to toArray so a Class[] comes back without a cast.
	 */
	public static final Class<?>[] EMPTY_CLASS_ARR = new Class[]{};

   public static <T> ArrayList<T> toArrayList(T[] data) {
      if (data == null) {
         return new ArrayList<T>();
      } else {
         // Copies into a new list, so changes to the result do not affect data.
         return new ArrayList<T>(Arrays.asList(data));
      }
   }

   /**
    * Tells if an item belongs to an array.
    *
    * @param item
    *           The item.
    * @param data
    *           The data.
    * @return {@link Boolean#TRUE} if @item belongs to @data. {@link java.lang.Boolean#FALSE} if @item does not belong
    *         to @data or @data is null.
    */
   public static Boolean contains(Object item, Object[] data) {
      // Boxed result; callers that unbox it get false, never null.
      if (data == null) {
         return false;
      } else {
         return indexOf(data, item, 0, data.length) >= 0;
      }
   }

	/**
	 * Converts a collection to an array.
	 *
	 * @param data
	 *           Collection data
	 * @param cls
	 *           Item's class casting
	 * @return Array or null; if data is null or empty, null will be returned
	 */
	public static <T> T[] toArrayOrNull(Collection<T> data, Class<T> cls) {
      // Null for both null and empty input, unlike toArray which returns an empty array.
      T[] result = null;
      if (data == null) {
         return result;
      } else if (data.size() > 0) {
         result = toArray(data, cls);
      }
      return result;
	}

   /**
    * Converts a collection to an array.
    *
    * @param col
    *           Collection data
    * @param cls
    *           Item's class casting
    * @return Array or empty array; if data is null, empty array will be returned
    */
   public static <T> T[] toArray(Collection<T> col, Class<T> cls) {
      if (col == null) {
         // A null collection gives an empty array of cls.
         return (T[]) Array.newInstance(cls, 0);
      }

      T[] array = (T[]) Array.newInstance(cls, col.size());
      return col.toArray(array);
   }

	/**
	 * Converts an array to a set.
	 *
	 * @param items
	 *           Items array
	 * @return Set
	 */
	public static <T> Set<T> toSet(T[] items) {
		// Duplicates collapse and order is lost; a null element is kept as one entry.
		Set<T> ret = new HashSet<T>();
		if (items == null)
			return ret;
		for (T item : items)
			ret.add(item);
		return ret;
	}

	/**
	 * Tells if there's at least one item in the array that satisfies the predicate.
	 *
	 * @param items
	 *           The array, may be {@code null}
	 * @param predicate
	 *           The predicate. Cannot be {@code null}

	 * @return <code>false</code> iff the array is <code>null</code> or no element in the array satisfies the predicate
	 *         <code>true</code> otherwise
	 *         
	 * @throws IllegalArgumentException if the <code>predicate</code> is <code>null</code>
	 */
	public static <T> boolean contains(final T[] items, final Predicate<T> predicate) {
		// Checked before items so a null predicate fails even for a null array.
		if (predicate == null) {
			throw new IllegalArgumentException("Illegal predicate.");
		}
		
		if (items == null) {
			return false;
		}

		for (T item : items) {
			if (predicate.evaluate(item)) {
				return true;
			}
		}

		return false;
	}

	public static <T> boolean isNullOrEmpty(List<T> list) {
		if (list == null) {
			return true;
		}
		return list.size() == 0;
	}

	public static <T> boolean isNullOrEmpty(T[] array) {
		if (array == null) {
			return true;
		}
		return array.length == 0;
	}

   /**
    * Reverses an array as is.
    *
    * @param data the array to reverse in place
    */
   public static <T> void reverse(T[] data) {

      // Nothing to swap for null or fewer than two elements.
      if (data == null || data.length < 2) {
         return;
      }

      T temp;
      int n = data.length - 1;
      // Swaps only the first half; for odd lengths the middle element stays put.
      int endidx = data.length / 2;
      for (int index = 0; index < endidx; index++) {
         temp = data[n];
         data[n] = data[index];
         data[index] = temp;
         n--;
      }
   }

   /**
    * Returns the index in {@code array} at which {@code target} first appears,
    * or {@code -1} if it does not appear in {@code array}.
    */
   private static <T, E extends T> int indexOf(
           @Nonnull T[] array, @Nullable E target, @Nonnegative int begin, @Nonnegative int end) {

      for (int index = begin; index < end; index++) {
         final Object element = array[index];
         // Null target matches a null slot; otherwise equals decides, called on target.
         if (target == null) {
            if (element == null) {
               return index;
            }
         } else if (target.equals(element)) {
            return index;
         }
      }
      return -1;
   }

   /**
    * Removes, from an array of type {@code T}, all of the specified elements
    * ({@code elements}). Returns the resulting array.
    *
    * @param array Array to filter
    * @param elements to remove
    *
    * @return The original array except {@code elements} are filtered out.
    */
   @SafeVarargs
   public static <T> T[] removeAll(@Nonnull T[] array, @Nonnull T... elements) {
      // Nothing to remove, so the same instance is returned.
      if (elements.length == 0)
         return array;

      // Elements are matched with equals.
      return removeAll(array, new InArrayPredicate<>(Equivalence.equals(), elements));
   }

   /**
    * Removes, from an array of type {@code T}, all of the specified elements
    * ({@code elements}). Returns the resulting array.
    *
    * @param array array to filter
    * @param elements to remove
    *
    * @return The original array except {@code elements} are filtered out.
    */
   public static <T> T[] removeAll(@Nonnull T[] array, @Nonnull Collection<? extends T> elements) {
      if (elements.size() == 0)
         return array;

      // Predicates.in uses the collection's contains, so its own equality rules apply.
      return removeAll(array, Predicates.in(elements));
   }

   /**
    * Removes, from an array of type {@code T}, all of the elements that
    * satisfy a predicate. Returns the resulting array.
    *
    * @param array Array to filter
    * @param predicate a predicate that evaluates to {@code true} for the
    *        elements to be removed
    *
    * @return The original array with all the elements that satisfy {@code predicate} filtered out.
    */
   public static <T> T[] removeAll(@Nonnull T[] array, @Nonnull com.google.common.base.Predicate<T> predicate) {
      Preconditions.checkNotNull(array);
      Preconditions.checkNotNull(predicate);

      final int size = array.length;

      // An empty array is returned as is.
      if (size == 0)
         return array;

      // Stays null until the first match, so an array with nothing to remove is returned without
      // copying.
      T[] result = null;
      int insertionIndex = 0;
      
      //main idea of the algorithm will be to create a new array, copy all items
      //until the first item to be removed, and from that point on copy in only
      //suitable items
      for (int index = 0; index < size; index++) {
         final T element = array[index];

         final boolean delete = predicate.apply(element);

         if (delete) {
            if (result == null) {
               //lazy array creation and initial copying
               result = createArray(array, size - 1);

               if (index > 0) {
                  System.arraycopy(array, 0, result, 0, index);
               }

               // The next kept element goes where the first removed one was.
               insertionIndex = index;
            }
         } else if (result != null) {
            result[insertionIndex] = array[index];
            insertionIndex++;
         }
      }

      if (result != null) {
         final int newSize = insertionIndex;

         if (newSize < result.length) {
            // Example: 5 elements with 2 removed leaves a 4-slot array filled to 3, copied down to
            // 3.
            result = Arrays.copyOf(result, newSize);
         }

         return result;
      }

      // Same instance when nothing matched; callers must not assume a copy.
      return array;
   }

   /**
    * Removes, from an array of type {@code T}, all elements not contained in {@code elements}
    * Returns the resulting array.
    *
    * @param array Array to filter
    * @param elements to retain
    *
    * @return The original array with only the specified {@code elements}
    */
   @SafeVarargs
   public static <T> T[] retainAll(@Nonnull T[] array, @Nonnull T... elements) {
      if (elements.length == 0) {
         // Nothing to retain yields an empty array of the same runtime type.
         return createArray(array, 0);
      }

      return retainAll(array, new InArrayPredicate<>(Equivalence.equals(), elements));
   }

   /**
    * Removes, from an array of type {@code T}, all elements not contained in {@code elements}
    * Returns the resulting array.
    *
    * @param array Array to filter
    * @param elements to retain
    * @return The original array with only the specified {@code elements}
    */
   public static <T> T[] retainAll(@Nonnull T[] array, @Nonnull Collection<? extends T> elements) {
      if (elements.size() == 0) {
         return createArray(array, 0);
      }

      return retainAll(array, Predicates.in(elements));
   }

   /**
    * Removes, from an array of type {@code T}, all of the elements that does not satisfy a predicate.
    * Returns the resulting array.
    *
    * @param array Array to filter
    * @param predicate a predicate that evaluates to {@code true} for the
    *        elements to be retained
    *
    * @return The original array with all the elements that satisfy {@code predicate}
    */
   public static <T> T[] retainAll(@Nonnull T[] array, @Nonnull com.google.common.base.Predicate<T> predicate) {
      // Retaining is removing whatever fails the predicate.
      return removeAll(array, Predicates.not(predicate));
   }

   private static <T> T[] createArray(@Nonnull T[] array, @Nonnegative int size) {
      // Keeps the runtime component type, so a String[] input yields String[].
      final Class<?> type = array.getClass();

      if (type == Object[].class) {
         //noinspection unchecked
         return (T[]) new Object[size];
      }

      //noinspection unchecked
      return (T[]) Array.newInstance(type.getComponentType(), size);
   }

   /**
    * Removes duplicates from an array, preserving the order of the first occurrences.
    *
    * @param array
    *           can be <code> null </code> in this case will return <code> null </code>.
    */
   public static <T> T[] removeDuplicates(@Nullable final T[] array) {
      // Returns a new array in first-occurrence order; the input is not modified.
      return removeDuplicates(array, false, true);
   }

   /**
    * Removes duplicates from an array.
    * <p>
    * If {@code preserveOrder} is {@code false}, the array is compacted in place; unless {@code visitAll} is
    * {@code true}, the compaction stops at the first duplicate and the rest is collected in a new array.
    *
    * @param array
    *           can be <code> null </code> in this case will return <code> null </code>.
    */
   public static <T> T[] removeDuplicates(@Nullable final T[] array, final boolean visitAll, final boolean preserveOrder) {
      if (array == null) {
         return null;
      } else if (array.length < 2) {
         // Fewer than two elements cannot hold duplicates; the same instance is returned.
         return array;
      }

      if (preserveOrder) {
         // LinkedHashSet keeps the first occurrence of each value in input order.
         final Set<T> set = new LinkedHashSet<>(array.length);

         for (T obj : array) {
            set.add(obj);
         }

         @SuppressWarnings("unchecked")
         final T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), set.size());

         set.toArray(result);

         return result;
      }

      boolean containsDuplicates = false;

      // Element 0 is always unique, so the unique prefix starts at length 1.
      int size = 1;

      out: {

         // compact unique elements to the front of the array
         for (int indexTarget = 1, limit = array.length; indexTarget < limit; indexTarget++) {
            // Scans the prefix linearly with equals, so this path is quadratic in length.
            if (indexOf(array, array[indexTarget], 0, size) < 0) {
               // Writes into the caller's array; this unordered path mutates the input.
               array[size] = array[indexTarget];
               size++;
            } else if (!visitAll) {
               containsDuplicates = true;
               // Leaves array[0..size) holding the uniques seen before the first duplicate.
               break out;
            }
         }
      }

      if (containsDuplicates) {

         @SuppressWarnings("unchecked")
         final T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), array.length - 1);

         System.arraycopy(array, 0, result, 0, size);

         // Rescans from index 1 against result; prefix elements are found as already present and
         // skipped.
         for (int index = 1, limit = array.length; index < limit; index++) {
            final T elem = array[index];

            if (indexOf(result, elem, 0, size) < 0) {
               result[size] = elem;
               size++;
            }
         }

         return size < result.length ? Arrays.copyOf(result, size) : result;
      }

      // With visitAll the compacted prefix is copied out; the input array's tail is left as it
      // was.
      return size < array.length ? Arrays.copyOf(array, size) : array;
   }

   /**
    * Sorts the array with {@code comparator} and removes adjacent equal elements. If {@code inplace} is
    * {@code true}, the given array is sorted itself instead of a copy.
    */
   public static <T> T[] removeDuplicates(@Nullable final T[] array, @Nonnull final Comparator<? super T> comparator,
           final boolean inplace) {
      Preconditions.checkNotNull(comparator);

      if (array == null) {
         return null;
      } else if (array.length < 2) {
         return array;
      }

      // Without inplace the caller's array is untouched; with it, the input gets sorted.
      final T[] result = !inplace ? Arrays.copyOf(array, array.length) : array;

      // Only neighbours are compared after sorting, so the comparator must place equal elements
      // together.
      Arrays.sort(result, comparator);

      T prevElem = result[0];
      int size = 1;
      for (int index = 1, limit = result.length; index < limit; index++) {
         final T elem = result[index];
         // Equality here is equals, not the comparator; null equals only null.
         if (elem == null ? prevElem != null : !elem.equals(prevElem)) {
            // array[index] != array[index - 1]
            prevElem = elem;
            result[size] = elem;
            size++;
         }
      }
      return size < result.length ? Arrays.copyOf(result, size) : result;
   }

   /**
    * Appends elements in {@code array} to {@code target}.
    * @param target Destination
    * @param array Array containing elements to append
    */
   public static <T> void append(List<T> target, Object[] array) {
      // Null or empty arguments do nothing.
      if (null != target && null != array && 0 != array.length) {

         for (Object entry : array) {
            // Unchecked cast; a wrong element type fails only when read from target.
            target.add((T) entry);
         }

      }
   }

   /**
    * Appends elements in {@code array} to {@code target}.
    * @param target Target list
    * @param array Array containing elements to append
    */
   public static <T, E> void append(List<T> target, List<E> array) {
      if (null != target && null != array && !array.isEmpty()) {
         for (E entry : array) {
            target.add((T)entry);
         }
      }
   }

   /**
    * Appends an element to {@code array}.
    *
    * @param array The target array
    * @param item The item to append
    * @return A new array with the new item added
    */
   public static <T> T[] append(T[] array, T item) {

      if (null == array) {
         throw new IllegalArgumentException("Target array is null.");
      }

      // copyOf keeps the runtime type of array; the input array is not changed.
      final T[] newArray = Arrays.copyOf(array, array.length + 1);

      newArray[array.length] = item;

      return newArray;
   }

   /**
    * Tells if two arrays contain the same elements, ignoring order and duplicates.
    * @param array1 An array
    * @param array2 An array
    *
    * @return {@code true} if {@code array1} and {@code array2} have the same content, {@code false} otherwise
    */
	public static boolean areEquivalent(Object[] array1, Object[] array2) {

		// On same instance return fast.
		if (array1 == array2) {
			return true;
		}

		if (array1 == null || array2 == null) {
			return false;
		}

		// Sets drop order and duplicates, so [a,a,b] is equivalent to [b,a].
		final Set<Object> set1 = new HashSet<>(array1.length);
		// Fill first subSet.
		for (Object item : array1) {
			set1.add(item);
		}

		final Set<Object> set2 = new HashSet<>(array2.length);
		for (Object item : array2) {
			set2.add(item);
		}

		// Equal sizes plus containsAll means equal sets.
		if (set1.size() != set2.size()) {
			return false;
		}

		return set1.containsAll(set2);
	}

	/**
	 * Computes the intersection of two arrays.
	 *
	 * @param array1
	 *           An array
	 * @param array2
	 *           An array
	 * @param type
	 *           The explicit array type, cannot be {@code null}
	 * @return An array of type {@code T[]} containing the items which are common to {@code array1} and
	 *         {@code array2}, not {@code null}
	 * @throws IllegalArgumentException
	 *            if {@code type} is {@code null}
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] intersection(final T[] array1, final T[] array2, final Class<T> type) {
		// Checked first so a null type fails even when the arrays are null.
		if (type == null) {
			throw new IllegalArgumentException("The array type should not be null.");
		}

		if (array1 == null || array2 == null) {
			return (T[]) Array.newInstance(type, 0);
		}

		if (array1.length == 0 || array2.length == 0) {
			return (T[]) Array.newInstance(type, 0);
		}

		final List<T> resultList = new LinkedList<T>();

		for (final T element : array1) {
			// Keeps duplicates from array1 and its order; each lookup scans array2 linearly.
			if (contains(element, array2)) {
				resultList.add(element);
			}
		}

		return resultList.toArray((T[]) Array.newInstance(type, resultList.size()));
	}

	/**
	 * If {@code array} is not {@code null}, return {@code array}; otherwise, return an array of {@code clazz} with
	 * 0 length.
	 * @param array An array of any type
	 * @param clazz The array component type.
	 *
	 * @return An array
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] toSafe(T[] array, Class<T> clazz) {
		// A non-null array is returned as the same instance, not a copy.
		if (array != null) {
			return array;
		}

		return (T[]) Array.newInstance(clazz, 0);
	}

   /**
    * Get the first item's type from an array. Return {@code null} if the array
    * is {@code null }or of {@code 0} length.
    *
    * @param array
    *           An array
    * @return A type, or {@code null} if {@code array} is {@code null} or no item in the array
    */
   public static Class<?> getFirstItemType(Object[] array) {
      if (array == null || array.length == 0) {
         return null;
      }

      // Throws NullPointerException if the first element is null.
      return array[0].getClass();
   }

   /**
    * Find the most specific common type of the non-null elements of an array.
    * If no common type is found, {@code array.getClass().getComponentType()} is returned.<br>
    * If it is desired for the method to return a suitable interface type, {@code includeInterfaces} should be set to
    * {@code true}.
    *
    * @param array  NULLABLE array
    * @param includeInterfaces include common superinterfaces
    * @return common class instance, or {@code null} if {@code array} is {@code null}
    */
   public static Class<?> getNearestCommonType(@Nullable final Object[] array, boolean includeInterfaces) {

      //null for a null array, the component type for an empty array,
      //the element's class (or the component type if it is null) for a single element,
      //otherwise the nearest common type of the elements' classes.
      if (array == null) {
         return null;
      } else if (array.length == 0) {
         return array.getClass().getComponentType();
      } else if (array.length == 1) {
         // Case: array of length 1
         final Object instance;
         return (instance = array[0]) != null ? instance.getClass() : array.getClass().getComponentType();
      }

      Class<?> elementClass = null;

      // Only distinct classes of non-null elements are compared.
      final Set<Class<?>> classSet = new HashSet<>(array.length);

      for (final Object instance : array) {
         if (instance != null) {
            classSet.add(instance.getClass());
         }
      }

      // All-null input gives an empty class array; the component type is then used.
      final Class<?>[] classes = classSet.toArray(EMPTY_CLASS_ARR);

      if (includeInterfaces) {
         final List<Class<?>> commonSuperTypes = ReflectionUtil.getCommonSupertypes(classes);

         if (commonSuperTypes.size() > 0) {
            // Takes the first common supertype returned by ReflectionUtil.
            elementClass = commonSuperTypes.get(0);
         }
      } else {
         elementClass = ReflectionUtil.getCommonSuperclass(classes);
      }

      // Falls back to the declared component type when no common type is found.
      if (elementClass == null) {
         //use the array component type
         elementClass = array.getClass().getComponentType();
      }


      return elementClass;
   }

   /**
    * Copies {@code src} into a new array of the given component type.
    *
    * @param src the source array
    * @param componentType the component type of the new array
    * @return typed array
    */
   public static <T> T[] getTypedArray(Object[] src, Class<T> componentType) {
      @SuppressWarnings("unchecked")
      final T[] dest = (T[]) Array.newInstance(componentType, src.length);
      // Throws ArrayStoreException if an element is not assignable to componentType.
      System.arraycopy(src, 0, dest, 0, src.length);
      return dest;
   }

  /**
   * Converts the supplied {@code array} of objects to an array typed with the nearest common class
   * of its elements.
   *
   * @param array the source array
   * @return typed object array, Will return {@code null}
   *         if {@code array} argument is {@code null}.
   */
   public static Object getTypedArray(Object[] array) {
      return getTypedArray(array, false);
   }

   /**
    * Converts the supplied {@code array} of objects to an array typed with the nearest common type
    * of its elements.
    *
    * @param array the source array
    * @param includeInterfaces whether common superinterfaces are considered
    * @return typed object array, or {@code null} if {@code array} is {@code null}
    */
   public static Object getTypedArray(@Nullable Object[] array,
                                      boolean includeInterfaces){
      if (array == null) {
         return null;
      }

      final Class<?> componentType = getNearestCommonType(array,
      includeInterfaces);

      // Returns Object because the element type is only known at run time.
      return getTypedArray(array,
                           componentType);
   }

   /**
    * Null list gives null, unlike toArray which returns an empty array.
    */
   public static <T> T[] toTypedArray(List<?> list, Class<T> componentType) {
      if (list == null) {
         return null;
      }

      @SuppressWarnings("unchecked")
      final T[] array = (T[]) Array.newInstance(componentType, list.size());

      return list.toArray(array);
   }

}
