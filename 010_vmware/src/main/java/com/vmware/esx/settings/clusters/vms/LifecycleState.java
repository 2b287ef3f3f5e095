package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * This enumerated type represents the VM lifecycle states.
 */
public final class LifecycleState extends ApiEnumeration<LifecycleState> {

    /**
     * This enumeration carries the identifiers corresponding to each of the
     * enumeration entries.
     */
    public static enum Values {
        POST_PROVISIONING,
        POST_POWER_ON,
        _UNKNOWN
    };

    /**
     * Lifecycle state POST_PROVISIONING indicates that the VM has been
     * provisioned.
     */
    public static final LifecycleState POST_PROVISIONING =
            new LifecycleState("POST_PROVISIONING");

    /**
     * Lifecycle state POST_POWER_ON indicates that the VM is powered on.
     */
    public static final LifecycleState POST_POWER_ON =
            new LifecycleState("POST_POWER_ON");

    private static final long serialVersionUID = 1L;

    /**
     * Only the two known constants are listed; _UNKNOWN has no instance and is never returned by
     * values().
     */
    private static final LifecycleState[] $VALUES = 
            new LifecycleState[] {
        LifecycleState.POST_PROVISIONING,
        LifecycleState.POST_POWER_ON
    };

    private static final Map<String, LifecycleState> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap(LifecycleState.$VALUES);

    /**
     * Constructor used for unknown enumerated values.
     */
    private LifecycleState() {
        // Names the value after _UNKNOWN; nothing in the shown code calls this constructor.
        super(Values._UNKNOWN.name());
    }

    private LifecycleState(String s) {
        super(s);
    }

    /**
     * @return the array of enum values
     */
    public static LifecycleState[] values() {
        return LifecycleState.$VALUES.clone();
    }

    /**
     * Returns the predefined constant with the given name, or a new instance
     * carrying that name if there is none.
     * 
     * @param name name of the enum constant.
     * @return an enum constant with the given name.
     * @throws NullPointerException if the name is null.
     */
    public static LifecycleState valueOf(String name) {
        //
        // If name is null throw NullPointerException for compatibility
        // with Java enums.
        //
        if (name == null) {
            // Throws explicitly so a null name behaves like a null passed to Enum.valueOf.
            throw new NullPointerException();
        }

        LifecycleState enumValue =
                LifecycleState.$NAME_TO_VALUE_MAP.get(name);
        if (enumValue != null) {
            return enumValue;
        }
        // Unrecognized names still produce a value instead of an exception, so newer server values
        // can be read; such instances are not cached and report _UNKNOWN from getEnumValue.
        return new LifecycleState(name);
    }

    /**
     * @return whether this value is not one of the known identifiers
     */
    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * @return the identifier of this value, or {@link Values#_UNKNOWN}
     */
    public LifecycleState.Values getEnumValue() {
        try {
            // Looks up the enum constant by the stored name, for example "POST_POWER_ON"; any name
            // outside the known set falls through to _UNKNOWN.
            return LifecycleState.Values.valueOf(this.name());
        } catch (IllegalArgumentException e) {
            return LifecycleState.Values._UNKNOWN;
        }
    }

    /**
     * For Java Serialization
     */
    private Object readResolve() {
        // Maps a deserialized object back to the shared constant, so reference comparison with
        // POST_PROVISIONING and POST_POWER_ON keeps working after deserialization.
        return LifecycleState.valueOf(this.name());
    }
}
