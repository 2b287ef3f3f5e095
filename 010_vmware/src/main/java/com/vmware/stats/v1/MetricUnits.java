/*
 * Represents a unit of measure as an open enumeration: a fixed set of shared named constants plus
 * fresh instances for any other name, so a value carrying an unrecognised unit still converts.
 * valueOf looks names up in a map built from the constants array, getEnumValue maps an instance
 * back to the Values enum for use in switch statements, and readResolve makes deserialization
 * return the shared constant for known names.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

public final class MetricUnits extends ApiEnumeration<MetricUnits> {
    /**
     * Lists the known names plus _UNKNOWN, which getEnumValue returns for any name not listed; no
     * MetricUnits constant exists for _UNKNOWN itself.
     */
    public enum Values {

        PERCENT,
        NUMBER,
        SECOND,
        HERTZ,
        METER,
        METERSPERSECOND,
        METERSPERSECONDSQUARED,
        BYTE,
        BIT,
        BYTESPERSECOND,
        BITSPERSECOND,
        KILOGRAM,
        GRAM,
        CELSIUS,
        KELVIN,
        JOULE,
        WATT,
        VOLT,
        AMPERE,
        VOLTAMPERE,
        CANDELA,
        MOLE,
        IOPS,
        MILLISECOND,
        MICROSECOND,
        PERMILLE,
        _UNKNOWN;
    }

    public final static MetricUnits PERCENT = new MetricUnits("PERCENT");

    public final static MetricUnits NUMBER = new MetricUnits("NUMBER");

    public final static MetricUnits SECOND = new MetricUnits("SECOND");

    public final static MetricUnits HERTZ = new MetricUnits("HERTZ");

    public final static MetricUnits METER = new MetricUnits("METER");

    public final static MetricUnits METERSPERSECOND = new MetricUnits("METERSPERSECOND");

    public final static MetricUnits METERSPERSECONDSQUARED = new MetricUnits("METERSPERSECONDSQUARED");

    public final static MetricUnits BYTE = new MetricUnits("BYTE");

    public final static MetricUnits BIT = new MetricUnits("BIT");

    public final static MetricUnits BYTESPERSECOND = new MetricUnits("BYTESPERSECOND");

    public final static MetricUnits BITSPERSECOND = new MetricUnits("BITSPERSECOND");

    public final static MetricUnits KILOGRAM = new MetricUnits("KILOGRAM");

    public final static MetricUnits GRAM = new MetricUnits("GRAM");

    public final static MetricUnits CELSIUS = new MetricUnits("CELSIUS");

    public final static MetricUnits KELVIN = new MetricUnits("KELVIN");

    public final static MetricUnits JOULE = new MetricUnits("JOULE");

    public final static MetricUnits WATT = new MetricUnits("WATT");

    public final static MetricUnits VOLT = new MetricUnits("VOLT");

    public final static MetricUnits AMPERE = new MetricUnits("AMPERE");

    public final static MetricUnits VOLTAMPERE = new MetricUnits("VOLTAMPERE");

    public final static MetricUnits CANDELA = new MetricUnits("CANDELA");

    public final static MetricUnits MOLE = new MetricUnits("MOLE");

    public final static MetricUnits IOPS = new MetricUnits("IOPS");

    public final static MetricUnits MILLISECOND = new MetricUnits("MILLISECOND");

    public final static MetricUnits MICROSECOND = new MetricUnits("MICROSECOND");

    public final static MetricUnits PERMILLE = new MetricUnits("PERMILLE");

    /**
     * Declared after every constant because static initializers run in textual order; placed
     * earlier, the array and the map would hold nulls. _UNKNOWN is not in it, so
     * valueOf("_UNKNOWN") builds a new instance.
     */
    private static final MetricUnits[] $VALUES = {PERCENT, NUMBER, SECOND, HERTZ, METER, METERSPERSECOND,
            METERSPERSECONDSQUARED, BYTE, BIT, BYTESPERSECOND, BITSPERSECOND, KILOGRAM, GRAM, CELSIUS, KELVIN, JOULE,
            WATT, VOLT, AMPERE, VOLTAMPERE, CANDELA, MOLE, IOPS, MILLISECOND, MICROSECOND, PERMILLE};

    private static final Map<String, MetricUnits> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    private MetricUnits() {
        super(Values._UNKNOWN.name());
    }

    private MetricUnits(String string) {
        super(string);
    }

    /**
     * Returns a clone so callers cannot replace or reorder entries in the shared array.
     */
    public static MetricUnits[] values() {
        return $VALUES.clone();
    }

    // Unknown names yield a new instance instead of failing
    public static MetricUnits valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        // Example: valueOf("WATT") returns the shared WATT constant, while valueOf("LUX") misses
        // the map and returns a fresh instance on each call whose isUnknown() is true.
        MetricUnits predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new MetricUnits(name);
    }

    private static final long serialVersionUID = 1L;

    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    public Values getEnumValue() {
        // Values.valueOf throws IllegalArgumentException for names outside the enum; that case
        // maps to _UNKNOWN instead of propagating.
        try {
            return Values.valueOf(this.name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * Swaps a deserialized copy for the shared constant when its name is known, so == comparisons
     * against the constants keep working after serialization.
     */
    private Object readResolve() {
        return MetricUnits.valueOf(this.name());
    }
}
