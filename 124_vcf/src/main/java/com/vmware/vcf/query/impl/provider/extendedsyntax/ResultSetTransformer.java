package com.vmware.vcf.query.impl.provider.extendedsyntax;

import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.Property;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.PropertyValueNormalizer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

/**
 * Provides functionality to transform a ResultSet returned by the adapted query and post-process the ResultSet
 * according to the original query. In the ResultSet from the receiving adapted query, the requested fields extracted
 * from complex properties appear as top-level properties. For example, 'entity.a.b[xx].c' appears in the result item
 * values as 'entity.a'. To generate the result set as expected in case of complex properties, post-processing
 * of the adapted query results is needed. In the given example, the adapted query requests 'entity.a' property and the
 * post-processed result items contain 'entity.a.b[xx].c'.
 */
@Slf4j
final class ResultSetTransformer {
    @NonNull
    private final List<String> originalProperties;
    @NonNull
    private final List<String> adaptedProperties;
    @NonNull
    private final List<Property> properties;
    private final FieldValueAccessor fieldValueAccessor;

    /**
     * Create a new instance of {@code ResultSetTransformer}.
     *
     * @param originalProperties the properties contained in the original query
     * @param adaptedProperties the properties contained in the adapted query
     */
    public ResultSetTransformer(List<String> originalProperties, List<String> adaptedProperties) {
        this.originalProperties = originalProperties;
        this.adaptedProperties = adaptedProperties;
        properties = originalProperties.stream().map(Property::of)
                .collect(Collectors.toList());
        this.fieldValueAccessor = new FieldValueAccessor();
    }

    /**
     * Returns the value of the first adapted property that equals the original property or
     * contains it as a subset, scanning in adapted order. An equal match returns the raw value
     * unchanged, and a subset match returns the value unwound by extractValues. Returns null when
     * neither kind of match exists.
     */
    private Object getPropertyValueFromResult(ResultSet.ResultItem resultItem, Property originalProperty) {
        Object result = null;
        var values = resultItem.getPropertyValues();
        // The loop index j is also the index into the item's values, so the item's values must be
        // in the same order as adaptedProperties.
        for (Integer j = 0; j < adaptedProperties.size(); j++) {
            final var adaptedProperty = Property.of(adaptedProperties.get(j));
            // An equal match stops the scan, so a later adapted property that the original is a
            // subset of is never tried.
            if (originalProperty.equals(adaptedProperty)) {
                result = values.get(j);
                break;
            }

            // For a subset match, e.g. original 'entity.a.b[xx].c' and adapted 'entity.a', the
            // value of 'entity.a' is unwound down to '.b[xx].c'.
            if (originalProperty.isSubsetOf(adaptedProperty)) {
                final var value = values.get(j);
                return extractValues(originalProperty, adaptedProperty, value);
            }
        }
        return result;
    }

    /**
     * Unwinds a Property and its corresponding value structure so the deeper descendant property/value pairs are
     * recursively resolved. Tuple properties yield a list of the tuple values, wildcard properties a list of the
     * matching array elements, and other properties a single value.
     *
     * @param original The Property from the original query.
     * @param adapted The Property from the adapted query (same as (or subset of) the original Property)
     * @param adaptedValue The value to extract the original Property from.
     * @return unwound structure of property values, a simple value, or null if the adaptedValue is null.
     */
    Object extractValues(Property original, Property adapted, Object adaptedValue) {
        // A null anywhere along the path stops unwinding and returns null, not an empty list.
        if (adaptedValue == null) {
            return null;
        }

        // Tuple is checked before wildcard, so a property that is both is unwound as a tuple.
        if (original.isTuple()) {
            return extractTupleValues(original, adapted, adaptedValue);
        }

        if (original.isWildcard()) {
            return extractArrayValues(original, adapted, adaptedValue);
        }

        return extractSimpleValue(original, adapted, adaptedValue);
    }

    /**
     * Separates the original Property into its sub-Properties and recursively unwinds values for the sub-Properties
     * that are subsets of the adapted Property's tuple elements. Original sub-Properties without a matching adapted
     * tuple element contribute nothing to the result.
     *
     * @param original The Property from the original query.
     * @param adaptedProperty The Property from the adapted query (same as (or subset of) the original Property)
     * @param adaptedValue The value by which the Property is matched against.
     * @return a list of resolved values for the single tuple comprising the Property.
     */
    private Object extractTupleValues(Property original, Property adaptedProperty, Object adaptedValue) {
        try {
            List<Object> result = new ArrayList<>();
            List<Property> originalTuple = original.getTupleProperties();
            // Both sides must be tuples here, because the tuple elements are paired by position
            // with the list of values.
            if (!adaptedProperty.isTuple()) {
                throw new IllegalStateException("Non tuple adapted property must be handled as simple, not as tuple.");
            }
            if (!(adaptedValue instanceof List<?> tupleValues)) {
                throw new IllegalStateException("Expected a list of tuple values for adaptedValue");
            }
            List<Property> adaptedTuple = adaptedProperty.getTupleProperties();

            // Each original element is paired with every adapted element it is a subset of, so one
            // original element can add several values or none. Result order follows the original
            // tuple first, then the adapted tuple.
            for (Property origProp : originalTuple) {
                for (var j = 0; j < adaptedTuple.size(); j++) {
                    var adaptedProp = adaptedTuple.get(j);
                    // This reads every adapted position even when there is no match, so
                    // tupleValues needs at least as many entries as adaptedTuple.
                    var tupleElement = tupleValues.get(j);

                    if (origProp.isSubsetOf(adaptedProp)) {
                        result.add(extractValues(origProp, adaptedProp, tupleElement));
                    }
                }
            }
            return result;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Extracts values associated with the wildcard-marked Property from a collection.
     * Only the elements matching the filter of the original Property are kept. If the adapted Property has a
     * sub-property, each element is unwound recursively; otherwise either the whole element is returned, or only
     * the original sub-property's field of it.
     *
     * @param original The Property from the original query.
     * @param adaptedProperty The Property from the adapted query (same as (or subset of) the original Property)
     * @param adaptedValue The value by which the Property is matched against.
     * @return a list of resolved values for the wildcard-marked Property (possibly empty).
     */
    @SuppressWarnings("unchecked")
    private Object extractArrayValues(Property original, Property adaptedProperty, Object adaptedValue) {
        try {
            if (!(adaptedValue instanceof List<?> arrayValues)) {
                throw new IllegalStateException("Expected a list for wildcard extraction");
            }

            List<Object> result = new ArrayList<>();
            for (Object element : arrayValues) {
                // Elements that fail the original property's filter are dropped, so the result can
                // be shorter than the input list or empty.
                if (!fieldValueAccessor.matchesFilter(element, original)) {
                    continue;
                }

                // When the adapted property goes deeper, the original must have a sub-property
                // too, because its sub-property string is passed to Property.of without a null
                // check.
                if (adaptedProperty.getSubProperty() != null) {
                    var origSub = Property.of(original.getSubProperty());
                    var adaptedSub = Property.of(adaptedProperty.getSubProperty());
                    result.add(extractValues(origSub, adaptedSub, element));
                } else if (original.getSubProperty() == null) {
                    result.add(element);
                } else {
                    result.add(fieldValueAccessor.getFieldValue(element, original.getSubProperty()));
                }
            }

            return result;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Extracts a simple value associated with the Property from the adaptedValue.
     * If the adapted Property has a sub-property, the sub-properties are unwound recursively; otherwise the part of
     * the original Property's raw value that follows the adapted Property's raw value is used as the field path.
     *
     * @param original The Property from the original query.
     * @param adaptedProperty The Property from the adapted query (same as (or subset of) the original Property)
     * @param adaptedValue The value by which the Property is matched against.
     * @return a simple value extracted from the adaptedValue according to the original Property.
     */
    private Object extractSimpleValue(Property original, Property adaptedProperty, Object adaptedValue) {
        // When the adapted property has a sub-property, unwinding recurses with both
        // sub-properties on the same value.
        if (adaptedProperty.getSubProperty() != null) {
            var origSub = Property.of(original.getSubProperty());
            var adaptedSub = Property.of(adaptedProperty.getSubProperty());
            return extractValues(origSub, adaptedSub, adaptedValue);
        }

        // The adapted raw value must be a prefix of the original raw value. For example, original
        // 'entity.a.x' and adapted 'entity.a' give the remainder '.x', which is then passed as the
        // field path.
        var remainder = original.getRawValue().substring(adaptedProperty.getRawValue().length());
        return fieldValueAccessor.getFieldValue(adaptedValue, remainder);
    }

    /**
     * Transforms the resultItem, so that for every original property its value is taken from the matching adapted
     * property, or recursively extracted from the adapted property/value pair it is a subset of. The values are
     * normalized and ordered as the original properties.
     */
    private ResultSet.ResultItem transformResultItem(ResultSet.ResultItem resultItem, PropertyIndex propertyIndex) {
        // One value is added per original property, in original order, so the output lines up with
        // the PropertyIndex built from originalProperties.
        final var transformedPropertyValues = new ArrayList<>();
        properties.forEach(property -> {
            var value = getPropertyValueFromResult(resultItem, property);
            value = PropertyValueNormalizer.normalize(value);
            transformedPropertyValues.add(value);
        });
        return new ResultSet.ResultItem(resultItem.getResourceId(), transformedPropertyValues, propertyIndex);
    }

    /**
     * Transforms every result item of the resultSet (see {@link #transformResultItem}), so that the items carry the
     * values of the original properties.
     */
    public ResultSet transformResultSet(ResultSet resultSet) {
        // A single index is built once and shared by every transformed item, because all items
        // have the same original property layout.
        final var propertyIndex = new PropertyIndex(originalProperties);
        List<ResultSet.ResultItem> transformedResultItems = resultSet.getItems().stream()
                .map(resultItem -> transformResultItem(resultItem, propertyIndex)).toList();
        return resultSet.toBuilder().items(transformedResultItems).build();
    }
}
