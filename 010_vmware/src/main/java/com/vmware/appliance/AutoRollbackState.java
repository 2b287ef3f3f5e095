package com.vmware.appliance;

import com.vmware.vapi.bindings.ApiEnumeration;

/**
 * Enum property to hold the auto rollback state
 */

public final class AutoRollbackState extends ApiEnumeration<AutoRollbackState> {


    /**
     * enumeration of possible enum states of {@link AutoRollbackState}.
     */
    public enum Values {
        /**
         * No automatic rollback is in progress.
         */
        ROLLBACK_NOT_STARTED,
        /**
         * Automatic rollback is in progress.
         */
        ROLLBACK_IN_PROGRESS,
        /**
         * Automatic rollback was successful.
         */
        ROLLBACK_SUCCEEDED,
        /**
         * Automatic rollback has failed.
         */
        ROLLBACK_FAILED,

        /**
         * _UNKNOWN has no public constant; getEnumValue() maps every unrecognised name to it.
         */
        _UNKNOWN
    }

    /**
     * No automatic rollback is in progress.
     */
    public static final AutoRollbackState ROLLBACK_NOT_STARTED = new AutoRollbackState("ROLLBACK_NOT_STARTED");
    /**
     * Automatic rollback is in progress.
     */
    public static final AutoRollbackState ROLLBACK_IN_PROGRESS = new AutoRollbackState("ROLLBACK_IN_PROGRESS");
    /**
     * Automatic rollback was successful.
     */
    public static final AutoRollbackState ROLLBACK_SUCCEEDED = new AutoRollbackState("ROLLBACK_SUCCEEDED");
    /**
     * Automatic rollback has failed.
     */
    public static final AutoRollbackState ROLLBACK_FAILED = new AutoRollbackState("ROLLBACK_FAILED");


    private static final long serialVersionUID = 1L;

    /**
     * Sets the order values() returns and the names valueOf can resolve to a constant; a constant
     * left out here would come back from valueOf as a new instance.
     */
    private static final AutoRollbackState[] $VALUES = {
            ROLLBACK_NOT_STARTED,
            ROLLBACK_IN_PROGRESS,
            ROLLBACK_SUCCEEDED,
            ROLLBACK_FAILED
    };
    /**
     * Static fields initialise in textual order, so this must follow $VALUES, which must follow
     * the constants, or the map would be built from nulls.
     */
    private static final java.util.Map<String, AutoRollbackState> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

    /**
     * Default constructor supporting unknown values.
     */
    private AutoRollbackState() {
		super(Values._UNKNOWN.name());
	}

    /**
     * @param enumName
     *            string value for this enum
     */
    private AutoRollbackState(String enumName) {
        super(enumName);
    }

    /**
     * Return the array of the constants of this enum class.
     *
     * @return array of all enum constants of this class type.
     */
    public static AutoRollbackState[] values() {
        // Returns a copy so callers cannot reorder or replace the shared array.
        return $VALUES.clone();
    }

    /**
     * Return the enum constant of this type with the specified name, or a new
     * instance carrying that name if no predefined constant matches.
     *
     * @param name the name of the enum constant to be returned.
     * @return the enum constant with the specified name
     * @throws java.lang.NullPointerException if {@code name} is null
     */
    public static AutoRollbackState valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        AutoRollbackState result = $NAME_TO_VALUE_MAP.get(name);
        if (result != null) {
            return result;
        }
        // An unrecognised name yields a new instance that keeps the name instead of failing; its
        // getEnumValue() is _UNKNOWN and == against the constants is false.
        return new AutoRollbackState(name);
    }

    public boolean isUnknown() {
        return getEnumValue() == AutoRollbackState.Values._UNKNOWN;
    }

    public AutoRollbackState.Values getEnumValue() {
        try {
            // Matching is by exact name, so a name of "_UNKNOWN" also maps to _UNKNOWN.
            return AutoRollbackState.Values.valueOf(name());
        } catch (IllegalArgumentException e) {
            return AutoRollbackState.Values._UNKNOWN;
        }
    }

    /**
     * Resolve a deserialized object to the predefined instance, if any.
     *
     * @return the resolved object
     */
    private Object readResolve() {
        // Maps known names back to the shared constants after deserialisation, so == comparisons
        // still hold.
        return AutoRollbackState.valueOf(name());
    }

}
