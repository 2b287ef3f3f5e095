package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Specifies the type of a library. There's only one fixed
 * replicated library. All other libraries are local libraries.
 */
public final class Type extends ApiEnumeration<Type> {

    /**
     * Enumeration of possible values
     */
    public static enum Values {
        /**
         * The replicated library is a special library that is automatically mounted on every node
         * in an SSO domain. There can be at most one replicated library in an SSO domain.
         */
        REPLICATED,

        /**
         * A local library exists on a single Platform Services Controller and is not replicated to
         * other nodes, except when using Enhanced Linked Mode.
         */
        LOCAL,
        /**
         * Reserved for names this version does not know; it is never placed in $VALUES.
         */
        _UNKNOWN;
    }

    /**
     * The replicated library is a special library that is automatically mounted
     * on every node in an SSO domain.
     */
    public static final Type REPLICATED = new Type(Values.REPLICATED.name());
    /**
     * A local library exists on a single Platform Services Controller and is
     * not replicated to other nodes, except when using Enhanced Linked Mode.
     */
    public static final Type LOCAL = new Type(Values.LOCAL.name());

    private static final long serialVersionUID = 1L;
    /**
     * Only the known constants appear here, so values() and the name map never contain _UNKNOWN.
     */
    private static final Type[] $VALUES = { Type.REPLICATED, Type.LOCAL };
    private static final Map<String, Type> $NAME_TO_VALUE_MAP;
    static
    {
        $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Type.$VALUES);
    }

    /**
     * Default constructor for deserialization support.
     */
    private Type()
    {
        // Starts with the _UNKNOWN name; readResolve then maps the object onto a known constant
        // where one exists.
        super(Values._UNKNOWN.name());
    }
    
    /**
     * @param value String identifying an API enumeration value
     */
    private Type(String value)
    {
        super(value);
    }

    /**
     * Returns all predefined values of this API enumeration.
     * 
     * @return a copy of the predefined values
     */
    public static Type[] values()
    {
        // Returns a clone so that callers cannot reorder or replace the shared array.
        return $VALUES.clone();
    }

    /**
     * Returns an enumeration value identified by the given string.
     * 
     * @param value String identifying an enumeration value
     * @return the API enumeration value
     */
    public static Type valueOf(String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        Type temp = $NAME_TO_VALUE_MAP.get(value);
        // An unknown name produces a new instance rather than an error, so values from a newer API
        // can still be held and passed through.
        return (temp!=null) ? temp : new Type(value);
    }

    /**
     * Returns {@code true} if this enumeration value is unknown. An API
     * enumeration can become unknown after running across a newer or modified
     * version of the API.
     * 
     * @return whether this enumeration value is unknown
     */
    public boolean isUnknown() {
        // True for any name not in Values, including names built by valueOf from unknown strings.
        return getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns enum value of this Type. Newly introduced enumeration
     * value is considered {@code _UNKNOWN}.
     * 
     * @return enum value of this Type.
     */
    public Values getEnumValue() {
        try {
            // Values.valueOf throws on an unrecognized name, which is taken here to mean _UNKNOWN.
            return Values.valueOf(name());
        } catch (java.lang.IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * Ensures the uniqueness during deserialization of API enumeration value.
     * 
     * @return an interned {@code Type}
     */
    private Object readResolve()
    {
        // Replaces a deserialized copy with the shared constant, so known values can be compared
        // with ==.
        return valueOf(name());
    }
}
