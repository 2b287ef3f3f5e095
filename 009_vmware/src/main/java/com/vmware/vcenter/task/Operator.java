package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * {@term enumeration} type {@code vcenter.task.operator}
 *
 * <p> The value element contains the value that must match indicated by the
 * operator type.
 */
public final class Operator
     extends ApiEnumeration<Operator> {

    /**
     * Constants defined in this enumeration type can be accessed via the static
     * fields defined below.
     *
     * <p> {@link #_UNKNOWN} is used to represent enumeration constants not
     * recognized by the client-side bindings; {@link Operator#getEnumValue()}
     * returns it for such constants.
     */
    public enum Values {

        /**
         * The value element must be equal exactly.
         */
        EQUALS,
        /**
         * The value element must be less than.
         */
        LESS_THAN,
        /**
         * The value element must be greater than.
         */
        GREATER_THAN,
        /**
         * The value element must be less than or equal.
         */
        LESS_EQUAL,
        /**
         * The value element must be greater than or equal.
         */
        GREATER_EQUAL,
        /**
         * Enumeration constant not recognized by the client-side bindings.
         */
        _UNKNOWN
    }

    /**
     * The value element must be equal exactly.
     */
    public static final Operator EQUALS =
                                       new Operator("EQUALS");
    /**
     * The value element must be less than.
     */
    public static final Operator LESS_THAN =
                                       new Operator("LESS_THAN");
    /**
     * The value element must be greater than.
     */
    public static final Operator GREATER_THAN =
                                       new Operator("GREATER_THAN");
    /**
     * The value element must be less than or equal.
     */
    public static final Operator LESS_EQUAL =
                                       new Operator("LESS_EQUAL");
    /**
     * The value element must be greater than or equal.
     */
    public static final Operator GREATER_EQUAL =
                                       new Operator("GREATER_EQUAL");

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The predefined constants in declaration order; values() and the name lookup map are both
     * built from this array.
     */
    private static final Operator[] $VALUES = new Operator[] {
        Operator.EQUALS,
        Operator.LESS_THAN,
        Operator.GREATER_THAN,
        Operator.LESS_EQUAL,
        Operator.GREATER_EQUAL,};
    /**
     * Keyed by constant name, for example "LESS_EQUAL" maps to LESS_EQUAL; valueOf uses it so
     * known names always return the shared constant.
     */
    private static final Map<String, Operator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Operator.$VALUES);

    /**
     * Represents an instance whose name is _UNKNOWN itself.
     */
    private Operator() {
        super(Values._UNKNOWN.name());
    }

    private Operator(String name) {
        super(name);
    }

    /**
     * The pseudo-constructor of Operator type. Every invocation of
     * this function is guaranteed to return non-null result. For the
     * given {@code name} returns one of the enumeration constants defined
     * in this class if there is a match. Otherwise returns a new instance
     * of enumeration type not defined in this class.
     *
     * @param name string identifier of the enumeration constant
     * @return An instance of {@code Operator} as described above.
     * @throws NullPointerException if the argument is {@code null}.
     */
    public static Operator valueOf(final String name) {
        // Rejects null explicitly so callers get NullPointerException rather than a failed map
        // lookup.
        if (name == null) {
            throw new NullPointerException();
        }
        final Operator predefined =
            Operator.$NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        // Unknown names are not cached: every call with the same unknown name returns a new
        // instance, so such values must be compared with equals, not ==.
        return new Operator(name);
    }

    /**
     * Returns an array containing predefined enumeration constants of the
     * {@code operator} type defined in class.
     *
     * @return an array containing predefined enumeration constants.
     */
    public static Operator[] values() {
        // Returns a clone so callers cannot change the shared array; unknown instances never
        // appear in it.
        return Operator.$VALUES.clone();
    }

    /**
     * Indicates whether current enumeration value is unknown on the client-side
     * bindings. This enumeration value is recognized by the client-side
     * bindings only by its name/string identifier.
     *
     * @return {@code true} if current enumeration value is unknown on the
     *         client-side bindings; {@code false} otherwise
     * @see Values#_UNKNOWN
     */
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns one of the enumeration constants of {@link Values} which is
     * associated with current object. If the associated enumeration constant
     * is not defined in that enumeration, then
     * {@link Values#_UNKNOWN} will be returned.
     */
    public Values getEnumValue() {
        // Derived from the name on every call; a name with no matching Values constant, for
        // example one sent by a newer server, gives _UNKNOWN.
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * After deserialization, known names resolve back to the shared constants, so == keeps working
     * for them.
     */
    private Object readResolve() {
        return valueOf(name());
    }
}
