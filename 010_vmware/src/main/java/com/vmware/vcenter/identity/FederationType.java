package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * The ``FederationType`` class defines the type of Federation.
 * 
 * 
 * <p>
 * Refers to a well-defined 'enumeration' of string values. The values in
 * these enumerations, and their semantics, are determined by a remote
 * interface; no local validation is performed. Names that are not among the
 * predefined values are kept as new {@link FederationType} instances that
 * report {@link Values#_UNKNOWN}.
 * </p>
 */
public final class FederationType extends ApiEnumeration<FederationType> {
    /**
     * The supported identity provider federation types.
     * 
     * <p>
     * The contents of this enumeration corresponds to well-defined values of this
     * type; the value {@link #_UNKNOWN} is provided for those cases where an
     * unknown value appears.
     * </p>
     */
    public enum Values {
        DIRECT_FEDERATION,
        INDIRECT_FEDERATION,
        VMWARE_SSO_FEDERATION,
        /**
         * An identifier that identifies an enumeration case other than those
         * represented by the other elements of the enumeration.
         * 
         */
        _UNKNOWN
    }

    public static final FederationType DIRECT_FEDERATION = new FederationType("DIRECT_FEDERATION");
    public static final FederationType INDIRECT_FEDERATION = new FederationType("INDIRECT_FEDERATION");
    public static final FederationType VMWARE_SSO_FEDERATION = new FederationType("VMWARE_SSO_FEDERATION");

    private static final long serialVersionUID = 1L;

    /**
     * Static initialisers run top to bottom. $VALUES needs the constants above it, and
     * $NAME_TO_VALUE_MAP needs $VALUES, so this order must be kept.
     */
    private static final FederationType[] $VALUES = {
        DIRECT_FEDERATION, INDIRECT_FEDERATION, VMWARE_SSO_FEDERATION    };

    private static final Map<String, FederationType> $NAME_TO_VALUE_MAP = buildNameMap(
            FederationType.$VALUES);

    private FederationType() {
        super(Values._UNKNOWN.name());
    }

    private FederationType(String name) {
        super(name);
    }

    /**
     * Return an array of all predefined {@link FederationType} values.
     */
    public static FederationType[] values() { return $VALUES.clone(); }

    /** 
     * Return the predefined {@link FederationType} value with the given name,
     * or a new instance carrying that name if it is not predefined.
     */
    public static FederationType valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }

        // A known name returns its shared constant. Any other name gets a new instance on every
        // call, and that instance reports _UNKNOWN.
        FederationType predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new FederationType(name);
    }

    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

    public Values getEnumValue() {
        // Values.valueOf throws IllegalArgumentException for a name outside the enum, and that is
        // turned into _UNKNOWN.
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * Deserialising maps known names back to the shared constants, so identity comparison with
     * them keeps working.
     */
    private Object readResolve() {
        return valueOf(name());
    }
}
