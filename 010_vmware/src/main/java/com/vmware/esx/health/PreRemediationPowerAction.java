package com.vmware.esx.health;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * The ''PreRemediationPowerAction'' class provides a set of possible actions
 * that can be taken on the virtual machines while a host is being remediated.
 */
public final class PreRemediationPowerAction extends ApiEnumeration<PreRemediationPowerAction> {
    /**
     * The {@code Values} enumerated type defines the valid values for
     * {@link PreRemediationPowerAction}.
     */
    public enum Values {
        /**
         * Power off all the virtual machines running on the host.
         */
        POWER_OFF_VMS,
        /**
         * Suspend all the virtual machines running on the host.
         */
        SUSPEND_VMS,
        /**
         * Do not change the power state of the virtual machines running on the
         * host.
         */
        DO_NOT_CHANGE_VMS_POWER_STATE,
        /**
         * Suspend all the virtual machines running on the host, to the
         * physical memory.
         */
        SUSPEND_VMS_TO_MEMORY,
        /**
         * {@link Values#_UNKNOWN} serves as a placeholder for enumerated values
         * of {@link PreRemediationPowerAction} that are not known to this
         * version of the bindings.
         */
        _UNKNOWN;
    };

    /**
     * @see Values#POWER_OFF_VMS
     */
    public static final PreRemediationPowerAction POWER_OFF_VMS = new PreRemediationPowerAction(
        "POWER_OFF_VMS");

    /**
     * @see Values#SUSPEND_VMS
     */
    public static final PreRemediationPowerAction SUSPEND_VMS = new PreRemediationPowerAction(
        "SUSPEND_VMS");

    /**
     * @see Values#DO_NOT_CHANGE_VMS_POWER_STATE
     */
    public static final PreRemediationPowerAction DO_NOT_CHANGE_VMS_POWER_STATE = new PreRemediationPowerAction(
        "DO_NOT_CHANGE_VMS_POWER_STATE");

    /**
     * @see Values#SUSPEND_VMS_TO_MEMORY
     */
    public static final PreRemediationPowerAction SUSPEND_VMS_TO_MEMORY = new PreRemediationPowerAction(
        "SUSPEND_VMS_TO_MEMORY");

    /**
     * Changing this value breaks reading instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declaration order here is the order values() returns, and only these names map to shared
     * constants.
     */
    private static final PreRemediationPowerAction[] $VALUES = new PreRemediationPowerAction[] {
        POWER_OFF_VMS, SUSPEND_VMS, DO_NOT_CHANGE_VMS_POWER_STATE, SUSPEND_VMS_TO_MEMORY};

    private static final Map<String, PreRemediationPowerAction> $NAME_TO_VALUE_MAP = ApiEnumeration
            .buildNameMap($VALUES);

    private PreRemediationPowerAction() {
        super(Values._UNKNOWN.name());
    }

    /**
     * Creates an instance with the given name. Used for the predefined
     * constants and by {@link #valueOf(String name)} for names that are not
     * predefined.
     * 
     * @param name The string representation of the enum value.
     */
     private PreRemediationPowerAction(String name) {
        super(name);
     }

     /**
      * 
      * @return An array of {@link PreRemediationPowerAction} in the order they
      * are declared.
      */
     public static PreRemediationPowerAction[] values() {
         // Each call returns a new copy, so callers may modify it freely.
         return $VALUES.clone();
     }

     /**
      * 
      * @param name A String containing a {@link Values} enumerated type's
      * name.
      * @return The {@link PreRemediationPowerAction} constant with the
      * specified name.
      * @throws NullPointerException When name is <tt>null</tt>
      */
     public static PreRemediationPowerAction valueOf(String name) {
         // Validate for null as other enumerated types do
         if (name == null) {
             throw new NullPointerException();
         }

         // A name such as "SUSPEND_VMS" returns the shared constant. Any other name, such as
         // "HIBERNATE_VMS", yields a new instance that isUnknown reports as unknown.
         PreRemediationPowerAction predefinedValue = $NAME_TO_VALUE_MAP.get(name);
         if (predefinedValue != null) {
             return predefinedValue;
         }

         // If not predefined, then create a new instance
         return new PreRemediationPowerAction(name);
     }

     /**
      * 
      * @return <tt>true</tt> if this instance's actual enumerated value is not
      * among the enumerated values supported by this version of the bindings.
      * <tt>false</tt> otherwise.
      */
     public boolean isUnknown() {
         // This is also true for the literal name "_UNKNOWN", since Values contains it.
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
             // Names are matched exactly, so "suspend_vms" is not SUSPEND_VMS and maps to
             // _UNKNOWN.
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
         // This keeps == comparisons against the constants valid after deserialization.
         return valueOf(this.name());
     }
}
