package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Sample type classification for metrics
 * 
 * 
 * <p>The class {@link SampleType} represents an enumerated type in the interface definition language.
 * @see SampleType#values()
 * @see SampleType#valueOf(String)
 */
public final class SampleType extends ApiEnumeration<SampleType> {
    /**
     * Serialization version identifier.
     * @hide
     */
    private static final long serialVersionUID = 1L;

    /**
     * The predefined, supported enumerated values of the class SampleType.
     * 
     */
    public enum Values {

        RAW,

        ABSOLUTE,

        FRACTION,

        RATE,

        DELTA,

        LOGN,

        /**
         * This value is available in the client library so that the application using older
         * version of the bindings library can work with newer version of the service. If the
         * client application needs would like to preserve the information represented by this 
         * enumerated value, it should use the {@link #name()} method to obtain the String value
         * for this unknown enumerated value.
         */
        _UNKNOWN

    }


    /**
     * Binding for enumerated value RAW. 
     * 
     */
    public static final SampleType RAW = new SampleType("RAW");


    /**
     * Binding for enumerated value ABSOLUTE. 
     * 
     */
    public static final SampleType ABSOLUTE = new SampleType("ABSOLUTE");


    /**
     * Binding for enumerated value FRACTION. 
     * 
     */
    public static final SampleType FRACTION = new SampleType("FRACTION");


    /**
     * Binding for enumerated value RATE. 
     * 
     */
    public static final SampleType RATE = new SampleType("RATE");


    /**
     * Binding for enumerated value DELTA. 
     * 
     */
    public static final SampleType DELTA = new SampleType("DELTA");


    /**
     * Binding for enumerated value LOGN. 
     * 
     */
    public static final SampleType LOGN = new SampleType("LOGN");

    /**
     * Array of the predefined enumerated values of the class SampleType.
     * 
     */
    private static final SampleType[] $VALUES = {
        RAW, ABSOLUTE, FRACTION, RATE, DELTA, LOGN};

    /**
     * Mapping from name of enumerated constant to constant.
     */
    private static final Map<String, SampleType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);


    /**
     * {@link Values#_UNKNOWN} value.
     */
    private SampleType() {
        // This instance takes the name _UNKNOWN.
        super(Values._UNKNOWN.name());
    }

    private SampleType(String name) {
        super(name);
    }

    /**
     * Returns the array of the enumerated values in the order they are declared in the interface definition.
     * It can be used to iterate over the predefined values as shown below:
     * <pre><code>
     * for (SampleType constant : SampleType.values()) {
     *     System.out.println(constant);
     * }
     * </code></pre>
     * 
     * @return The array of the enumerated values in the order they are declared in the interface definition
     */
    public static SampleType[] values() {
        // Cloned so callers cannot reorder or replace entries in the shared array.
        return $VALUES.clone();
    }

    /**
     * Returns the enumerated value with the specified name. The name must match exactly the identifier that is
     * used to declare the enumerated value in the IDL. For an unknown name a new instance of the
     * {@code SampleType} class is created.
     * 
     * @param name The name of the enumerated value to return
     * @return The enumerated value with the specified name
     */
    public static SampleType valueOf(String name) {
        // Null is rejected before the map lookup.
        if (name == null) {
            throw new NullPointerException();
        }
        SampleType constant = $NAME_TO_VALUE_MAP.get(name);
        if (constant != null) {
            return constant;
        } else {
            // Unknown names get a fresh instance carrying the name, so a value from a newer
            // service is kept rather than rejected. Such instances are never == to the constants,
            // and two calls give two different instances.
            return new SampleType(name);
        }
    }

    /**
     * Checks whether the enumerated value is unknown or not.
     *
     * @return {@code true} if the enumerated value is unknown; {@code false} otherwise
     */
    public boolean isUnknown() {
        // True for every name outside the six predefined values.
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns the {@link Values} constant for this enumerated value, or {@link Values#_UNKNOWN}.
     *
     * @return the {@link Values} enum capturing the enumerated value
     */
    public Values getEnumValue() {
        try {
            // Exact, case-sensitive match. Any name not in Values, including one created by
            // valueOf, maps to _UNKNOWN.
            return Values.valueOf(this.name());

        } catch (IllegalArgumentException e) {
            // Name not found in Values enum
            // return unknown value
            return Values._UNKNOWN;
        }

    }

    /**
     * Resolves the {@link SampleType} instance during deserialization.
     *
     * @return the preserved {@link SampleType} instance
     */
    private Object readResolve() {
        // Swaps a deserialized copy for the shared constant, so == still works for known names
        // after deserialization.
        return SampleType.valueOf(this.name());
    }

}
