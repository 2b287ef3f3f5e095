package com.vmware.esx.health;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Perspective describes the context under which health checks execute.
 */
public final class Perspective extends ApiEnumeration<Perspective> {
    /**
     * The {@code Values} enumerated type defines the valid values for
     * {@link Perspective}.
     */
    public enum Values {
        /**
         * perspective for initialization operations.
         */
        INITIALIZATION,
        /**
         * perspective for prior to entering planned maintenance mode.
         */
        PLANNED_MAINTENANCE,
        /**
         * perspective for prior to exit from maintenance mode.
         */
        BEFORE_EXIT_MAINTENANCE_MODE,
        /**
         * perspective to prepare the target maintenance mode for the whole
         * cluster.
         */
        CLUSTER_PLANNED_MAINTENANCE,
        /**
         * perspective indicating which checks are ready to apply.
         */
        CLUSTER_READY_FOR_APPLY,
        /**
         * {@link Values#_UNKNOWN} serves as a placeholder for enumerated values
         * of {@link Perspective} that are not known to this version of the
         * bindings.
         */
        _UNKNOWN;
    };

    /**
     * @see Values#INITIALIZATION
     */
    public static final Perspective INITIALIZATION = new Perspective("INITIALIZATION");

    /**
     * @see Values#PLANNED_MAINTENANCE
     */
    public static final Perspective PLANNED_MAINTENANCE = new Perspective("PLANNED_MAINTENANCE");

    /**
     * @see Values#BEFORE_EXIT_MAINTENANCE_MODE
     */
    public static final Perspective BEFORE_EXIT_MAINTENANCE_MODE = new Perspective(
        "BEFORE_EXIT_MAINTENANCE_MODE");

    /**
     * @see Values#CLUSTER_PLANNED_MAINTENANCE
     */
    public static final Perspective CLUSTER_PLANNED_MAINTENANCE = new Perspective(
        "CLUSTER_PLANNED_MAINTENANCE");

    /**
     * @see Values#CLUSTER_READY_FOR_APPLY
     */
    public static final Perspective CLUSTER_READY_FOR_APPLY = new Perspective(
        "CLUSTER_READY_FOR_APPLY");

    /**
     * Changing this value makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The name map is built from this array. A constant missing here would not be returned by
     * valueOf and would be absent from values().
     */
    private static final Perspective[] $VALUES = new Perspective[] { INITIALIZATION,
        PLANNED_MAINTENANCE, BEFORE_EXIT_MAINTENANCE_MODE, CLUSTER_PLANNED_MAINTENANCE,
        CLUSTER_READY_FOR_APPLY};

    private static final Map<String, Perspective> $NAME_TO_VALUE_MAP = ApiEnumeration
            .buildNameMap($VALUES);

    private Perspective() {
        super(Values._UNKNOWN.name());
    }

    /**
     * Creates an instance with the given name. Used for the predefined
     * constants and by {@link #valueOf(String name)} for names that are not
     * predefined.
     * 
     * @param name The string representation of the enum value.
     */
     private Perspective(String name) {
        super(name);
     }

     /**
      * 
      * @return An array of {@link Perspective} in the order they are declared.
      */
     public static Perspective[] values() {
         // The array is cloned so the shared array behind values() stays in declaration order.
         return $VALUES.clone();
     }

     /**
      * 
      * @param name A String containing a {@link Values} enumerated type's
      * name.
      * @return The {@link Perspective} constant with the specified name.
      * @throws NullPointerException When name is <tt>null</tt>
      */
     public static Perspective valueOf(String name) {
         // Validate for null as other enumerated types do
         if (name == null) {
             throw new NullPointerException();
         }

         // Known names give the shared constant. Unknown names such as "CLUSTER_READY" give a new
         // instance per call, so == between two such lookups is false.
         Perspective predefinedValue = $NAME_TO_VALUE_MAP.get(name);
         if (predefinedValue != null) {
             return predefinedValue;
         }

         // If not predefined, then create a new instance
         return new Perspective(name);
     }

     /**
      * 
      * @return <tt>true</tt> if this instance's actual enumerated value is not
      * among the enumerated values supported by this version of the bindings.
      * <tt>false</tt> otherwise.
      */
     public boolean isUnknown() {
         // This is true both for names outside Values and for an instance literally named
         // "_UNKNOWN".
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
             // The lookup is case-sensitive, so "initialization" maps to _UNKNOWN.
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
         // Deserialized predefined values collapse back to their constants; unknown names come
         // back as new instances.
         return valueOf(this.name());
     }
}
