package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Open enumeration: any name can be held, so values the server adds later still round-trip instead
 * of failing to parse.
 */
public final class StoragePolicy extends ApiEnumeration<StoragePolicy> {

    public enum Values {

        DEFAULT,

        PROFILE,

        /**
         * Stands for any value that is not one of the predefined constants.
         */
        _UNKNOWN
    }

    public static final StoragePolicy DEFAULT = new StoragePolicy("DEFAULT");

    public static final StoragePolicy PROFILE = new StoragePolicy("PROFILE");

    /**
     * Serialized form carries only the name; readResolve maps it back onto the shared constant
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Enumeration values list
     */
    private static final StoragePolicy[] $VALUES = new StoragePolicy[] {
        DEFAULT, PROFILE
    };

    /**
     * Map of enumeration values
     */
    private static final Map<String, StoragePolicy> $NAME_TO_VALUE_MAP = ApiEnumeration.<StoragePolicy>buildNameMap(StoragePolicy.$VALUES);

    /**
     * Returns the enumeration {@link StoragePolicy} values
     *
     * @return enumeration {@link StoragePolicy} values
     */
    public static StoragePolicy[] values() {
        // Returns a copy so callers cannot reorder or replace the shared array, which also feeds
        // the name map.
        return StoragePolicy.$VALUES.clone();
    }

    /**
     * Returns the enumeration value corresponding to the enumeration
     * constant name.
     *
     * @param name the name of the enumeration constant to be returned.
     * @return enumeration value corresponding to the enumeration constant name.
     */
    public static StoragePolicy valueOf(String name) {
        // Null is rejected up front; an unrecognized name is not an error.
        if (name == null) {
            throw new NullPointerException();
        }
        final StoragePolicy predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        // Unrecognized names get a fresh instance each time, so compare such values by name rather
        // than by identity. Example: valueOf("X") twice gives two distinct objects, each with
        // isUnknown() true.
        return new StoragePolicy(name);
    }

    /**
     * Default Constructor to create UNKNOWN instance of StoragePolicy.
     * If a StoragePolicy instance is created using this constructor, method
     * {@link #isUnknown()} returns true and method {@link #getEnumValue()}
     * returns {@link Values#_UNKNOWN}
     */
    private StoragePolicy() {
        super(Values._UNKNOWN.name());
    }

    /**
     * Constructor to create a StoragePolicy instance with specified name.
     * @param name name of this StoragePolicy instance
     */
    private StoragePolicy(String name) {
        super(name);
    }

    /**
     * This method is used in {@link java.io.Serializable serialization}.
     */
    @SuppressWarnings("unused")
    private Object readResolve() {
        // Routes deserialized instances through valueOf so DEFAULT and PROFILE stay singletons and
        // == keeps working for them.
        return StoragePolicy.valueOf(name());
    }

    /**
     * Check if this is unknown enumeration value.
     *
     * @return true if this instance of StoragePolicy is UNKNOWN.
     */
    public boolean isUnknown() {
        // True both for the no-arg instance and for any name not in Values.
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Gets corresponding enum value for this StoragePolicy if it is known
     * value.
     *
     * @return corresponding enum value for this StoragePolicy if it is known
     * value else {@link Values#_UNKNOWN}
     */
    public Values getEnumValue() {
        try {
            // Values.valueOf needs an exact, case-sensitive match, so "default" maps to _UNKNOWN.
            return Values.valueOf(this.name());
        } catch (IllegalArgumentException e) {
            return Values._UNKNOWN;
        }
    }

}
