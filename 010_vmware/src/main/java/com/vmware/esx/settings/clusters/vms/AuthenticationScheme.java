package com.vmware.esx.settings.clusters.vms;

/**
 * Authentication schemes.
 */
public final class AuthenticationScheme extends com.vmware.vapi.bindings.ApiEnumeration<AuthenticationScheme> {

   /**
    * Values known to this binding; _UNKNOWN stands for any name outside this list.
    */
   public enum Values {
    /**
     * Not authenticated.
     */
    NONE,

    /**
     * VMware session id.
     */
    VMWARE_SESSION_ID,

    /**
     * Value of an instance whose name is not known to this binding.
     */
    _UNKNOWN
   };

    /**
     * The no-argument constructor produces an instance named "_UNKNOWN".
     */
    private AuthenticationScheme() {
        super(Values._UNKNOWN.name());
    }

    private AuthenticationScheme(String name) {
        super(name);
    }

    /**
     * Not authenticated.
     */
    public static final AuthenticationScheme NONE = new AuthenticationScheme("NONE");

    /**
     * VMware session id.
     */
    public static final AuthenticationScheme VMWARE_SESSION_ID = new AuthenticationScheme("VMWARE_SESSION_ID");



    /**
     * Names that valueOf resolves to the shared constants; any other name yields a new instance.
     */
    private static final AuthenticationScheme[] $VALUES = { NONE, VMWARE_SESSION_ID };


    private static final long serialVersionUID = 1L;

    private static final java.util.Map<String, AuthenticationScheme> $NAME_TO_VALUE_MAP =
        com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

    /**
     * Returns the enumeration instances of this type.
     */
    public static AuthenticationScheme[] values() {
        // Returns a clone so callers cannot change the internal array.
        return $VALUES.clone();
    }

    /**
     * Returns the enumeration instance of this type with the specified name.
     *
     * @param name name of the instance
     */
    public static AuthenticationScheme valueOf(String name) {
        if (name == null) {
            throw new java.lang.NullPointerException();
        }
        AuthenticationScheme value = $NAME_TO_VALUE_MAP.get(name);
        if (value != null) {
            return value;
        } else {
            // support new enum instances that are introduced in a newer binding
            return new AuthenticationScheme(name);
        }
    }

    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns the enumeration value of this instance. If the instance is from
     * a newer binding than the runtime implementation, returns Values._UNKNOWN
     */
    public Values getEnumValue() {
        // Values.valueOf throws for names outside the enum; that case is mapped to _UNKNOWN
        // instead.
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException e) {
            return Values._UNKNOWN;
        }
    }

    /**
     * After deserialisation the shared constant is returned for known names, so identity
     * comparison keeps working.
     */
    private Object readResolve() {
        return valueOf(name());
    }
}
