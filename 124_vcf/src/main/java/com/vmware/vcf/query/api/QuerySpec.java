/*
 * Describes one query as an immutable value: the properties to return for one resource type,
 * optional id, data-source and property-value filters, an optional sort, and paging settings.
 * Instances are built with the Lombok builder, where any field left unset gets its declared
 * default. The nested PropertyPredicate and SortCriterion are built through static factory methods
 * that check their arguments before calling a builder. Equality and hashing cover every field, and
 * the hash is cached after its first computation, so collections passed in should not be changed
 * afterwards.
 */
package com.vmware.vcf.query.api;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.ToString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

import org.apache.commons.lang3.Validate;

/**
 * With the LAZY strategy the hash code is computed on first use and then reused for the life of
 * the instance.
 */
@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@Builder(toBuilder = true)
@Getter
public final class QuerySpec {
    /**
     * Applied by the builder whenever limit is not set, so a spec built with only properties and
     * resourceType returns at most 50 rows per page.
     */
    private final static int DEFAULT_LIMIT = 50;

    /**
     * Properties to retrieve for each result row.
     */
    @ToString.SingleLine
    @NonNull
    private final List<String> properties;

    /**
     * Required: build() throws NullPointerException if this or properties is left unset, while the
     * collections below start as empty lists.
     */
    @NonNull
    private final String resourceType;

    /**
     * Optional list of filter based on the id.
     */
    @Builder.Default
    @NonNull
    @ToString.CollectionLimit(size = 14)
    private final Collection<ResourceId> ids = new ArrayList<>();

    /**
     * Optional list of data sources to retrieve properties from.
     */
    @Builder.Default
    @NonNull
    private final Collection<String> dataSourceIds = new ArrayList<>();

    /**
     * Optional list of filter based on the property value.
     */
    @Builder.Default
    @NonNull
    Collection<PropertyPredicate> predicates = new ArrayList<>();

    /**
     * Optional sort property and direction.
     */
    private final SortCriterion sortCriterion;

    /**
     * No range check is made on offset or limit here; values are stored exactly as given to the
     * builder.
     */
    @Builder.Default
    private final int offset = 0;

    @Builder.Default
    private final int limit = DEFAULT_LIMIT;

    /**
     * Off by default, so a total count is returned only when the caller sets this.
     */
    @Builder.Default
    private final boolean returnTotalCount = false;

    /**
     * Paging marker.
     */
    private final Object marker;

    /**
     * Rendering goes through the shared ToString utility, which reads the fields by reflection.
     */
    @Override
    public String toString() {
        return ToString.reflectionToString(this);
    }

    /**
     * Only boxed Long, Double, Boolean, String and ResourceId pass. An int argument autoboxes to
     * Integer and is rejected, so eq("size", 5) throws IllegalArgumentException while eq("size",
     * 5L) succeeds. Callers check for null before calling, since value.getClass() is used in the
     * message.
     */
    private static void validateComparableValue(Object value) {
        if (!(value instanceof Long || value instanceof Double || value instanceof Boolean || value instanceof String
                || value instanceof ResourceId)) {
            throw new IllegalArgumentException("Unsupported comparable value type: " + value.getClass().getName());
        }
    }

    /**
     * The builder and constructor are private, so every predicate comes from the factory methods
     * below. Each factory fills either comparableValue or comparableList, never both.
     */
    @Getter
    @EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Builder(toBuilder = true, access = AccessLevel.PRIVATE)
    @ToString.SingleLine
    public static final class PropertyPredicate {
        /**
         * unset is also used for set(): the boolean in comparableValue tells which check is meant.
         */
        public enum ComparisonOperator { equals, notEquals, in, notIn, greaterThan, greaterThanOrEquals, lessThan,
                                         lessThanOrEquals, contains, notContains, unset }
        public enum ArrayOperator { any, all }

        @lombok.NonNull
        private final String property;

        @lombok.NonNull
        private final ComparisonOperator comparisonOperator;

        /**
         * Null unless any() or all() has wrapped the predicate.
         */
        private final ArrayOperator arrayOperator;

        /**
         * Comparable values: long, double, boolean, string, ResourceId
         */
        private final Object comparableValue;

        /**
         * Filled only by the in and notIn factories; the caller's list is stored as given.
         */
        @ToString.SingleLine
        private final List<?> comparableList;

        @Builder.Default
        private final boolean ignoreCase = false;

        /**
         * The null check must come first, because validateComparableValue dereferences the value
         * to build its error message.
         */
        public static PropertyPredicate eq(String property, Object value) {
            Validate.notNull(value, "value is required.");
            validateComparableValue(value);
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.equals)
                    .comparableValue(value).build();
        }

        /**
         * No type check is needed here because the parameter is already a String; the ignoreCase
         * flag is what separates this from eq.
         */
        public static PropertyPredicate ieq(String property, String value) {
            Validate.notNull(value, "value is required.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.equals)
                    .comparableValue(value).ignoreCase(true).build();
        }

        public static PropertyPredicate neq(String property, Object value) {
            Validate.notNull(value, "value is required.");
            validateComparableValue(value);
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.notEquals)
                    .comparableValue(value).build();
        }

        public static PropertyPredicate ineq(String property, String value) {
            Validate.notNull(value, "value is required.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.notEquals)
                    .comparableValue(value).ignoreCase(true).build();
        }

        /**
         * set and unset share the unset operator: set stores false, so the predicate reads as
         * "unset is false", and unset stores true.
         */
        public static PropertyPredicate set(String property) {
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.unset)
                    .comparableValue(false).build();
        }

        public static PropertyPredicate unset(String property) {
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.unset)
                    .comparableValue(true).build();
        }

        /**
         * notEmpty rejects both a null and an empty list; each element is then checked, so in("n",
         * List.of(1L, 2)) fails on the Integer 2.
         */
        public static PropertyPredicate in(String property, List<?> values) {
            Validate.notEmpty(values, "values should not be empty.");
            values.forEach(QuerySpec::validateComparableValue);
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.in)
                    .comparableList(values).build();
        }

        /**
         * String elements need no type check, so only emptiness is validated.
         */
        public static PropertyPredicate iin(String property, List<String> values) {
            Validate.notEmpty(values, "values should not be empty.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.in)
                    .comparableList(values).ignoreCase(true).build();
        }

        public static PropertyPredicate nin(String property, List<?> values) {
            Validate.notEmpty(values, "values should not be empty.");
            values.forEach(QuerySpec::validateComparableValue);
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.notIn)
                    .comparableList(values).build();
        }

        public static PropertyPredicate inin(String property, List<String> values) {
            Validate.notEmpty(values, "values should not be empty.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.notIn)
                    .comparableList(values).ignoreCase(true).build();
        }

        /**
         * The long parameter autoboxes to Long, an accepted type, so no validation call is needed;
         * the same holds for gte, lt and lte.
         */
        public static PropertyPredicate gt(String property, long value) {
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.greaterThan)
                    .comparableValue(value).build();
        }

        public static PropertyPredicate gte(String property, long value) {
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.greaterThanOrEquals)
                    .comparableValue(value).build();
        }

        public static PropertyPredicate lt(String property, long value) {
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.lessThan)
                    .comparableValue(value).build();
        }

        public static PropertyPredicate lte(String property, long value) {
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.lessThanOrEquals)
                    .comparableValue(value).build();
        }

        /**
         * Only strings can be substring-matched, so the parameter type alone guarantees a valid
         * value.
         */
        public static PropertyPredicate con(String property, String value) {
            Validate.notNull(value, "value is required.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.contains)
                    .comparableValue(value).build();
        }

        public static PropertyPredicate icon(String property, String value) {
            Validate.notNull(value, "value is required.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.contains)
                    .comparableValue(value).ignoreCase(true).build();
        }

        public static PropertyPredicate ncon(String property, String value) {
            Validate.notNull(value, "value is required.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.notContains)
                    .comparableValue(value).build();
        }

        public static PropertyPredicate incon(String property, String value) {
            Validate.notNull(value, "value is required.");
            return PropertyPredicate.builder().property(property).comparisonOperator(ComparisonOperator.notContains)
                    .comparableValue(value).ignoreCase(true).build();
        }

        /**
         * Copies every field of the given predicate and sets only the array operator, replacing
         * any operator set earlier; the original predicate is left unchanged.
         */
        public static PropertyPredicate any(PropertyPredicate predicate) {
            Validate.notNull(predicate, "predicate is required.");
            return predicate.toBuilder().arrayOperator(ArrayOperator.any).build();
        }

        public static PropertyPredicate all(PropertyPredicate predicate) {
            Validate.notNull(predicate, "predicate is required.");
            return predicate.toBuilder().arrayOperator(ArrayOperator.all).build();
        }

        /**
         * Returns a copy with every other field kept. A null name fails in the private
         * constructor, because property is marked NonNull.
         */
        public PropertyPredicate renamePropertyAndCopy(String newPropertyName) {
            return toBuilder().property(newPropertyName).build();
        }

        @Override
        public String toString() {
            return ToString.reflectionToString(this);
        }
    }

    /**
     * Unlike PropertyPredicate, this builder is public, so callers may also build criteria
     * directly; direction then defaults to asc.
     */
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Getter
    @EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
    @Builder(toBuilder = true)
    @ToString.SingleLine
    public static final class SortCriterion {
        public static enum Direction { asc, desc }
        @NonNull
        private final String property;

        @NonNull
        @Builder.Default
        private final Direction direction = Direction.asc;

        /**
         * False by default; only the iasc and idesc factories set it.
         */
        @Builder.Default
        private final boolean ignoreCase = false;

        /**
         * Validate.notNull throws NullPointerException with a message before the builder's own
         * null check on property is reached.
         */
        public static SortCriterion asc(String property) {
            Validate.notNull(property, "value is required.");
            return SortCriterion.builder().property(property).direction(Direction.asc).build();
        }

        public static SortCriterion iasc(String property) {
            Validate.notNull(property, "value is required.");
            return SortCriterion.builder().property(property).direction(Direction.asc).ignoreCase(true).build();
        }

        public static SortCriterion desc(String property) {
            Validate.notNull(property, "value is required.");
            return SortCriterion.builder().property(property).direction(Direction.desc).build();
        }

        public static SortCriterion idesc(String property) {
            Validate.notNull(property, "value is required.");
            return SortCriterion.builder().property(property).direction(Direction.desc).ignoreCase(true).build();
        }

        @Override
        public String toString() {
            return ToString.reflectionToString(this);
        }
    }


}
