package com.vmware.evo.sddc.lcm.services.precheck.util;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Null-propagating mapping helpers: null input gives null output rather than an empty collection,
 * so callers can tell an absent value from an empty one.
 */
public class AssessmentModelMapperUtil {

    /**
     * Each element is mapped through safelyMap, so null elements stay null entries in the result
     * and are never passed to the mapper.
     */
    public static <T, R> List<R> safelyMapList(final List<T> from, final Function<T, R> mapper) {
        if (from == null) {
            return null;
        }

        return from.stream()
                   .map(elem -> safelyMap(elem, mapper))
                   .collect(Collectors.toList());
    }

    /**
     * Flattens a {@code List<List<T>>} into a single {@code List<T>} while safely handling null input.
     * <p>
     * This method is designed to be null-safe:
     * <ul>
     *   <li>If the input {@code from} is {@code null}, it immediately returns {@code null}.</li>
     *   <li>If the input {@code from} is an empty list, it returns an empty list.</li>
     *   <li>It also handles cases where the outer list contains {@code null} inner lists by filtering them out.</li>
     * </ul>
     *
     * @param from The input list of lists to flatten.
     * @param <T> The type of the elements in the inner list.
     * @return A new flattened {@code List<T>} combining all elements from the input lists,
     *         or {@code null} if the input was {@code null}.
     */
    public static <T> List<T> safelyFlatMapList(final List<List<T>> from) {
        if (from == null) {
            return null;
        }
        return from.stream()
                .filter(Objects::nonNull) // Handle cases where the outer list contains null inner lists
                .flatMap(List::stream)    // Flatten each inner list into a single stream
                .collect(Collectors.toList());
    }

    static <T, R> R[] safelyMapListToArray(final List<T> from, final Function<T, R> mapper, final Supplier<R[]> arraySupplier) {
        if (from == null) {
            return null;
        }

        // Empty input yields an empty array from the supplier. The supplier's array supplies the
        // runtime element type for toArray.
        return safelyMap(
                         safelyMapList(from, mapper),
                         list -> list.toArray(arraySupplier.get())
                        );
    }

    public static <T, R> R safelyMap(final T from, final Function<T, R> mapper) {
        if (from == null) {
            return null;
        }

        return mapper.apply(from);
    }

    /**
     * An unchecked cast. A non-Map argument fails with a ClassCastException, while null passes
     * through as null.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toMapStringObj(Object properties) {
        return (Map<String, Object>) properties;
    }
}
