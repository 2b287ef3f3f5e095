package com.vmware.esx.health;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * The ''MaintenanceModeType'' class specifies the type of maintenance mode
 * requested.
 */
public final class MaintenanceModeType extends ApiEnumeration<MaintenanceModeType> {
    /**
     * The {@code Values} enumerated type defines the valid values for
     * {@link MaintenanceModeType}.
     */
    public enum Values {
        /**
         * Quick patch maintenance mode.
         */
        QUICK_PATCH,
        /**
         * Workload Control Plane (WCP) maintenance mode.
         */
        WCP,
        /**
         * Full maintenance mode.
         */
        FULL,

        /**
         * {@link Values#_UNKNOWN} serves as a placeholder for enumerated values
         * of {@link MaintenanceModeType} that are not known to this version of
         * the bindings.
         */
        _UNKNOWN;
    };

    /**
     * @see Values#QUICK_PATCH
     */
    public static final MaintenanceModeType QUICK_PATCH = new MaintenanceModeType("QUICK_PATCH");

    /**
     * @see Values#WCP
     */
    public static final MaintenanceModeType WCP = new MaintenanceModeType("WCP");

    /**
     * @see Values#FULL
     */
    public static final MaintenanceModeType FULL = new MaintenanceModeType("FULL");

    private static final long serialVersionUID = 1L;

    /**
     * Only names listed here resolve to shared constants in valueOf. A constant left out would
     * still parse, but as a new instance each time.
     */
    private static final MaintenanceModeType[] $VALUES = new MaintenanceModeType[] { QUICK_PATCH,
            WCP, FULL};

    private static final Map<String, MaintenanceModeType> $NAME_TO_VALUE_MAP = ApiEnumeration
            .buildNameMap($VALUES);

    private MaintenanceModeType() {
        super(Values._UNKNOWN.name());
    }

    /**
     * Creates an instance with the given name. Used for the predefined
     * constants and by {@link #valueOf(String name)} for names that are not
     * predefined.
     * 
     * @param name The string representation of the enum value.
     */
     private MaintenanceModeType(String name) {
        super(name);
     }

     /**
      * 
      * @return An array of {@link MaintenanceModeType} in the order they are
      * declared.
      */
     public static MaintenanceModeType[] values() {
         // A copy is returned so callers cannot reorder or overwrite the shared array.
         return $VALUES.clone();
     }

     /**
      * 
      * @param name A String containing a {@link Values} enumerated type's
      * name.
      * @return The {@link MaintenanceModeType} constant with the specified
      * name.
      * @throws NullPointerException When name is <tt>null</tt>
      */
     public static MaintenanceModeType valueOf(String name) {
         // Validate for null as other enumerated types do
         if (name == null) {
             throw new NullPointerException();
         }

         // Predefined names return the shared constant, so == works for them. Any other name
         // yields a fresh instance, so two lookups of the same unknown name give different
         // objects.
         MaintenanceModeType predefinedValue = $NAME_TO_VALUE_MAP.get(name);
         if (predefinedValue != null) {
             return predefinedValue;
         }

         // If not predefined, then create a new instance
         return new MaintenanceModeType(name);
     }

     /**
      * 
      * @return <tt>true</tt> if this instance's actual enumerated value is not
      * among the enumerated values supported by this version of the bindings.
      * <tt>false</tt> otherwise.
      */
     public boolean isUnknown() {
         return this.getEnumValue() == Values._UNKNOWN;
     }

     /**
      * 
      * @return The {@link Values} enumerated value corresponding to this
      * instance's actual enumerated value. If no such enumerated value is
      * known, the {@code _UNKNOWN} value is returned.
      */
     public Values getEnumValue() {
         // Canonicalize unknown enumerated values
         try {
             // The lookup is case-sensitive, so "quick_patch" gives _UNKNOWN, as does any name
             // outside Values.
             return Values.valueOf(this.name());
         }
         catch (IllegalArgumentException e) {
             return Values._UNKNOWN;
         }
     }

     /**
      * Replaces a deserialized instance by the predefined constant of the same
      * name, if there is one.
      *
      * @return Instance to be deserialized.
      */
     private Object readResolve() {
         // This restores identity, so a deserialized FULL is the same object as FULL.
         return valueOf(this.name());
     }
}
