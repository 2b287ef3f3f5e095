/*
 * Converts property values into one uniform shape by recursion: arrays and collections become
 * unmodifiable lists of normalized elements, and boxed small numbers are widened.
 */
package com.vmware.vcf.query.impl.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.IntStream;

public class PropertyValueNormalizer {
    /**
     * Normalizes property values.
     */
    public static Object normalize(Object propertyValue) {
        // The identity preprocessor leaves each value as given before normalizing.
        return normalize(propertyValue, v -> v);
    }

    /**
     * Normalizes property values: arrays and collections become lists of normalized
     * elements, byte, short and int values become long, float values become double.
     */
    public static Object normalize(
            Object propertyValue, Function<Object, Object> preprocessor) {
        // Null returns at once, at the top and for each element, so the preprocessor never
        // receives null.
        if (propertyValue == null) return null;

        // Runs at every level before the type checks, so it may turn a value into an array or
        // collection that is then expanded.
        propertyValue = preprocessor.apply(propertyValue);

        if (Objects.nonNull(propertyValue) && propertyValue.getClass().isArray()) {
            final Object arrayValue = propertyValue;
            // Array.get boxes primitive elements, so int[]{1, 2} becomes [1L, 2L].
            return IntStream.range(0, Array.getLength(arrayValue))
                    .mapToObj(i -> normalize(Array.get(arrayValue, i), preprocessor)).toList();
        } else if (Objects.nonNull(propertyValue)
                   && propertyValue instanceof Collection<?> propertyValueCollection) {
            return propertyValueCollection
                    .stream()
                    .map(pv -> normalize(pv, preprocessor))
                    .toList();
        } else if (propertyValue instanceof Byte) {
            return ((Byte) propertyValue).longValue();
        } else if (propertyValue instanceof Short) {
            return ((Short) propertyValue).longValue();
        } else if (propertyValue instanceof Integer) {
            return ((Integer) propertyValue).longValue();
        } else if (propertyValue instanceof Float) {
            return ((Float) propertyValue).doubleValue();
        } else {
            // Long, Double and all other types pass through unchanged.
            return propertyValue;
        }
    }
}
