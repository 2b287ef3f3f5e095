/*
 * Filtering conditions bound from JSON: privileges and features lists, plus a booleanProperties
 * value that the setter turns into a PropertyConditionCnf. That value holds a list of clauses,
 * each a list of literal strings, and optional resource models. The setter accepts either a bare
 * clause list or an object holding condition and resourceModels. In both cases it normalises each
 * clause through parseClauses and wraps the result in read-only lists. Equality covers the parsed
 * conditions, privileges and features.
 */
package com.vmware.vise.plugin.manifest.model.object;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;

public class FilteringConditions {

    /**
     * Shared by every instance and only used to convert values Jackson has already read.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * Filled only by setBooleanProperties; it stays null when the JSON has no booleanProperties
     * key.
     */
    public PropertyConditionCnf propertyConditionCnf;
    @JsonProperty("privileges")
    public List<String> privileges;
    @JsonProperty("features")
    public List<String> features;

    /**
     * Takes Object because the JSON value may be an object or an array; Jackson hands those over
     * as a Map or a List, and the branch is chosen by that runtime type.
     */
    @JsonProperty("booleanProperties")
    public void setBooleanProperties(final Object booleanProperties) {
        List<?> cnfList;
        List<String> resourceModels;

        // Object form, e.g. {"condition": ["a", ["b","c"]], "resourceModels": ["M"]}; both keys
        // are required.
        if (booleanProperties instanceof Map) {
            BooleanPropertiesObjectType booleanPropertiesObjectType =
                    mapper.convertValue(booleanProperties, BooleanPropertiesObjectType.class);
            cnfList = booleanPropertiesObjectType.condition;
            resourceModels = booleanPropertiesObjectType.resourceModels;

            // A missing key fails here with NullPointerException from Validate, before anything is
            // stored.
            Validate.notNull(cnfList, "The clauses cannot be null.");
            Validate.notNull(resourceModels, "The resource models cannot be null.");
        } else if (booleanProperties instanceof List) {
            // Array form carries clauses only, so resourceModels stays null.
            cnfList = mapper.convertValue(booleanProperties, List.class);
            resourceModels = null;
        } else {
            // Scalars and JSON null reach this branch.
            throw new RuntimeException("Unknown type for property 'booleanProperties'.");
        }

        // Replaces any earlier value. Parsing runs before assignment, so a bad clause throws and
        // leaves the field unchanged.
        this.propertyConditionCnf = new PropertyConditionCnf(parseClauses(cnfList), resourceModels);
    }

    /**
     * Normalises every clause to a list of strings and keeps their order: a lone string becomes a
     * one-element clause, and a list keeps its elements. Example: ["a", ["b","c"]] gives [["a"],
     * ["b","c"]]. An empty input gives an empty result.
     */
    private static List<List<String>> parseClauses(final List<?> cnfList) {
        List<List<String>> result = new ArrayList<>();

        for (Object clause : cnfList) {
            if (clause instanceof String) {
                result.add(Collections.singletonList((String) clause));
            } else if (clause instanceof List) {
                // Each element is cast to String, so a number inside a clause list throws
                // ClassCastException.
                @SuppressWarnings("unchecked")
                List<String> literalList =
                        ((List<Object>) clause).stream().map(obj -> (String) obj).collect(Collectors.toList());
                result.add(literalList);
            } else {
                // Numbers, booleans, objects and null clauses are rejected.
                throw new RuntimeException("Unknown type of the literal.");
            }
        }

        return result;
    }

    /**
     * Compares the parsed form, so a clause given as "a" and one given as ["a"] compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FilteringConditions that = (FilteringConditions) o;

        return Objects.equals(propertyConditionCnf, that.propertyConditionCnf) &&
                Objects.equals(privileges, that.privileges) &&
                Objects.equals(features, that.features);
    }

    @Override
    public int hashCode() {
        return Objects.hash(propertyConditionCnf, privileges, features);
    }

    /**
     * Parsed boolean-property conditions. Clauses and resource models are exposed as read-only
     * lists, inner clauses included.
     */
    public static class PropertyConditionCnf {
        public final List<List<String>> clauses;
        public final List<String> resourceModels;

        public PropertyConditionCnf(final List<List<String>> clauses, final List<String> resourceModels) {
            // Wraps each inner clause, then collects them into a new list that is itself wrapped.
            // A null clauses argument throws NullPointerException.
            this.clauses = clauses.stream().map(Collections::unmodifiableList)
                    .collect(Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
            // Null is kept as null so the array form's absent resource models differ from an empty
            // list.
            this.resourceModels = resourceModels != null ? Collections.unmodifiableList(resourceModels) : null;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            PropertyConditionCnf that = (PropertyConditionCnf) o;

            return Objects.equals(clauses, that.clauses) &&
                    Objects.equals(resourceModels, that.resourceModels);
        }

        @Override
        public int hashCode() {
            return Objects.hash(clauses, resourceModels);
        }
    }

    /**
     * Binding target for the object form of booleanProperties. condition stays untyped so that
     * each clause can be a string or a list.
     */
    private static class BooleanPropertiesObjectType {
        public List<?> condition;
        public List<String> resourceModels;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            BooleanPropertiesObjectType that = (BooleanPropertiesObjectType) o;

            return Objects.equals(condition, that.condition) &&
                    Objects.equals(resourceModels, that.resourceModels);
        }

        @Override
        public int hashCode() {
            return Objects.hash(condition, resourceModels);
        }
    }
}
