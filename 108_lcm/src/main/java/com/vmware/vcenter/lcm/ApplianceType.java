package com.vmware.vcenter.lcm;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Open enumeration over appliance types. Names missing from Values are kept as unresolved
 * instances rather than rejected.
 */
public final class ApplianceType extends ApiEnumeration<ApplianceType> {
    final public static ApplianceType VCSA_EXTERNAL = new ApplianceType(Values.VCSA_EXTERNAL.name());

    final public static ApplianceType VCSA_EMBEDDED = new ApplianceType(Values.VCSA_EMBEDDED.name());

    final public static ApplianceType PSC = new ApplianceType(Values.PSC.name());

    /**
     * Keep every constant above $VALUES. Static fields initialize top to bottom, so a constant
     * declared later would appear as null in the array and the name map.
     */
    final public static ApplianceType VMC = new ApplianceType(Values.VMC.name());

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;
    /**
     * @exclude
     */
    private static final ApplianceType[] $VALUES = new ApplianceType[] {VCSA_EXTERNAL, VCSA_EMBEDDED, PSC, VMC};
    /**
     * @exclude
     */
    private static final Map<String, ApplianceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    /**
     * @exclude
     */
    private ApplianceType() {
        // Uses the _UNKNOWN name, so isUnknown() is true for this instance.
        super(Values._UNKNOWN.name());
    }

    /**
     * @exclude
     */
    private ApplianceType(String name) {
        super(name);
    }

    /**
     * Returns the known values of this enum. This function is typically used
     * in generated code.
     */
    public static ApplianceType[] values() {
        // Gives back a copy, so changing the result leaves the constants list intact.
        return $VALUES.clone();
    }

    /**
     * Returns the enum constant by name. This function is typically used in
     * generated code. If the input name is not recognized as a known value of
     * this enum, an instance of an unresolved enum will be returned. For such
     * an enum <code>isUnknown()</code> returns true.
     *
     * @param name Name of the enum constant to return.
     * @return Enum value with the name specified.
     * @throws NullPointerException if name is null.
     */
    public static ApplianceType valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        ApplianceType resolved = $NAME_TO_VALUE_MAP.get(name);
        if (resolved != null) {
            return resolved;
        } else {
            // Each unknown name yields a fresh object. Compare by name or by getEnumValue(), not
            // by identity.
            return new ApplianceType(name);
        }
    }

    /**
     * Returns true if the enum constant was not recognized locally.
     *
     * @return true if value was not recognized locally, false otherwise
     */
    @Override
    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns the enum constant of this type matching this value's name.
     *
     * @return enum constant matching this value or _UNKNOWN if the value is
     * unresolved.
     */
    public Values getEnumValue() {
        try {
            // Names must match a Values constant exactly, including case. Any other name maps to
            // _UNKNOWN.
            return Values.valueOf(this.name());
        } catch (IllegalArgumentException e) {
            // Return _UNKNOWN if the string is not known in this class
            return Values._UNKNOWN;
        }
    }

    /*
     * Deserialization of the unresolved enums is handled here.
     */
    private Object readResolve() {
        // The valueOf method is used to make sure that the correct
        // enum instance is used.
        return valueOf(this.name());
    }

    /**
     * Possible appliance types.
     */
    public enum Values {
        /*
         * vCenter Server Appliance type for the installation.
         */
        VCSA_EXTERNAL,
        /*
         * vCenter Server with an embedded Platform Services Controller
         * Appliance type for the installation.
         */
        VCSA_EMBEDDED,
        /*
         * Platform Services Controller Appliance type for the installation.
         */
        PSC,
        /*
         * VMware Cloud (VMC) type of vCenter Server Appliance installation.
         */
        VMC,
        /**
         * This enumerated value could not be recognized. This value could come
         * from a newer version of this enumeration.  The actual value is not
         * exposed as it cannot be reliably returned to clients expecting a
         * value in their locally known enumeration.
         */
        _UNKNOWN;
    };
}
