package com.vmware.vcf.query.impl.util;

import com.vmware.vcf.dataservice.common.util.Dlogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Represents a property path in the query service. Can be a simple property name or a
 * hierarchical path with sub-properties. Supports array access, tuple properties,
 * and various filtering mechanisms.
 *
 * <p>This class handles different types of property paths:</p>
 * <ul>
 *   <li>Simple properties: "name", "status"</li>
 *   <li>Hierarchical properties: "networkInfo/address", "service/config"</li>
 *   <li>Array properties: "array[index]", "list[*]"</li>
 *   <li>Tuple properties: "(prop1, prop2)"</li>
 *   <li>Wildcard with filter: "array[*?\"filter\"=value]"</li>
 * </ul>
 */
@Slf4j
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public final class Property {
    private static final Logger dlog = new Dlogger(log);

    /** The original string representation of this property */
    @NonNull
    @Getter
    @EqualsAndHashCode.Include
    private final String rawValue;

    /** The root property name without any array indices or sub-properties */
    @Getter
    private String root = null;

    /** The key for array access, if this is an array property */
    @Getter
    private String key = null;

    /** The sub-property path, if this is a hierarchical property */
    @Getter
    private String subProperty = null;

    /** Whether this property represents a wildcard array access (*) */
    @Getter
    private boolean isWildcard = false;

    /** Whether this wildcard has an associated filter condition */
    @Getter
    private boolean isWildcardWithFilter = false;

    /** Whether this property represents array access */
    @Getter
    private boolean isArray = false;

    /** Whether this property represents a tuple of multiple sub-properties */
    @Getter
    private final boolean isTuple;

    /** List of sub-properties if this is a tuple property */
    @Getter
    private List<Property> tupleProperties = new ArrayList<>();

    /** Index of sub-properties for tuple property access */
    private PropertyIndex subPropertyIndex = null;

    /** For wildcard properties, the property to filter on */
    @Getter
    private String filterProperty = null;

    /** For wildcard properties, the value to match against */
    @Getter
    private String filterValue = null;

    /** For wildcard properties, the type of the filter value */
    @Getter
    private FilterValueType filterValueType = null;

    /**
     * Types supported for filter values in wildcard filters.
     */
    public enum FilterValueType {
        /** String value (quoted) */
        STRING,
        
        /** Integer value */
        INTEGER,
        
        /** Boolean value (true/false) */
        BOOLEAN,
        
        /** Special UNSET value */
        UNSET
    }

    /** Factory used by the property cache to create instances that are not cached yet */
    private static final Function<String, Property> PROPERTY_CONVERTER = Property::new;

    /**
     * Creates or retrieves a Property instance for the given property path.
     *
     * @param rawProperty The string representation of the property path
     * @return A Property instance representing the property path
     */
    public static Property of(@NonNull String rawProperty) {
        // Instances come from StaticCaches keyed by the raw string, so equal strings may share one
        // instance; the parsed state is written only inside the constructor, which keeps sharing
        // sound.
        return StaticCaches.getProperty(rawProperty, PROPERTY_CONVERTER);
    }

    /**
     * Regex pattern to match wildcard properties with filters.
     * Matches the quoted value between '*?' and '=' as the filter property and the rest as the filter value.
     * Example: "*?\"filter1\"=\"1\"" matches filter property "\"filter1\"" and value "\"1\""
     * Example: "*?\"filter2\"=100" matches filter property "\"filter2\"" and value "100"
     */
    private static final Pattern WILDCARD_FILTER_PATTERN =
        Pattern.compile("\\*\\?\\\"(?<filterProperty>.+)\\\"=(?<filterValue>.+)");
    
    /**
     * Regex pattern to match property path components.
     * Matches root name, optional key in brackets, and optional sub-property.
     */
    private static final Pattern PROPERTY_PATTERN =
        Pattern.compile("^(?<root>[^\\[/]*?)(?:\\[(?<key>.*?)])?(?:/(?<subProperty>.*))?$");

    /**
     * Create a property with a given value.
     */
    private Property(@NonNull String rawValue) {
        this.rawValue = rawValue;

        // Tuple detection runs first because a tuple like "(a[0], b)" also contains brackets and
        // would otherwise be parsed as an array property.
        this.isTuple = isTupleProperty(rawValue);
        if (isTuple) {
            parseTupleProperty();
        } else {
            parseArrayOrSimpleProperty();
        }
    }

    /**
     * Check if the property is enclosed in brackets.
     */
    private static boolean isTupleProperty(String property) {
        return property.startsWith("(") && property.endsWith(")");
    }
    
    /**
     * Parse a tuple property and prepare its sub-properties.
     */
    private void parseTupleProperty() {
        // Only one leading '(' and one trailing ')' are stripped, so nested tuples keep their own
        // brackets and are parsed again when each element goes through of().
        final String trimmed = withoutTupleBrackets(rawValue);
        final List<String> tupleStrings = smartTupleSplit(trimmed);

        for (final String prop : tupleStrings) {
            // Each element goes through of(), so a nested tuple or a hierarchical element is
            // parsed recursively and may come from the cache.
            this.tupleProperties.add(of(prop));
        }
        this.subPropertyIndex = new PropertyIndex(tupleStrings);
    }

    /**
     * Parse an array or simple property and extract its components.
     */
    private void parseArrayOrSimpleProperty() {
        // Root stops at the first '[' or '/', the key is taken lazily up to the first ']', and
        // everything after the next '/' is the sub-property, e.g. "a[1]/b/c" gives root "a", key
        // "1", sub-property "b/c".
        final Matcher propertyMatcher = PROPERTY_PATTERN.matcher(rawValue);

        if (!propertyMatcher.find()) {
            throw new IllegalArgumentException("Failed to parse property: " + rawValue);
        }

        this.root = propertyMatcher.group("root");
        this.key = propertyMatcher.group("key");
        // A key of "" still counts as an array access, because only a missing bracket group yields
        // null.
        this.isArray = key != null;
        this.subProperty = propertyMatcher.group("subProperty");

        if (!isArray) return;

        // The filter check runs on the raw key before quotes are stripped, since the pattern needs
        // the quote after "*?".
        final Matcher wildcardFilterMatcher = WILDCARD_FILTER_PATTERN.matcher(key);
        if (wildcardFilterMatcher.matches()) {
            parseWildcardFilter(wildcardFilterMatcher);
            return;
        }
        // Quotes are stripped so that a["x"] and a[x] end up with the same key when keys are
        // compared.
        key = withoutQuotes(key);
        this.isWildcard = ("*".equals(key));
    }
    
    /**
     * Parse a wildcard filter expression and extract filter details.
     */
    private void parseWildcardFilter(Matcher wildcardFilterMatcher) {
        this.isWildcard = true;
        this.isWildcardWithFilter = true;
        this.filterProperty = wildcardFilterMatcher.group("filterProperty");
        this.filterValue = wildcardFilterMatcher.group("filterValue");

        // The filter property is always unquoted, while the filter value keeps its quotes unless
        // it turns out to be a STRING.
        this.filterProperty = withoutQuotes(filterProperty);

        // Determine filter value type and convert if necessary
        this.filterValueType = determineType(filterValue);
        if (filterValueType == FilterValueType.STRING) {
            this.filterValue = withoutQuotes(filterValue);
        }
    }
    
    /**
     * Determine the type of a filter value.
     * 
     * @param filterValue the filter value string
     * @return the type of the filter value
     */
    private static FilterValueType determineType(@NonNull String filterValue) {
        // Order matters: a quoted "true" is a STRING, and only bare true/false (any case) is
        // BOOLEAN; an unquoted value that is not UNSET, boolean or an int fails here.
        if (filterValue.isEmpty()) {
            throw new IllegalArgumentException("Filter value cannot be empty");
        } else if (isQuotedString(filterValue)) {
            return FilterValueType.STRING;
        } else if ("UNSET".equals(filterValue)) {
            return FilterValueType.UNSET;
        } else if ("true".equalsIgnoreCase(filterValue) || "false".equalsIgnoreCase(filterValue)) {
            return FilterValueType.BOOLEAN;
        } else if (isInteger(filterValue)) {
            return FilterValueType.INTEGER;
        }

        throw new IllegalArgumentException("Invalid filter value format: " + filterValue);
    }
    
    /**
     * Get filter value as string if it is of STRING type, null otherwise.
     * 
     * @return filter value as string or null
     */
    public String getFilterValueAsString() {
        return filterValueType == FilterValueType.STRING ? filterValue : null;
    }
    
     /**
     * Get filter value as integer if it is of INTEGER type, null otherwise.
     * 
     * @return filter value as integer or null
     */
    public Integer getFilterValueAsInteger() {
        // Parsing cannot fail here, because determineType only assigns INTEGER after
        // Integer.parseInt succeeded on the same string.
        return filterValueType == FilterValueType.INTEGER ? Integer.valueOf(filterValue) : null;
    }
    
    /**
     * Get filter value as boolean if it is of BOOLEAN type, null otherwise.
     * 
     * @return filter value as boolean or null
     */
    public Boolean getFilterValueAsBoolean() {
        return filterValueType == FilterValueType.BOOLEAN ? Boolean.valueOf(filterValue) : null;
    }
    
    /**
     * Check if a value is wrapped in quotes.
     */
    private static boolean isQuotedString(String value) {
        // The length check keeps a lone quote character from counting as both the opening and
        // closing quote.
        return value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"");
    }
    
    /**
     * Check if a value is an integer.
     */
    private static boolean isInteger(String value) {
        try {
            // Values outside the int range, such as 3000000000, fail to parse and are therefore
            // rejected as a filter value.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    
    /**
     * Removes quotes from a string if present.
     */
    private static String withoutQuotes(String input) {
        if (input != null && input.startsWith("\"") && input.endsWith("\"")
                && input.length() >= 2) {
            return input.substring(1, input.length() - 1);
        }
        return input;
    }

    /**
     * Removes the leading '(' and trailing ')' if present.
     */
    private static String withoutTupleBrackets(String input) {
        // The two alternatives are independent, so "(a" loses only its '(' as well.
        return input.replaceAll("^\\(|\\)$", "");
    }

    /**
     * Correctly splits tuple entries at top-level commas,
     * skipping commas inside nested parentheses.
     */
    private static List<String> smartTupleSplit(String input) {
        final List<String> values = new ArrayList<>();
        final StringBuilder current = new StringBuilder();
        int depth = 0;

        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);

            // Only commas at depth 0 split, e.g. "a,(b,c)" gives "a" and "(b,c)"; surrounding
            // spaces are trimmed from the pieces.
            if (c == ',' && depth == 0) {
                values.add(current.toString().trim());
                current.setLength(0);
            } else {
                if (c == '(') depth++;
                else if (c == ')') depth--;
                current.append(c);
            }
        }

        // A trailing comma adds no empty element, but an empty piece between two commas ("a,,b")
        // is kept.
        if (!current.isEmpty()) {
            values.add(current.toString().trim());
        }

        return values;
    }

    /**
     * Check if a resource type is in VMODL1 format (no dots).
     *
     * @param resourceType the resource type to check
     * @return true if the resource type is in VMODL1 format
     */
    public static boolean isVmodl1ResourceType(String resourceType) {
        // A null resource type throws here.
        return resourceType.indexOf('.') == -1;
    }

    /**
     * Get the index of a sub-property in a tuple.
     *
     * @param subProperty the sub-property name
     * @return the index of the sub-property, or -1 if not found
     */
    public int getIndexOfSubProperty(String subProperty) {
        // Simple properties have no index, so they always report -1.
        return subPropertyIndex == null ? -1 : subPropertyIndex.getIndexOfProperty(subProperty);
    }

    /**
     * Check if this property is a subset of another property.
     * A property is a subset of another if it is more specific in its path.
     *
     * @param ancestor the potential ancestor property
     * @return true if this property is a subset of the ancestor
     */
    public boolean isSubsetOf(@NonNull Property ancestor) {
        // Equality compares only rawValue, so this shortcut matches identical strings only, not
        // strings that parse the same.
        if (this.equals(ancestor)) return true;
        // A single property is never a subset of a tuple, even if one element of the tuple equals
        // it.
        if (!this.isTuple && ancestor.isTuple) return false;

        if (this.isTuple && ancestor.isTuple) {
            return isTupleSubsetOf(ancestor);
        } else if (this.isTuple && !ancestor.isTuple) {
            return isTupleSubsetOfSimple(ancestor);
        } else {
            return isSimpleSubsetOf(ancestor);
        }
    }

    /**
     * Check if this tuple property is a subset of another tuple property.
     */
    private boolean isTupleSubsetOf(@NonNull Property ancestor) {
        // Every element of this tuple must be covered by some element of the ancestor; an empty
        // tuple is therefore a subset of any tuple.
        for (Property thisElement : tupleProperties) {
            boolean foundMatch = false;
            for (Property ancestorElement : ancestor.tupleProperties) {
                if (thisElement.isSubsetOf(ancestorElement)) {
                    foundMatch = true;
                    break;
                }
            }
            if (!foundMatch) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if this tuple property is a subset of a simple property.
     */
    private boolean isTupleSubsetOfSimple(@NonNull Property ancestor) {
        for (Property tupleProperty : tupleProperties) {
            // Each element must equal the ancestor or lie beneath it.
            if (!tupleProperty.equals(ancestor) && !tupleProperty.isSubsetOf(ancestor)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if this simple property is a subset of another simple property.
     */
    private boolean isSimpleSubsetOf(@NonNull Property ancestor) {
        if (!Objects.equals(root, ancestor.root)) {
            return false;
        }

        // An array access on the ancestor cannot be widened by a non-array property with the same
        // root.
        if (!isArray && ancestor.isArray) {
            return false;
        } else if (this.isArray && !ancestor.isArray) {
            // Ancestor is not an array, so it must not have a sub-property
            if (ancestor.subProperty != null) {
                // A non-array ancestor with a sub-property over an array descendant is treated as
                // a malformed pair and throws instead of returning false.
                throw new IllegalStateException(String.format(
                        "Property.isSimpleSubsetOf: Ancestor tries to access sub-property of array"
                                + " without index. This:%s Ancestor:%s",
                        this.getRawValue(), ancestor.getRawValue()));
            }
        } else if (this.isArray && ancestor.isArray) {
            // A wildcard ancestor covers any key, but a wildcard here is broader than a fixed
            // ancestor key and is not a subset. Filter conditions are not compared.
            if (ancestor.isWildcard) {
                // Continue to subProperty check
            } else if (this.isWildcard) {
                return false;
            } else if (!Objects.equals(key, ancestor.key)) {
                return false;
            }
        }

        // Arrived at same or parent-only, check subProperty
        if (subProperty != null && ancestor.subProperty != null) {
            // Sub-paths are compared recursively as properties, so "a/b/c" is a subset of "a/b".
            final Property thisSubProp = Property.of(subProperty);
            final Property ancestorSubProp = Property.of(ancestor.subProperty);
            return thisSubProp.isSubsetOf(ancestorSubProp);
        } else if (subProperty != null && ancestor.subProperty == null) {
            // A deeper path under the same root and key is a subset of the shorter path.
            return true;
        } else if (subProperty == null && ancestor.subProperty != null) {
            return false;
        }
        return true;
    }
}
