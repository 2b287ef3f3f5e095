package com.vmware.vcenter.lcm;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Open enumeration: each value wraps a name string, so names this client does not know can still
 * be carried and passed back instead of failing.
 */
public final class ApplianceSize extends ApiEnumeration<ApplianceSize> {
    final public static ApplianceSize TINY = new ApplianceSize(Values.TINY.name());

    final public static ApplianceSize SMALL = new ApplianceSize(Values.SMALL.name());

    final public static ApplianceSize MEDIUM = new ApplianceSize(Values.MEDIUM.name());

    final public static ApplianceSize LARGE = new ApplianceSize(Values.LARGE.name());

    /**
     * The constants must stay declared above $VALUES. Static initializers run in textual order, so
     * moving a constant below would leave null in the array and in the name map.
     */
    final public static ApplianceSize XLARGE = new ApplianceSize(Values.XLARGE.name());

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;
    /**
     * @exclude
     */
    private static final ApplianceSize[] $VALUES = new ApplianceSize[] {TINY, SMALL, MEDIUM, LARGE, XLARGE};
    /**
     * @exclude
     */
    private static final Map<String, ApplianceSize> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    /**
     * @exclude
     */
    private ApplianceSize() {
        // Named after _UNKNOWN, so an instance made this way reports isUnknown() as true.
        super(Values._UNKNOWN.name());
    }

    /**
     * @exclude
     */
    private ApplianceSize(String name) {
        super(name);
    }

    /**
     * Returns the known values of this enum. This function is typically used
     * in generated code.
     */
    public static ApplianceSize[] values() {
        // Returns a copy so that callers cannot overwrite the shared array behind the constants.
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
    public static ApplianceSize valueOf(String name) {
        // Rejects null up front so it can never become an unresolved value with no name.
        if (name == null) {
            throw new NullPointerException();
        }
        ApplianceSize resolved = $NAME_TO_VALUE_MAP.get(name);
        if (resolved != null) {
            return resolved;
        } else {
            // An unrecognized name gets a new instance on every call. Two lookups of the same
            // unknown name are therefore never the same object (==), and getEnumValue() reports
            // _UNKNOWN for them.
            return new ApplianceSize(name);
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
            // The match is exact and case-sensitive. For example, "tiny" does not resolve to TINY
            // and ends up as _UNKNOWN.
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
     * Supported values.
     */
    public enum Values {
        /*
         * Indicates that the deployment will be using tiny appliance size
         * configuration.
         */
        TINY,
        /*
         * Indicates that the deployment will be using small appliance size
         * configuration.
         */
        SMALL,
        /*
         * Indicates that the deployment will be using medium appliance size
         * configuration.
         */
        MEDIUM,
        /*
         * Indicates that the deployment will be using large appliance size
         * configuration.
         */
        LARGE,
        /*
         * Indicates that the deployment will be using extra large appliance
         * size configuration.
         */
        XLARGE,
        /**
         * This enumerated value could not be recognized. This value could come
         * from a newer version of this enumeration.  The actual value is not
         * exposed as it cannot be reliably returned to clients expecting a
         * value in their locally known enumeration.
         */
        _UNKNOWN;
    };
}
