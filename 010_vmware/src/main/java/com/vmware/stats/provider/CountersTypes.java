/*
 * Declares the data types of the counters service: open enumerations for counter type, unit, unit
 * factor, rollup, query capability and status, and structures that nest into one another.
 * ListResult holds StatsCounter entries. Each StatsCounter holds ResourceIdDef and Metadata lists,
 * and Metadata holds TypeInfo, UnitInfo, UnitFactorInfo and RollupInfo values. Filter holds
 * ResourceIdDefFilter and RsrcIdSchemaFilter. Every structure keeps its schema fields as Java
 * fields and converts them into a StructValue in _getDataValue, using the StructType that _getType
 * reads from CountersDefinitions. Fields outside that schema live in a per-object StructValue and
 * are merged beneath the static ones, while the enumerations accept unlisted names and report them
 * as _UNKNOWN.
 */
package com.vmware.stats.provider;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups the enumerations and structures of the service; _VAPI_SERVICE_ID holds the same prefix
 * that every __initStructType below puts in front of a structure or enumeration wire name, as in
 * "com.vmware.stats.provider.counters" + "." + "metadata".
 */
public interface CountersTypes {

    /**
     * Id of the service
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.stats.provider.counters";
    
    /**
     * Open enumeration of counter types. The listed names map to shared singleton constants.
     * valueOf also accepts any other name and wraps it in a fresh instance whose getEnumValue is
     * Values._UNKNOWN, so a name outside the list still yields an object instead of an exception.
     */
    public final static class Type extends ApiEnumeration<Type> {
    
        /**
         * Plain Java enum mirror of the constants, returned by getEnumValue; _UNKNOWN has no
         * matching constant field and is left out of $VALUES, so valueOf never hands out a shared
         * _UNKNOWN object.
         */
        public static enum Values {
            ABSOLUTE, DELTA, RATE, RAW, FRACTION, LOGN, TRACE_SPAN, SIMPLE_HISTOGRAM, _UNKNOWN;
        }
        public final static Type ABSOLUTE;
        public final static Type DELTA;
        public final static Type RATE;
        public final static Type RAW;
        public final static Type FRACTION;
        public final static Type LOGN;
        public final static Type TRACE_SPAN;
        public final static Type SIMPLE_HISTOGRAM;
        static {
            // The constants are assigned here, above the declarations of $VALUES and
            // $NAME_TO_VALUE_MAP; static initializers run in textual order, so moving this block
            // below them would fill the array and the map with nulls.
            ABSOLUTE = new Type(Values.ABSOLUTE.name());
            DELTA = new Type(Values.DELTA.name());
            RATE = new Type(Values.RATE.name());
            RAW = new Type(Values.RAW.name());
            FRACTION = new Type(Values.FRACTION.name());
            LOGN = new Type(Values.LOGN.name());
            TRACE_SPAN = new Type(Values.TRACE_SPAN.name());
            SIMPLE_HISTOGRAM = new Type(Values.SIMPLE_HISTOGRAM.name());
        }
    
        /**
         * Makes an instance named "_UNKNOWN"; getEnumValue maps that name back to Values._UNKNOWN,
         * so isUnknown is true for it.
         */
        private Type() { super(Values._UNKNOWN.name()); }
    
        private Type(String name) { super(name); }
    
        private static final long serialVersionUID = 1L;
        /**
         * Predefined constants in declaration order, without _UNKNOWN. values() returns clones of
         * it and the name map is built from it. A constant added to Values but not here still gets
         * its enum value from getEnumValue, but valueOf returns a new object for its name instead
         * of the shared constant.
         */
        private static final Type[] $VALUES =
            new Type[] { ABSOLUTE, DELTA, RATE, RAW, FRACTION, LOGN, TRACE_SPAN, SIMPLE_HISTOGRAM };
        /**
         * Lookup table from constant name to shared constant, used by valueOf; it is built from
         * $VALUES, which must already be assigned, and the declaration order above guarantees
         * that.
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);
    
        public static Type[] values() {
            // Hands out a copy so a caller that writes into the returned array cannot change
            // $VALUES, which the name map was built from.
            return $VALUES.clone();
        }
    
        public static Type valueOf(String name) {
            // A null name fails fast with NullPointerException rather than yielding an instance
            // without a name.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name returns the shared constant, so valueOf("RATE") == RATE holds. A name
            // such as "GAUGE" misses the map and reaches the constructor below, producing a new
            // object on every call, so two results for the same unknown name are distinct objects.
            Type predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Type(name);
        }
    
        public boolean isUnknown() {
            // Decided from the name each time; e.g. valueOf("rate") is unknown because
            // Values.valueOf matches names with exact case, while valueOf("RATE") is not.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        public Values getEnumValue() {
            // Values.valueOf throws IllegalArgumentException for a name it does not list; catching
            // it maps every such name to _UNKNOWN instead of passing the error to the caller. The
            // result is recomputed on each call, not cached.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Java serialization hook: a deserialized object is replaced by valueOf of its name, so a
         * stream holding RATE comes back as the RATE singleton and == comparisons still hold;
         * unknown names come back as fresh instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }
    
    
    /**
     * Open enumeration of measurement units with the same structure as Type: shared constants for
     * listed names and fresh instances, reported as _UNKNOWN, for any other name.
     */
    public final static class Unit extends ApiEnumeration<Unit> {
    
        public static enum Values {
            PERCENT, NUMBER, SECOND, HERTZ, METER, METERSPERSECOND, METERSPERSECONDSQUARED, BYTE, BIT,
            BYTESPERSECOND, BITSPERSECOND, REVSPERMINUTE, GRAM, CELSIUS, KELVIN, JOULE, WATT, VOLT,
            AMPERE, VOLTAMPERE, CANDELA, MOLE, _UNKNOWN;
        }
        public final static Unit PERCENT;
        public final static Unit NUMBER;
        public final static Unit SECOND;
        public final static Unit HERTZ;
        public final static Unit METER;
        public final static Unit METERSPERSECOND;
        public final static Unit METERSPERSECONDSQUARED;
        public final static Unit BYTE;
        public final static Unit BIT;
        public final static Unit BYTESPERSECOND;
        public final static Unit BITSPERSECOND;
        public final static Unit REVSPERMINUTE;
        public final static Unit GRAM;
        public final static Unit CELSIUS;
        public final static Unit KELVIN;
        public final static Unit JOULE;
        public final static Unit WATT;
        public final static Unit VOLT;
        public final static Unit AMPERE;
        public final static Unit VOLTAMPERE;
        public final static Unit CANDELA;
        public final static Unit MOLE;
        static {
            // Assigned before $VALUES and $NAME_TO_VALUE_MAP are declared further down; static
            // initializers run top to bottom, so this block has to stay above them or the array
            // would hold nulls.
            PERCENT = new Unit(Values.PERCENT.name());
            NUMBER = new Unit(Values.NUMBER.name());
            SECOND = new Unit(Values.SECOND.name());
            HERTZ = new Unit(Values.HERTZ.name());
            METER = new Unit(Values.METER.name());
            METERSPERSECOND = new Unit(Values.METERSPERSECOND.name());
            METERSPERSECONDSQUARED = new Unit(Values.METERSPERSECONDSQUARED.name());
            BYTE = new Unit(Values.BYTE.name());
            BIT = new Unit(Values.BIT.name());
            BYTESPERSECOND = new Unit(Values.BYTESPERSECOND.name());
            BITSPERSECOND = new Unit(Values.BITSPERSECOND.name());
            REVSPERMINUTE = new Unit(Values.REVSPERMINUTE.name());
            GRAM = new Unit(Values.GRAM.name());
            CELSIUS = new Unit(Values.CELSIUS.name());
            KELVIN = new Unit(Values.KELVIN.name());
            JOULE = new Unit(Values.JOULE.name());
            WATT = new Unit(Values.WATT.name());
            VOLT = new Unit(Values.VOLT.name());
            AMPERE = new Unit(Values.AMPERE.name());
            VOLTAMPERE = new Unit(Values.VOLTAMPERE.name());
            CANDELA = new Unit(Values.CANDELA.name());
            MOLE = new Unit(Values.MOLE.name());
        }
    
        /**
         * Produces an instance named "_UNKNOWN", which getEnumValue resolves to Values._UNKNOWN.
         */
        private Unit() { super(Values._UNKNOWN.name()); }
    
        private Unit(String name) { super(name); }
    
        private static final long serialVersionUID = 1L;
        /**
         * Predefined units without _UNKNOWN; it feeds both values() and the name map, so a unit
         * added to Values but not here makes valueOf return a new object for that name instead of
         * the shared constant.
         */
        private static final Unit[] $VALUES = new Unit[] { PERCENT, NUMBER, SECOND, HERTZ, METER,
                                                          METERSPERSECOND, METERSPERSECONDSQUARED, BYTE, BIT,
                                                          BYTESPERSECOND, BITSPERSECOND, REVSPERMINUTE, GRAM,
                                                          CELSIUS, KELVIN, JOULE, WATT, VOLT, AMPERE,
                                                          VOLTAMPERE, CANDELA, MOLE };
        /**
         * Name-to-constant table that valueOf consults; it depends on $VALUES being initialized
         * first, which the declaration order ensures.
         */
        private static final Map<String, Unit> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);
    
        public static Unit[] values() {
            // Returns a clone so the shared array behind the name map cannot be altered through
            // the result.
            return $VALUES.clone();
        }
    
        public static Unit valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // For "BYTE" this returns the BYTE singleton; for "BYTES" the lookup misses and a new
            // Unit named "BYTES" is returned, whose isUnknown is true.
            Unit predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Unit(name);
        }
    
        public boolean isUnknown() {
            // True exactly when the name is not a Values constant, including the name "_UNKNOWN"
            // itself.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        public Values getEnumValue() {
            // Any IllegalArgumentException from Values.valueOf, i.e. any unlisted or differently
            // cased name, becomes Values._UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Keeps predefined units as singletons across Java serialization by resolving the read
         * object through valueOf on its name.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }
    
    
    /**
     * Open enumeration of unit factors, built like Type and Unit: listed names give shared
     * constants, other names give new instances reported as _UNKNOWN.
     */
    public final static class UnitFactor extends ApiEnumeration<UnitFactor> {
    
        public static enum Values {
            YOTTA, ZETTA, EXA, PETA, TERA, GIGA, MEGA, KILO, HECTO, DECA, ONE, DECI, CENTI, MILLI, MICRO, NANO,
            PIKO, FEMTO, ATTO, ZEPTO, YOCTO, YOBI, ZEBI, EXBI, PEBI, TEBI, GIBI, MEBI, KIBI, _UNKNOWN;
        }
        public final static UnitFactor YOTTA;
        public final static UnitFactor ZETTA;
        public final static UnitFactor EXA;
        public final static UnitFactor PETA;
        public final static UnitFactor TERA;
        public final static UnitFactor GIGA;
        public final static UnitFactor MEGA;
        public final static UnitFactor KILO;
        public final static UnitFactor HECTO;
        public final static UnitFactor DECA;
        public final static UnitFactor ONE;
        public final static UnitFactor DECI;
        public final static UnitFactor CENTI;
        public final static UnitFactor MILLI;
        public final static UnitFactor MICRO;
        public final static UnitFactor NANO;
        public final static UnitFactor PIKO;
        public final static UnitFactor FEMTO;
        public final static UnitFactor ATTO;
        public final static UnitFactor ZEPTO;
        public final static UnitFactor YOCTO;
        public final static UnitFactor YOBI;
        public final static UnitFactor ZEBI;
        public final static UnitFactor EXBI;
        public final static UnitFactor PEBI;
        public final static UnitFactor TEBI;
        public final static UnitFactor GIBI;
        public final static UnitFactor MEBI;
        public final static UnitFactor KIBI;
        static {
            // The constants must be assigned before the $VALUES and $NAME_TO_VALUE_MAP
            // initializers run, which is why this block sits above their declarations.
            YOTTA = new UnitFactor(Values.YOTTA.name());
            ZETTA = new UnitFactor(Values.ZETTA.name());
            EXA = new UnitFactor(Values.EXA.name());
            PETA = new UnitFactor(Values.PETA.name());
            TERA = new UnitFactor(Values.TERA.name());
            GIGA = new UnitFactor(Values.GIGA.name());
            MEGA = new UnitFactor(Values.MEGA.name());
            KILO = new UnitFactor(Values.KILO.name());
            HECTO = new UnitFactor(Values.HECTO.name());
            DECA = new UnitFactor(Values.DECA.name());
            ONE = new UnitFactor(Values.ONE.name());
            DECI = new UnitFactor(Values.DECI.name());
            CENTI = new UnitFactor(Values.CENTI.name());
            MILLI = new UnitFactor(Values.MILLI.name());
            MICRO = new UnitFactor(Values.MICRO.name());
            NANO = new UnitFactor(Values.NANO.name());
            PIKO = new UnitFactor(Values.PIKO.name());
            FEMTO = new UnitFactor(Values.FEMTO.name());
            ATTO = new UnitFactor(Values.ATTO.name());
            ZEPTO = new UnitFactor(Values.ZEPTO.name());
            YOCTO = new UnitFactor(Values.YOCTO.name());
            YOBI = new UnitFactor(Values.YOBI.name());
            ZEBI = new UnitFactor(Values.ZEBI.name());
            EXBI = new UnitFactor(Values.EXBI.name());
            PEBI = new UnitFactor(Values.PEBI.name());
            TEBI = new UnitFactor(Values.TEBI.name());
            GIBI = new UnitFactor(Values.GIBI.name());
            MEBI = new UnitFactor(Values.MEBI.name());
            KIBI = new UnitFactor(Values.KIBI.name());
        }
    
        /**
         * Instance named "_UNKNOWN", resolved by getEnumValue to Values._UNKNOWN.
         */
        private UnitFactor() { super(Values._UNKNOWN.name()); }
    
        private UnitFactor(String name) { super(name); }
    
        private static final long serialVersionUID = 1L;
        /**
         * All predefined factors except _UNKNOWN, in declaration order; values() clones it and the
         * name map is built from it, so both need every constant listed here.
         */
        private static final UnitFactor[] $VALUES = new UnitFactor[] { YOTTA, ZETTA, EXA, PETA, TERA, GIGA,
                                                                      MEGA, KILO, HECTO, DECA, ONE, DECI,
                                                                      CENTI, MILLI, MICRO, NANO, PIKO, FEMTO,
                                                                      ATTO, ZEPTO, YOCTO, YOBI, ZEBI, EXBI,
                                                                      PEBI, TEBI, GIBI, MEBI, KIBI };
        /**
         * Built from $VALUES once during class initialization and only read afterwards, in
         * valueOf.
         */
        private static final Map<String, UnitFactor> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);
    
        public static UnitFactor[] values() {
            // Clone keeps callers from overwriting entries of the shared array.
            return $VALUES.clone();
        }
    
        public static UnitFactor valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // valueOf("KILO") returns the KILO constant; valueOf("kilo") misses the case-sensitive
            // map and yields a new UnitFactor whose getEnumValue is _UNKNOWN.
            UnitFactor predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new UnitFactor(name);
        }
    
        public boolean isUnknown() {
            // Delegates to getEnumValue, so it is true for every name Values does not define.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        public Values getEnumValue() {
            // Unlisted names make Values.valueOf throw IllegalArgumentException, which is turned
            // into _UNKNOWN here.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * On deserialization the object is swapped for valueOf(name()), so listed factors resolve
         * to their shared constants.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }
    
    
    /**
     * Open enumeration of rollups, with the same pattern of shared constants plus fresh
     * _UNKNOWN-reporting instances for unlisted names.
     */
    public final static class Rollup extends ApiEnumeration<Rollup> {
    
        public static enum Values {
            NONE, AVERAGE, MAXIMUM, MINIMUM, LATEST, SUMMATION, FIRST, MEDIAN, PERCENTILE99, PERCENTILE95,
            PERCENTILE90, PERCENTILE05, PERCENTILE01, _UNKNOWN;
        }
        public final static Rollup NONE;
        public final static Rollup AVERAGE;
        public final static Rollup MAXIMUM;
        public final static Rollup MINIMUM;
        public final static Rollup LATEST;
        public final static Rollup SUMMATION;
        public final static Rollup FIRST;
        public final static Rollup MEDIAN;
        public final static Rollup PERCENTILE99;
        public final static Rollup PERCENTILE95;
        public final static Rollup PERCENTILE90;
        public final static Rollup PERCENTILE05;
        public final static Rollup PERCENTILE01;
        static {
            // Must run before the $VALUES and map initializers below; static initialization
            // follows textual order.
            NONE = new Rollup(Values.NONE.name());
            AVERAGE = new Rollup(Values.AVERAGE.name());
            MAXIMUM = new Rollup(Values.MAXIMUM.name());
            MINIMUM = new Rollup(Values.MINIMUM.name());
            LATEST = new Rollup(Values.LATEST.name());
            SUMMATION = new Rollup(Values.SUMMATION.name());
            FIRST = new Rollup(Values.FIRST.name());
            MEDIAN = new Rollup(Values.MEDIAN.name());
            PERCENTILE99 = new Rollup(Values.PERCENTILE99.name());
            PERCENTILE95 = new Rollup(Values.PERCENTILE95.name());
            PERCENTILE90 = new Rollup(Values.PERCENTILE90.name());
            PERCENTILE05 = new Rollup(Values.PERCENTILE05.name());
            PERCENTILE01 = new Rollup(Values.PERCENTILE01.name());
        }
    
        /**
         * Creates an instance whose name is "_UNKNOWN"; getEnumValue maps it to Values._UNKNOWN.
         */
        private Rollup() { super(Values._UNKNOWN.name()); }
    
        private Rollup(String name) { super(name); }
    
        private static final long serialVersionUID = 1L;
        /**
         * Listed rollups without _UNKNOWN; both values() and the name map read it, so they only
         * know the constants placed here.
         */
        private static final Rollup[] $VALUES = new Rollup[] { NONE, AVERAGE, MAXIMUM, MINIMUM, LATEST,
                                                              SUMMATION, FIRST, MEDIAN, PERCENTILE99,
                                                              PERCENTILE95, PERCENTILE90, PERCENTILE05,
                                                              PERCENTILE01 };
        /**
         * Name map built from $VALUES during class initialization; valueOf reads it without
         * changing it.
         */
        private static final Map<String, Rollup> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);
    
        public static Rollup[] values() {
            // Returns a clone so the shared array is not exposed for writing.
            return $VALUES.clone();
        }
    
        public static Rollup valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // valueOf("MEDIAN") returns the MEDIAN constant; valueOf("PERCENTILE50") is not in the
            // map and returns a new Rollup whose isUnknown is true.
            Rollup predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Rollup(name);
        }
    
        public boolean isUnknown() {
            // Based on getEnumValue, so it holds for any name absent from Values.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        public Values getEnumValue() {
            // IllegalArgumentException from Values.valueOf signals an unlisted name and is mapped
            // to _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Resolves deserialized rollups through valueOf so listed ones stay shared singletons.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }
    
    
    /**
     * Open enumeration of resource-id query capabilities, used by ResourceIdDef and
     * ResourceIdDefFilter; unlisted names become new instances reported as _UNKNOWN.
     */
    public final static class QueryCapabilities extends ApiEnumeration<QueryCapabilities> {
    
        public static enum Values {
            EQUAL, EQUAL_ALL, _UNKNOWN;
        }
        public final static QueryCapabilities EQUAL;
        public final static QueryCapabilities EQUAL_ALL;
        static {
            // Assigned ahead of the $VALUES and map declarations below, which read these fields
            // during class initialization.
            EQUAL = new QueryCapabilities(Values.EQUAL.name());
            EQUAL_ALL = new QueryCapabilities(Values.EQUAL_ALL.name());
        }
    
        /**
         * Instance named "_UNKNOWN", which getEnumValue maps to Values._UNKNOWN.
         */
        private QueryCapabilities() { super(Values._UNKNOWN.name()); }
    
        private QueryCapabilities(String name) { super(name); }
    
        private static final long serialVersionUID = 1L;
        /**
         * Holds EQUAL and EQUAL_ALL but not _UNKNOWN; values() and the name map both come from it.
         */
        private static final QueryCapabilities[] $VALUES = new QueryCapabilities[] { EQUAL, EQUAL_ALL };
        /**
         * Built once from $VALUES; valueOf looks names up here.
         */
        private static final Map<String, QueryCapabilities> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);
    
        public static QueryCapabilities[] values() {
            // Cloned so callers cannot change the shared array.
            return $VALUES.clone();
        }
    
        public static QueryCapabilities valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // valueOf("EQUAL_ALL") returns the shared constant; valueOf("PREFIX") misses and
            // returns a new instance whose isUnknown is true.
            QueryCapabilities predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new QueryCapabilities(name);
        }
    
        public boolean isUnknown() {
            // Follows getEnumValue, so it is true for every name outside Values.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        public Values getEnumValue() {
            // An unlisted name makes Values.valueOf throw, and the catch maps it to _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Replaces a deserialized object with valueOf of its name, keeping EQUAL and EQUAL_ALL as
         * singletons.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }
    
    
    /**
     * Open enumeration of counter statuses, used by Metadata; unlisted names are kept as new
     * instances that report _UNKNOWN.
     */
    public final static class Status extends ApiEnumeration<Status> {
    
        public static enum Values {
            DEFAULT, CURRENT, DEPRECATED, EXPERIMENTAL, REMOVED, _UNKNOWN;
        }
        public final static Status DEFAULT;
        public final static Status CURRENT;
        public final static Status DEPRECATED;
        public final static Status EXPERIMENTAL;
        public final static Status REMOVED;
        static {
            // Runs before the $VALUES and map initializers that read these fields, as static
            // initialization is in textual order.
            DEFAULT = new Status(Values.DEFAULT.name());
            CURRENT = new Status(Values.CURRENT.name());
            DEPRECATED = new Status(Values.DEPRECATED.name());
            EXPERIMENTAL = new Status(Values.EXPERIMENTAL.name());
            REMOVED = new Status(Values.REMOVED.name());
        }
    
        /**
         * Instance named "_UNKNOWN", resolved by getEnumValue to Values._UNKNOWN.
         */
        private Status() { super(Values._UNKNOWN.name()); }
    
        private Status(String name) { super(name); }
    
        private static final long serialVersionUID = 1L;
        /**
         * Listed statuses without _UNKNOWN, the source for values() and the name map.
         */
        private static final Status[] $VALUES = new Status[] { DEFAULT, CURRENT, DEPRECATED, EXPERIMENTAL,
                                                              REMOVED };
        /**
         * Built from $VALUES during class initialization and only read by valueOf.
         */
        private static final Map<String, Status> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);
    
        public static Status[] values() {
            // Clone protects the shared array from writes by callers.
            return $VALUES.clone();
        }
    
        public static Status valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // valueOf("DEPRECATED") returns the shared constant; valueOf("deprecated") misses the
            // case-sensitive map and yields a new Status whose isUnknown is true.
            Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Status(name);
        }
    
        public boolean isUnknown() {
            // Derived from getEnumValue on each call, true for any name not in Values.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        public Values getEnumValue() {
            // IllegalArgumentException from Values.valueOf marks an unlisted name and is mapped to
            // _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Deserialized statuses are resolved through valueOf so listed ones remain shared
         * singletons.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }
    
    
    /**
     * Structure with only a label and a description. Like every structure here, it keeps schema
     * fields as Java fields and extra fields in __dynamicStructureFields, and builds its
     * StructValue on demand.
     */
    public final static class UserInfo implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Written to the "label" wire field by _updateDataValue; null until setLabel or
         * Builder.build assigns it.
         */
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Leaves both fields null and no dynamic store, so _getCanonicalName reports the schema
         * name.
         */
        public UserInfo() {
        }
    
        /**
         * Stores the given StructValue as the dynamic-field store without filtering; fields it
         * holds, even ones with static names, are carried into _getDataValue and then overwritten
         * by the Java field values.
         */
        protected UserInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Returns the schema object from CountersDefinitions; conversion, validation and the
         * static-name check in _setDynamicField all look fields up through it.
         */
        public StructType _getType() {
            return CountersDefinitions.userInfo;
        }
    
        /**
         * Builds the wire form anew on every call. It starts from copy() of the dynamic store, or
         * from an empty struct named after the schema, and then lets _updateDataValue write the
         * static fields. Because the static fields are written last, their Java values replace any
         * same-named entries that came in through the protected constructor.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Converts each Java field using the field type looked up by its wire name; the keys
         * "label" and "description" must match those registered in __initStructType, since
         * getField is looked up by that string.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates a freshly built data value, so it checks the current Java fields together with
         * any dynamic fields; any failure comes from StructType.validate.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both delegate to BindingsUtil, which keeps them consistent
            // with each other; changing one without the other would break hash-based collections.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Passes the dynamic store so extra fields appear in the text next to the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * Builds a complete data value on each call and asks BindingsUtil whether its type name
         * matches clazz, so it costs as much as _getDataValue.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        /**
         * The cast to T is unchecked under generic erasure, so this method performs no runtime
         * type test on the converted object.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Names the schema already defines are refused with BindingsException, so static fields
         * change only through their setters; _setDynamicField("label", v) throws while a name like
         * "extra" is stored.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The store is created lazily on first use and named with the schema's canonical type
            // name, the same name _getDataValue gives an empty struct.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Throws BindingsException instead of returning null when there is no store or the name is
         * absent; _getDynamicFieldNames can be used to probe first.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set when nothing has been stored; otherwise the store's own field names, which for
         * an object made by _newInstance may include static field names as well.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.userInfo;
        }
    
        /**
         * Prefers the name carried by the dynamic store, so an object wrapped around a StructValue
         * of a derived type reports that type's name; without a store it reports the schema name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.userInfo.getName();
            }
        }
    
        /**
         * Same string as _getClassType().getName(), used to name newly created stores.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Fresh StructValue with no fields, named after the schema; used both by _getDataValue and
         * by the lazy store creation in _setDynamicField.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Wraps the StructValue as the dynamic store without reading any of its fields into label
         * or description, so the getters return null even if the value contains those entries.
         */
        public static UserInfo _newInstance(StructValue structValue) {
            return new UserInfo(structValue);
        }
    
        /**
         * Behaves exactly like _newInstance: both call the protected constructor with the given
         * value.
         */
        public static UserInfo _newInstance2(StructValue structValue) {
            return new UserInfo(structValue);
        }
    
        /**
         * Both fields are constructor arguments with no optional setters; build copies them into a
         * new UserInfo through its setters.
         */
        public final static class Builder {
    
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.label = label;
                this.description = description;
            }
    
            /**
             * Each call creates a new UserInfo, so one Builder can produce several distinct
             * objects that share the same message references.
             */
            public UserInfo build() {
                UserInfo result = new UserInfo();
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the schema: fields is a LinkedHashMap so wire fields keep their insertion order,
         * and fieldNameDetails pairs each wire name with its Java field, getter and setter names.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // The value type is written out in full because the nested enumeration Type in this
            // interface hides the imported bindings Type.
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // TypeReference defers fetching the LocalizableMessage schema until resolve() is
            // called, instead of reading it while this schema is being built.
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            // Arguments are the wire name, the Java field name, then getter and setter names,
            // which here name the accessors declared above.
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.user_info", i.e. the service id
            // followed by the structure's wire name; validators is left null because no constraint
            // validators are registered.
            return new StructType("com.vmware.stats.provider.counters" + "." + "user_info", fields,
                    UserInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Pairs a counter Type value with a label and a description; Metadata holds one of these in
     * its type_info field.
     */
    public final static class TypeInfo implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Holds the nested Type enumeration, not the bindings Type, and may be an unknown-name
         * instance created by Type.valueOf.
         */
        private Type type;
    
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * All fields start null, with no dynamic store.
         */
        public TypeInfo() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store without copying its fields into type, label
         * or description.
         */
        protected TypeInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public Type getType() {
            return type;
        }
    
        public void setType(Type type) {
            this.type = type;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Schema object from CountersDefinitions that every field lookup in this class goes
         * through.
         */
        public StructType _getType() {
            return CountersDefinitions.typeInfo;
        }
    
        /**
         * Rebuilt on every call from copy() of the dynamic store, or from an empty struct, with
         * the three static fields written over it last so they take precedence.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Wire keys "type", "label" and "description" are looked up in the schema by these exact
         * strings, so renaming one here alone breaks getField.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Checks the current state, including dynamic fields, because it validates the result of
         * _getDataValue rather than a stored value.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // Delegates to BindingsUtil like hashCode does, so the two stay in agreement.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Text includes the dynamic fields because the store is passed along.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value on each call before asking BindingsUtil about its type
            // name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast under erasure: no runtime type test happens in this method.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Rejects the names "type", "label" and "description" with BindingsException; any other
         * name goes into the store.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Creates the store on first use, named after the schema so it matches an empty data
            // value.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Absent names and a missing store both raise BindingsException rather than returning
         * null.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Returns an empty set before any dynamic field exists; afterwards the store's field
         * names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.typeInfo;
        }
    
        /**
         * Store name when present, e.g. the name of a StructValue handed to _newInstance,
         * otherwise the schema name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.typeInfo.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty StructValue named with the canonical type name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Wraps the value as the dynamic store; the Java fields stay null until set.
         */
        public static TypeInfo _newInstance(StructValue structValue) {
            return new TypeInfo(structValue);
        }
    
        /**
         * Same effect as _newInstance.
         */
        public static TypeInfo _newInstance2(StructValue structValue) {
            return new TypeInfo(structValue);
        }
    
        /**
         * Takes all three fields in its constructor; build passes them to the setters of a new
         * TypeInfo.
         */
        public final static class Builder {
    
            private Type type;
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final Type type,
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.type = type;
                this.label = label;
                this.description = description;
            }
    
            /**
             * Returns a new object per call; repeated calls give distinct TypeInfo objects holding
             * the same references.
             */
            public TypeInfo build() {
                TypeInfo result = new TypeInfo();
                result.setType(this.type);
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the type_info schema with the fields type, label and description in that order.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // Declares "type" as an enumeration named "com.vmware.stats.provider.counters.type"
            // bound to the nested Type class, so the wire field and the Java field share one
            // enumeration.
            fields.put("type", new EnumType("com.vmware.stats.provider.counters" + "." + "type", Type.class));
            details = new StructType.FieldNameDetails("type",
                    "type",
                    "getType",
                    "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Resolved lazily through TypeReference, pointing at the standard LocalizableMessage
            // schema.
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Name concatenates to "com.vmware.stats.provider.counters.type_info".
            return new StructType("com.vmware.stats.provider.counters" + "." + "type_info", fields, TypeInfo.class,
                    validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Pairs a Unit value with a label and a description; Metadata uses it for both its primary and
     * its optional secondary unit.
     */
    public final static class UnitInfo implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Unit enumeration value, possibly an unknown-name instance from Unit.valueOf.
         */
        private Unit unit;
    
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Starts with every field null and no dynamic store.
         */
        public UnitInfo() {
        }
    
        /**
         * Stores the given StructValue as the dynamic store as is.
         */
        protected UnitInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public Unit getUnit() {
            return unit;
        }
    
        public void setUnit(Unit unit) {
            this.unit = unit;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Returns the unitInfo schema that conversion and validation use.
         */
        public StructType _getType() {
            return CountersDefinitions.unitInfo;
        }
    
        /**
         * New StructValue per call: copy() of the dynamic store, or an empty struct, then the
         * static fields on top.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * The keys "unit", "label" and "description" must match the wire names in __initStructType
         * because getField looks them up by string.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("unit", BindingsUtil.toDataValue(unit, _getType().getField("unit"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the freshly built data value, covering both static and dynamic fields.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality and, through computeHashCode, the hash, keeping both
            // in step.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // The dynamic store is included in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Each call converts the whole object before comparing type names.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked; the converted object is not type-tested here.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Static names such as "unit" are refused with BindingsException; other names are stored
         * as dynamic fields.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily creates the store named after the schema.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * BindingsException, not null, signals an absent dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set if no store exists yet.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.unitInfo;
        }
    
        /**
         * Reports the store's name when the object wraps a StructValue, else the schema name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.unitInfo.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The StructValue becomes the dynamic store; unit, label and description stay null.
         */
        public static UnitInfo _newInstance(StructValue structValue) {
            return new UnitInfo(structValue);
        }
    
        /**
         * Equivalent to _newInstance.
         */
        public static UnitInfo _newInstance2(StructValue structValue) {
            return new UnitInfo(structValue);
        }
    
        /**
         * All three fields are constructor arguments; there are no optional setters.
         */
        public final static class Builder {
    
            private Unit unit;
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final Unit unit,
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.unit = unit;
                this.label = label;
                this.description = description;
            }
    
            /**
             * Creates a new UnitInfo on each call and copies the builder's fields into it.
             */
            public UnitInfo build() {
                UnitInfo result = new UnitInfo();
                result.setUnit(this.unit);
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the unit_info schema with the fields unit, label and description.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // "unit" is an enumeration named "com.vmware.stats.provider.counters.unit" bound to
            // the Unit class.
            fields.put("unit", new EnumType("com.vmware.stats.provider.counters" + "." + "unit", Unit.class));
            details = new StructType.FieldNameDetails("unit",
                    "unit",
                    "getUnit",
                    "setUnit");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // LocalizableMessage schema reached lazily through TypeReference.resolve().
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.unit_info".
            return new StructType("com.vmware.stats.provider.counters" + "." + "unit_info", fields, UnitInfo.class,
                    validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Pairs a UnitFactor with a label and a description; Metadata holds one for the primary unit
     * and optionally one for the secondary unit.
     */
    public final static class UnitFactorInfo implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Java name unitFactor maps to the wire name "unit_factor" through the FieldNameDetails in
         * __initStructType.
         */
        private UnitFactor unitFactor;
    
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Every field starts null, with no dynamic store.
         */
        public UnitFactorInfo() {
        }
    
        /**
         * Keeps the given StructValue as the dynamic store without reading from it.
         */
        protected UnitFactorInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public UnitFactor getUnitFactor() {
            return unitFactor;
        }
    
        public void setUnitFactor(UnitFactor unitFactor) {
            this.unitFactor = unitFactor;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Returns the unitFactorInfo schema from CountersDefinitions.
         */
        public StructType _getType() {
            return CountersDefinitions.unitFactorInfo;
        }
    
        /**
         * Rebuilt per call, static fields written last over copy() of the dynamic store or an
         * empty struct.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Uses the snake_case wire key "unit_factor", not the Java name, since getField is keyed
         * by the wire name.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("unit_factor", BindingsUtil.toDataValue(unitFactor, _getType().getField("unit_factor"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current state by building a fresh data value.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // Equality comes from BindingsUtil, matching computeHashCode in hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Output includes the dynamic store.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the whole object before the type-name check on each call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast; no runtime type test happens here.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * A dynamic field named "unit_factor" is refused because it is a schema field, whereas
         * "unitFactor" is accepted since the check uses wire names.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created on first write and named after the schema.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Throws BindingsException for absent names instead of returning null.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * No store yet means an empty set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.unitFactorInfo;
        }
    
        /**
         * Store name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.unitFactorInfo.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct carrying the canonical type name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Wraps the value as the dynamic store; unitFactor stays null even if the value holds a
         * "unit_factor" entry.
         */
        public static UnitFactorInfo _newInstance(StructValue structValue) {
            return new UnitFactorInfo(structValue);
        }
    
        /**
         * Same behavior as _newInstance.
         */
        public static UnitFactorInfo _newInstance2(StructValue structValue) {
            return new UnitFactorInfo(structValue);
        }
    
        /**
         * Takes unitFactor, label and description in its constructor.
         */
        public final static class Builder {
    
            private UnitFactor unitFactor;
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final UnitFactor unitFactor,
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.unitFactor = unitFactor;
                this.label = label;
                this.description = description;
            }
    
            /**
             * New UnitFactorInfo per call with the builder's three fields set.
             */
            public UnitFactorInfo build() {
                UnitFactorInfo result = new UnitFactorInfo();
                result.setUnitFactor(this.unitFactor);
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the unit_factor_info schema.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // Enumeration named "com.vmware.stats.provider.counters.unit_factor" and bound to
            // UnitFactor.
            fields.put("unit_factor", new EnumType("com.vmware.stats.provider.counters" + "." + "unit_factor",
                    UnitFactor.class));
            // Here the wire name "unit_factor" and the Java name "unitFactor" differ, which is the
            // mapping this entry records.
            details = new StructType.FieldNameDetails("unit_factor",
                    "unitFactor",
                    "getUnitFactor",
                    "setUnitFactor");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.unit_factor_info".
            return new StructType("com.vmware.stats.provider.counters" + "." + "unit_factor_info", fields,
                    UnitFactorInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Pairs a Rollup with a label and a description; Metadata keeps a list of these under
     * "rollups".
     */
    public final static class RollupInfo implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Rollup enumeration value, possibly an unknown-name instance.
         */
        private Rollup rollup;
    
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * All fields null, no dynamic store.
         */
        public RollupInfo() {
        }
    
        /**
         * The given StructValue becomes the dynamic store unchanged.
         */
        protected RollupInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public Rollup getRollup() {
            return rollup;
        }
    
        public void setRollup(Rollup rollup) {
            this.rollup = rollup;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Returns the rollupInfo schema used for every field lookup.
         */
        public StructType _getType() {
            return CountersDefinitions.rollupInfo;
        }
    
        /**
         * Fresh data value each call, with the static fields written over the dynamic ones.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Wire keys "rollup", "label" and "description" must match those of __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("rollup", BindingsUtil.toDataValue(rollup, _getType().getField("rollup"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the built data value, so dynamic fields are included in the check.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // Both equals and hashCode rely on BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Includes the dynamic store in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Each call pays for a full conversion.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * "rollup", "label" and "description" cannot be set dynamically; the schema check throws
         * BindingsException for them.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created lazily under the schema's name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Absence is reported by BindingsException.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set when no store has been created.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.rollupInfo;
        }
    
        /**
         * Name of the wrapped StructValue if any, else the schema name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.rollupInfo.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Wraps the value as the dynamic store; the Java fields remain null.
         */
        public static RollupInfo _newInstance(StructValue structValue) {
            return new RollupInfo(structValue);
        }
    
        /**
         * Identical to _newInstance.
         */
        public static RollupInfo _newInstance2(StructValue structValue) {
            return new RollupInfo(structValue);
        }
    
        /**
         * All three fields are required constructor arguments.
         */
        public final static class Builder {
    
            private Rollup rollup;
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final Rollup rollup,
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.rollup = rollup;
                this.label = label;
                this.description = description;
            }
    
            /**
             * Builds a new RollupInfo per call.
             */
            public RollupInfo build() {
                RollupInfo result = new RollupInfo();
                result.setRollup(this.rollup);
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the rollup_info schema.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // Enumeration named "com.vmware.stats.provider.counters.rollup" bound to Rollup.
            fields.put("rollup", new EnumType("com.vmware.stats.provider.counters" + "." + "rollup", Rollup.class));
            details = new StructType.FieldNameDetails("rollup",
                    "rollup",
                    "getRollup",
                    "setRollup");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.rollup_info".
            return new StructType("com.vmware.stats.provider.counters" + "." + "rollup_info", fields,
                    RollupInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Describes the type of a resource id with a free-form string plus a label and a description;
     * ResourceIdDef holds one as type_info.
     */
    public final static class ResourceIdTypeInfo implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Plain String, unlike TypeInfo.type, and declared as StringType in the schema, so no
         * enumeration mapping applies.
         */
        private String type;
    
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Starts with every field null.
         */
        public ResourceIdTypeInfo() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store unfiltered.
         */
        protected ResourceIdTypeInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public String getType() {
            return type;
        }
    
        public void setType(String type) {
            this.type = type;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Returns the resourceIdTypeInfo schema, which ResourceIdDef also references for its
         * type_info field.
         */
        public StructType _getType() {
            return CountersDefinitions.resourceIdTypeInfo;
        }
    
        /**
         * New data value per call, static fields written over copy() of the store or an empty
         * struct.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * The "type" value is converted with the StringType found under that key.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates a freshly built data value.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality, in line with hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Dynamic fields appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Full conversion per call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast to T.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Schema names are refused with BindingsException; other names go into the store.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily creates the store named after the schema.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Missing names raise BindingsException.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set before any dynamic field is stored.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.resourceIdTypeInfo;
        }
    
        /**
         * Wrapped value's name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.resourceIdTypeInfo.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct with the canonical type name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Stores the value as the dynamic store without filling type, label or description.
         */
        public static ResourceIdTypeInfo _newInstance(StructValue structValue) {
            return new ResourceIdTypeInfo(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static ResourceIdTypeInfo _newInstance2(StructValue structValue) {
            return new ResourceIdTypeInfo(structValue);
        }
    
        /**
         * Constructor takes type, label and description; no optional parts.
         */
        public final static class Builder {
    
            private String type;
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final String type,
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.type = type;
                this.label = label;
                this.description = description;
            }
    
            /**
             * Returns a new ResourceIdTypeInfo per call.
             */
            public ResourceIdTypeInfo build() {
                ResourceIdTypeInfo result = new ResourceIdTypeInfo();
                result.setType(this.type);
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the resource_id_type_info schema.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // Plain StringType, so any string is accepted for "type" as far as this schema goes.
            fields.put("type", new StringType());
            details = new StructType.FieldNameDetails("type",
                    "type",
                    "getType",
                    "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.resource_id_type_info".
            return new StructType("com.vmware.stats.provider.counters" + "." + "resource_id_type_info", fields,
                    ResourceIdTypeInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Defines one resource id of a counter: its key, type description, optional parent, query
     * capability and texts; StatsCounter keeps a list of these as its rsrc_id_schema.
     */
    public final static class ResourceIdDef implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        private String key;
    
        private ResourceIdTypeInfo typeInfo;
    
        /**
         * The only optional field: the schema declares it OptionalType, and the Builder sets it
         * only through setParent.
         */
        private String parent;
    
        /**
         * Java name queryOptions maps to the wire name "query_options".
         */
        private QueryCapabilities queryOptions;
    
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Every field, including parent, starts null.
         */
        public ResourceIdDef() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store as given.
         */
        protected ResourceIdDef(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public String getKey() {
            return key;
        }
    
        public void setKey(String key) {
            this.key = key;
        }
    
        public ResourceIdTypeInfo getTypeInfo() {
            return typeInfo;
        }
    
        public void setTypeInfo(ResourceIdTypeInfo typeInfo) {
            this.typeInfo = typeInfo;
        }
    
        public String getParent() {
            return parent;
        }
    
        public void setParent(String parent) {
            this.parent = parent;
        }
    
        public QueryCapabilities getQueryOptions() {
            return queryOptions;
        }
    
        public void setQueryOptions(QueryCapabilities queryOptions) {
            this.queryOptions = queryOptions;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Returns the resourceIdDef schema from CountersDefinitions.
         */
        public StructType _getType() {
            return CountersDefinitions.resourceIdDef;
        }
    
        /**
         * Fresh data value per call; the six static fields are written over copy() of the store or
         * an empty struct.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Each wire key here, including "type_info" and "query_options", has to match
         * __initStructType because getField looks it up by string.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("type_info", BindingsUtil.toDataValue(typeInfo, _getType().getField("type_info"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("parent", BindingsUtil.toDataValue(parent, _getType().getField("parent"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("query_options", BindingsUtil.toDataValue(queryOptions,
                    _getType().getField("query_options"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validation covers the nested type_info structure as well, since it is part of the built
         * data value.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil handles equality, matching computeHashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Dynamic fields are included in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the full object, nested type_info included, on each call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast to T.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Names like "key" or "type_info" are refused as they are schema fields; others go into
         * the store.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created on first write.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * BindingsException reports a missing dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set when there is no store.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.resourceIdDef;
        }
    
        /**
         * Wrapped value's name if present, else the schema name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.resourceIdDef.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The value becomes the dynamic store; key, typeInfo and the other Java fields stay null.
         */
        public static ResourceIdDef _newInstance(StructValue structValue) {
            return new ResourceIdDef(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static ResourceIdDef _newInstance2(StructValue structValue) {
            return new ResourceIdDef(structValue);
        }
    
        /**
         * The required fields go through the constructor and the optional parent through
         * setParent.
         */
        public final static class Builder {
    
            private String key;
            private ResourceIdTypeInfo typeInfo;
            private String parent;
            private QueryCapabilities queryOptions;
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final String key,
                final ResourceIdTypeInfo typeInfo,
                final QueryCapabilities queryOptions,
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.key = key;
                this.typeInfo = typeInfo;
                this.queryOptions = queryOptions;
                this.label = label;
                this.description = description;
            }
    
            /**
             * Returns the builder itself so calls can be chained before build().
             */
            public Builder setParent(final String parent) {
                this.parent = parent;
                return this;
            }
    
            /**
             * Creates a new ResourceIdDef per call with the required fields copied over.
             */
            public ResourceIdDef build() {
                ResourceIdDef result = new ResourceIdDef();
                result.setKey(this.key);
                result.setTypeInfo(this.typeInfo);
                // parent is set only when non-null; otherwise the new object keeps its default
                // null, so the outcome matches either way.
                if (this.parent != null) {
                    result.setParent(this.parent);
                }
                result.setQueryOptions(this.queryOptions);
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the resource_id_def schema in field order key, type_info, parent, query_options,
         * label, description.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            fields.put("key", new StringType());
            details = new StructType.FieldNameDetails("key",
                    "key",
                    "getKey",
                    "setKey");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // type_info points at the resourceIdTypeInfo schema through TypeReference, fetched
            // only when resolve() is called.
            fields.put("type_info", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.resourceIdTypeInfo;
                }
            });
            details = new StructType.FieldNameDetails("type_info",
                    "typeInfo",
                    "getTypeInfo",
                    "setTypeInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // OptionalType wrapping StringType, so the parent string may be absent on the wire.
            fields.put("parent", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("parent",
                    "parent",
                    "getParent",
                    "setParent");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Enumeration named "com.vmware.stats.provider.counters.query_capabilities" bound to
            // QueryCapabilities.
            fields.put("query_options", new EnumType("com.vmware.stats.provider.counters"
                    + "." + "query_capabilities", QueryCapabilities.class));
            details = new StructType.FieldNameDetails("query_options",
                    "queryOptions",
                    "getQueryOptions",
                    "setQueryOptions");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.resource_id_def".
            return new StructType("com.vmware.stats.provider.counters" + "." + "resource_id_def", fields,
                    ResourceIdDef.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * One edition of a counter's metadata: numeric id, status, type, primary unit and factor,
     * optional secondary unit and factor, rollups and texts; StatsCounter holds a list of these as
     * editions.
     */
    public final static class Metadata implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Primitive long, so it always has a value; an instance that never had setId called
         * converts with id 0.
         */
        private long id;
    
        private Status status;
    
        private TypeInfo typeInfo;
    
        private UnitInfo unitInfo;
    
        private UnitFactorInfo unitFactorInfo;
    
        /**
         * Optional in the schema; null means no secondary unit.
         */
        private UnitInfo unitInfoSecondary;
    
        /**
         * Optional counterpart of unitFactorInfo for the secondary unit; null when not set.
         */
        private UnitFactorInfo unitFactorInfoSecondary;
    
        /**
         * Converted as a list of rollup_info structures; the reference is stored as given, not
         * copied, by setRollups.
         */
        private List<RollupInfo> rollups;
    
        private LocalizableMessage label;
    
        private LocalizableMessage description;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * All reference fields start null and id starts at 0.
         */
        public Metadata() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store without filling id or any other Java field.
         */
        protected Metadata(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public long getId() {
            return id;
        }
    
        public void setId(long id) {
            this.id = id;
        }
    
        public Status getStatus() {
            return status;
        }
    
        public void setStatus(Status status) {
            this.status = status;
        }
    
        public TypeInfo getTypeInfo() {
            return typeInfo;
        }
    
        public void setTypeInfo(TypeInfo typeInfo) {
            this.typeInfo = typeInfo;
        }
    
        public UnitInfo getUnitInfo() {
            return unitInfo;
        }
    
        public void setUnitInfo(UnitInfo unitInfo) {
            this.unitInfo = unitInfo;
        }
    
        public UnitFactorInfo getUnitFactorInfo() {
            return unitFactorInfo;
        }
    
        public void setUnitFactorInfo(UnitFactorInfo unitFactorInfo) {
            this.unitFactorInfo = unitFactorInfo;
        }
    
        public UnitInfo getUnitInfoSecondary() {
            return unitInfoSecondary;
        }
    
        public void setUnitInfoSecondary(UnitInfo unitInfoSecondary) {
            this.unitInfoSecondary = unitInfoSecondary;
        }
    
        public UnitFactorInfo getUnitFactorInfoSecondary() {
            return unitFactorInfoSecondary;
        }
    
        public void setUnitFactorInfoSecondary(UnitFactorInfo unitFactorInfoSecondary) {
            this.unitFactorInfoSecondary = unitFactorInfoSecondary;
        }
    
        public List<RollupInfo> getRollups() {
            return rollups;
        }
    
        public void setRollups(List<RollupInfo> rollups) {
            this.rollups = rollups;
        }
    
        public LocalizableMessage getLabel() {
            return label;
        }
    
        public void setLabel(LocalizableMessage label) {
            this.label = label;
        }
    
        public LocalizableMessage getDescription() {
            return description;
        }
    
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
    
    
        /**
         * Returns the metadata schema from CountersDefinitions.
         */
        public StructType _getType() {
            return CountersDefinitions.metadata;
        }
    
        /**
         * Each call builds the whole nested value, including every TypeInfo, UnitInfo and
         * RollupInfo, over copy() of the store or an empty struct.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Writes all ten static fields; the id long is converted with the IntegerType registered
         * under "id".
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("type_info", BindingsUtil.toDataValue(typeInfo, _getType().getField("type_info"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unit_info", BindingsUtil.toDataValue(unitInfo, _getType().getField("unit_info"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unit_factor_info", BindingsUtil.toDataValue(unitFactorInfo,
                    _getType().getField("unit_factor_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unit_info_secondary", BindingsUtil.toDataValue(unitInfoSecondary,
                    _getType().getField("unit_info_secondary"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unit_factor_info_secondary", BindingsUtil.toDataValue(unitFactorInfoSecondary,
                    _getType().getField("unit_factor_info_secondary"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("rollups", BindingsUtil.toDataValue(rollups, _getType().getField("rollups"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the fully built nested value, so problems inside type_info, unit_info or any
         * rollup surface here.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality, consistent with hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // The dynamic store is included in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the whole nested object on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        /**
         * Unchecked cast to T.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * All ten wire names are reserved; for example "unit_info_secondary" is refused even while
         * that field is null.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created lazily under the schema name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Missing dynamic names raise BindingsException.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set when there is no store.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.metadata;
        }
    
        /**
         * Wrapped value's name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.metadata.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The value becomes the dynamic store; id stays 0 and the other Java fields stay null.
         */
        public static Metadata _newInstance(StructValue structValue) {
            return new Metadata(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static Metadata _newInstance2(StructValue structValue) {
            return new Metadata(structValue);
        }
    
        /**
         * Eight values are required in the constructor; the two secondary-unit fields are optional
         * and set through chained setters.
         */
        public final static class Builder {
    
            private long id;
            private Status status;
            private TypeInfo typeInfo;
            private UnitInfo unitInfo;
            private UnitFactorInfo unitFactorInfo;
            private UnitInfo unitInfoSecondary;
            private UnitFactorInfo unitFactorInfoSecondary;
            private List<RollupInfo> rollups;
            private LocalizableMessage label;
            private LocalizableMessage description;
    
            public Builder(
                final long id,
                final Status status,
                final TypeInfo typeInfo,
                final UnitInfo unitInfo,
                final UnitFactorInfo unitFactorInfo,
                final List<RollupInfo> rollups,
                final LocalizableMessage label,
                final LocalizableMessage description) {
                this.id = id;
                this.status = status;
                this.typeInfo = typeInfo;
                this.unitInfo = unitInfo;
                this.unitFactorInfo = unitFactorInfo;
                this.rollups = rollups;
                this.label = label;
                this.description = description;
            }
    
            /**
             * Returns the builder for chaining; leaving it unset keeps the secondary unit absent.
             */
            public Builder setUnitInfoSecondary(final UnitInfo unitInfoSecondary) {
                this.unitInfoSecondary = unitInfoSecondary;
                return this;
            }
    
            /**
             * Chainable setter for the optional secondary unit factor.
             */
            public Builder setUnitFactorInfoSecondary(final UnitFactorInfo unitFactorInfoSecondary) {
                this.unitFactorInfoSecondary = unitFactorInfoSecondary;
                return this;
            }
    
            /**
             * Builds a new Metadata per call; id is copied as a primitive, the rest as references.
             */
            public Metadata build() {
                Metadata result = new Metadata();
                result.setId(this.id);
                result.setStatus(this.status);
                result.setTypeInfo(this.typeInfo);
                result.setUnitInfo(this.unitInfo);
                result.setUnitFactorInfo(this.unitFactorInfo);
                // The optional secondary fields are set only when non-null, matching their
                // OptionalType declarations in the schema.
                if (this.unitInfoSecondary != null) {
                    result.setUnitInfoSecondary(this.unitInfoSecondary);
                }
                if (this.unitFactorInfoSecondary != null) {
                    result.setUnitFactorInfoSecondary(this.unitFactorInfoSecondary);
                }
                result.setRollups(this.rollups);
                result.setLabel(this.label);
                result.setDescription(this.description);
                return result;
            }
        }
    
        /**
         * Builds the metadata schema with ten fields in the order that _updateDataValue writes
         * them.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // IntegerType is the wire type of the long id.
            fields.put("id", new IntegerType());
            details = new StructType.FieldNameDetails("id",
                    "id",
                    "getId",
                    "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Enumeration named "com.vmware.stats.provider.counters.status" bound to Status.
            fields.put("status", new EnumType("com.vmware.stats.provider.counters" + "." + "status",
                    Status.class));
            details = new StructType.FieldNameDetails("status",
                    "status",
                    "getStatus",
                    "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Points at the typeInfo schema through TypeReference, fetched only when resolve() is
            // called.
            fields.put("type_info", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.typeInfo;
                }
            });
            details = new StructType.FieldNameDetails("type_info",
                    "typeInfo",
                    "getTypeInfo",
                    "setTypeInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("unit_info", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.unitInfo;
                }
            });
            details = new StructType.FieldNameDetails("unit_info",
                    "unitInfo",
                    "getUnitInfo",
                    "setUnitInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("unit_factor_info", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.unitFactorInfo;
                }
            });
            details = new StructType.FieldNameDetails("unit_factor_info",
                    "unitFactorInfo",
                    "getUnitFactorInfo",
                    "setUnitFactorInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // OptionalType around a reference to the unitInfo schema, so unit_info_secondary may
            // be absent.
            fields.put("unit_info_secondary", new OptionalType(new TypeReference<StructType>() {
    
                    @Override
                    public StructType resolve() {
                        return CountersDefinitions.unitInfo;
                    }
                }));
            details = new StructType.FieldNameDetails("unit_info_secondary",
                    "unitInfoSecondary",
                    "getUnitInfoSecondary",
                    "setUnitInfoSecondary");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional reference to the unitFactorInfo schema for the secondary factor.
            fields.put("unit_factor_info_secondary", new OptionalType(new TypeReference<StructType>() {
    
                    @Override
                    public StructType resolve() {
                        return CountersDefinitions.unitFactorInfo;
                    }
                }));
            details = new StructType.FieldNameDetails("unit_factor_info_secondary",
                    "unitFactorInfoSecondary",
                    "getUnitFactorInfoSecondary",
                    "setUnitFactorInfoSecondary");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // ListType of rollupInfo structures; the element schema is reached lazily.
            fields.put("rollups", new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.rollupInfo;
                }
            }));
            details = new StructType.FieldNameDetails("rollups",
                    "rollups",
                    "getRollups",
                    "setRollups");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("label", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("label",
                    "label",
                    "getLabel",
                    "setLabel");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            details = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.metadata".
            return new StructType("com.vmware.stats.provider.counters" + "." + "metadata", fields,
                    Metadata.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * One counter: a string id, a metric name, its resource-id definitions and its metadata
     * editions; ListResult.registered is a list of these.
     */
    public final static class StatsCounter implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Declared as IdType("StatsCounter") in the schema but held as a plain String in Java.
         */
        private String id;
    
        private String metric;
    
        /**
         * Wire name "rsrc_id_schema"; each element is a ResourceIdDef.
         */
        private List<ResourceIdDef> rsrcIdSchema;
    
        /**
         * List of Metadata editions, converted element by element through the metadata schema.
         */
        private List<Metadata> editions;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Every field starts null.
         */
        public StatsCounter() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store unchanged.
         */
        protected StatsCounter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public String getId() {
            return id;
        }
    
        public void setId(String id) {
            this.id = id;
        }
    
        public String getMetric() {
            return metric;
        }
    
        public void setMetric(String metric) {
            this.metric = metric;
        }
    
        public List<ResourceIdDef> getRsrcIdSchema() {
            return rsrcIdSchema;
        }
    
        public void setRsrcIdSchema(List<ResourceIdDef> rsrcIdSchema) {
            this.rsrcIdSchema = rsrcIdSchema;
        }
    
        public List<Metadata> getEditions() {
            return editions;
        }
    
        public void setEditions(List<Metadata> editions) {
            this.editions = editions;
        }
    
    
        /**
         * Returns the statsCounter schema.
         */
        public StructType _getType() {
            return CountersDefinitions.statsCounter;
        }
    
        /**
         * Builds the whole nested value, both lists included, over copy() of the store or an empty
         * struct on every call.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * "rsrc_id_schema" is the wire key for the Java field rsrcIdSchema; keys must match
         * __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("metric", BindingsUtil.toDataValue(metric, _getType().getField("metric"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("rsrc_id_schema", BindingsUtil.toDataValue(rsrcIdSchema,
                    _getType().getField("rsrc_id_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("editions", BindingsUtil.toDataValue(editions, _getType().getField("editions"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the full nested value, so a bad ResourceIdDef or Metadata inside the lists
         * shows up here.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality, in step with hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Dynamic fields appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts both nested lists on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        /**
         * Unchecked cast to T.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * "id", "metric", "rsrc_id_schema" and "editions" are refused as dynamic names.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created on first write.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * BindingsException reports a missing dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set until a dynamic field is stored.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.statsCounter;
        }
    
        /**
         * Wrapped value's name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.statsCounter.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The value becomes the dynamic store; id, metric and the lists stay null.
         */
        public static StatsCounter _newInstance(StructValue structValue) {
            return new StatsCounter(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static StatsCounter _newInstance2(StructValue structValue) {
            return new StatsCounter(structValue);
        }
    
        /**
         * All four fields are constructor arguments; the lists are passed by reference.
         */
        public final static class Builder {
    
            private String id;
            private String metric;
            private List<ResourceIdDef> rsrcIdSchema;
            private List<Metadata> editions;
    
            public Builder(
                final String id,
                final String metric,
                final List<ResourceIdDef> rsrcIdSchema,
                final List<Metadata> editions) {
                this.id = id;
                this.metric = metric;
                this.rsrcIdSchema = rsrcIdSchema;
                this.editions = editions;
            }
    
            /**
             * New StatsCounter per call; the lists are shared with the builder, not copied.
             */
            public StatsCounter build() {
                StatsCounter result = new StatsCounter();
                result.setId(this.id);
                result.setMetric(this.metric);
                result.setRsrcIdSchema(this.rsrcIdSchema);
                result.setEditions(this.editions);
                return result;
            }
        }
    
        /**
         * Builds the stats_counter schema.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // IdType tagged "StatsCounter", the same tag ListResult uses for its unregistered ids.
            fields.put("id", new IdType("StatsCounter"));
            details = new StructType.FieldNameDetails("id",
                    "id",
                    "getId",
                    "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("metric", new StringType());
            details = new StructType.FieldNameDetails("metric",
                    "metric",
                    "getMetric",
                    "setMetric");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // ListType whose elements resolve lazily to the resourceIdDef schema.
            fields.put("rsrc_id_schema", new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.resourceIdDef;
                }
            }));
            details = new StructType.FieldNameDetails("rsrc_id_schema",
                    "rsrcIdSchema",
                    "getRsrcIdSchema",
                    "setRsrcIdSchema");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // ListType whose elements resolve lazily to the metadata schema.
            fields.put("editions", new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.metadata;
                }
            }));
            details = new StructType.FieldNameDetails("editions",
                    "editions",
                    "getEditions",
                    "setEditions");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.stats_counter".
            return new StructType("com.vmware.stats.provider.counters" + "." + "stats_counter", fields,
                    StatsCounter.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Result of listing counters: a last-updated number, the registered counters and the ids of
     * unregistered ones.
     */
    public final static class ListResult implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Primitive long with IntegerType on the wire; it is 0 if setLastUpdated is never called.
         */
        private long lastUpdated;
    
        /**
         * Full StatsCounter structures, unlike unregistered, which holds only ids.
         */
        private List<StatsCounter> registered;
    
        /**
         * Strings declared on the wire as a list of IdType("StatsCounter"), the same id tag as
         * StatsCounter.id.
         */
        private List<String> unregistered;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Reference fields start null and lastUpdated at 0.
         */
        public ListResult() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store without reading lastUpdated or the lists from
         * it.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public long getLastUpdated() {
            return lastUpdated;
        }
    
        public void setLastUpdated(long lastUpdated) {
            this.lastUpdated = lastUpdated;
        }
    
        public List<StatsCounter> getRegistered() {
            return registered;
        }
    
        public void setRegistered(List<StatsCounter> registered) {
            this.registered = registered;
        }
    
        public List<String> getUnregistered() {
            return unregistered;
        }
    
        public void setUnregistered(List<String> unregistered) {
            this.unregistered = unregistered;
        }
    
    
        /**
         * Returns the listResult schema.
         */
        public StructType _getType() {
            return CountersDefinitions.listResult;
        }
    
        /**
         * Builds the full nested value, every registered counter included, over copy() of the
         * store or an empty struct on each call.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Wire keys "last_updated", "registered" and "unregistered" must match __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("last_updated", BindingsUtil.toDataValue(lastUpdated,
                    _getType().getField("last_updated"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("registered", BindingsUtil.toDataValue(registered,
                    _getType().getField("registered"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unregistered", BindingsUtil.toDataValue(unregistered,
                    _getType().getField("unregistered"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the complete nested value, so any invalid registered counter is reported here.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality, matching hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // The dynamic store is included in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the entire result, which can be large, on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        /**
         * Unchecked cast to T.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * The three schema names are refused; others go into the store.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created lazily under the schema's name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Missing dynamic names raise BindingsException.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set if nothing was stored.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.listResult;
        }
    
        /**
         * Wrapped value's name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.listResult.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The value becomes the dynamic store; lastUpdated stays 0 and the lists stay null.
         */
        public static ListResult _newInstance(StructValue structValue) {
            return new ListResult(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static ListResult _newInstance2(StructValue structValue) {
            return new ListResult(structValue);
        }
    
        /**
         * All three fields are required constructor arguments.
         */
        public final static class Builder {
    
            private long lastUpdated;
            private List<StatsCounter> registered;
            private List<String> unregistered;
    
            public Builder(
                final long lastUpdated,
                final List<StatsCounter> registered,
                final List<String> unregistered) {
                this.lastUpdated = lastUpdated;
                this.registered = registered;
                this.unregistered = unregistered;
            }
    
            /**
             * New ListResult per call; the lists are shared references.
             */
            public ListResult build() {
                ListResult result = new ListResult();
                result.setLastUpdated(this.lastUpdated);
                result.setRegistered(this.registered);
                result.setUnregistered(this.unregistered);
                return result;
            }
        }
    
        /**
         * Builds the list_result schema.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            // IntegerType carries the long lastUpdated.
            fields.put("last_updated", new IntegerType());
            details = new StructType.FieldNameDetails("last_updated",
                    "lastUpdated",
                    "getLastUpdated",
                    "setLastUpdated");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // ListType whose elements resolve lazily to the statsCounter schema.
            fields.put("registered", new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return CountersDefinitions.statsCounter;
                }
            }));
            details = new StructType.FieldNameDetails("registered",
                    "registered",
                    "getRegistered",
                    "setRegistered");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Plain list of ids tagged "StatsCounter", so unregistered counters carry no metadata.
            fields.put("unregistered", new ListType(new IdType("StatsCounter")));
            details = new StructType.FieldNameDetails("unregistered",
                    "unregistered",
                    "getUnregistered",
                    "setUnregistered");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.list_result".
            return new StructType("com.vmware.stats.provider.counters" + "." + "list_result", fields,
                    ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Filter on a single resource-id definition with an optional key, type and query capability;
     * Filter.resourceId holds a list of these.
     */
    public final static class ResourceIdDefFilter implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        /**
         * Optional; null leaves the key unconstrained as far as this structure goes.
         */
        private String key;
    
        private String type;
    
        /**
         * Optional QueryCapabilities, unlike ResourceIdDef where query_options is required.
         */
        private QueryCapabilities queryOptions;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * All fields start null, matching a schema in which every field is optional.
         */
        public ResourceIdDefFilter() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store as given.
         */
        protected ResourceIdDefFilter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public String getKey() {
            return key;
        }
    
        public void setKey(String key) {
            this.key = key;
        }
    
        public String getType() {
            return type;
        }
    
        public void setType(String type) {
            this.type = type;
        }
    
        public QueryCapabilities getQueryOptions() {
            return queryOptions;
        }
    
        public void setQueryOptions(QueryCapabilities queryOptions) {
            this.queryOptions = queryOptions;
        }
    
    
        /**
         * Returns the resourceIdDefFilter schema.
         */
        public StructType _getType() {
            return CountersDefinitions.resourceIdDefFilter;
        }
    
        /**
         * Fresh data value per call, static fields written last.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Null fields are still written under their keys, with the OptionalType registered for
         * each.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("query_options", BindingsUtil.toDataValue(queryOptions,
                    _getType().getField("query_options"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the built value; since every field is optional, a filter with all fields null
         * is checked against that optional schema.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality, in step with hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Dynamic fields appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Full conversion on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        /**
         * Unchecked cast to T.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * "key", "type" and "query_options" are refused as dynamic names.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created lazily under the schema name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * BindingsException reports an absent dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set until a dynamic field is stored.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.resourceIdDefFilter;
        }
    
        /**
         * Wrapped value's name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.resourceIdDefFilter.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The value becomes the dynamic store; the three Java fields stay null.
         */
        public static ResourceIdDefFilter _newInstance(StructValue structValue) {
            return new ResourceIdDefFilter(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static ResourceIdDefFilter _newInstance2(StructValue structValue) {
            return new ResourceIdDefFilter(structValue);
        }
    
        /**
         * Has no declared constructor, so every field is optional and set through chainable
         * setters.
         */
        public final static class Builder {
    
            private String key;
            private String type;
            private QueryCapabilities queryOptions;
    
            public Builder setKey(final String key) {
                this.key = key;
                return this;
            }
    
            public Builder setType(final String type) {
                this.type = type;
                return this;
            }
    
            public Builder setQueryOptions(final QueryCapabilities queryOptions) {
                this.queryOptions = queryOptions;
                return this;
            }
    
            /**
             * Copies only non-null fields; since the object's fields already start null, a builder
             * with nothing set yields a filter with all fields null.
             */
            public ResourceIdDefFilter build() {
                ResourceIdDefFilter result = new ResourceIdDefFilter();
                if (this.key != null) {
                    result.setKey(this.key);
                }
                if (this.type != null) {
                    result.setType(this.type);
                }
                if (this.queryOptions != null) {
                    result.setQueryOptions(this.queryOptions);
                }
                return result;
            }
        }
    
        /**
         * Builds the resource_id_def_filter schema with every field wrapped in OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            fields.put("key", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("key",
                    "key",
                    "getKey",
                    "setKey");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("type", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("type",
                    "type",
                    "getType",
                    "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The pieces concatenate to "com.vmware.stats.provider.counters.query_capabilities",
            // the same enumeration name ResourceIdDef uses, here wrapped in OptionalType.
            fields.put("query_options", new OptionalType(new EnumType("com.vmware.stats.provider"
                    + ".counters" + "." + "query_capabilities", QueryCapabilities.class)));
            details = new StructType.FieldNameDetails("query_options",
                    "queryOptions",
                    "getQueryOptions",
                    "setQueryOptions");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.resource_id_def_filter".
            return new StructType("com.vmware.stats.provider.counters" + "." + "resource_id_def_filter", fields,
                    ResourceIdDefFilter.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Filter on the resource-id schema of counters with an optional key, type and count;
     * Filter.resourceIds holds one.
     */
    public final static class RsrcIdSchemaFilter implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        private String key;
    
        private String type;
    
        /**
         * Boxed Long rather than long so the count can be null, matching its
         * OptionalType(IntegerType) declaration.
         */
        private Long count;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * All fields start null.
         */
        public RsrcIdSchemaFilter() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store unfiltered.
         */
        protected RsrcIdSchemaFilter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public String getKey() {
            return key;
        }
    
        public void setKey(String key) {
            this.key = key;
        }
    
        public String getType() {
            return type;
        }
    
        public void setType(String type) {
            this.type = type;
        }
    
        public Long getCount() {
            return count;
        }
    
        public void setCount(Long count) {
            this.count = count;
        }
    
    
        /**
         * Returns the rsrcIdSchemaFilter schema.
         */
        public StructType _getType() {
            return CountersDefinitions.rsrcIdSchemaFilter;
        }
    
        /**
         * Fresh data value per call, static fields written over copy() of the store or an empty
         * struct.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * A null count is passed to the conversion together with the OptionalType found under
         * "count".
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("count", BindingsUtil.toDataValue(count, _getType().getField("count"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the built value, dynamic fields included.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality, consistent with hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // The dynamic store is included in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the whole object on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        /**
         * Unchecked cast to T.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * "key", "type" and "count" are refused as dynamic names.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created on first write.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Missing names raise BindingsException.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set when no store exists.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.rsrcIdSchemaFilter;
        }
    
        /**
         * Wrapped value's name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.rsrcIdSchemaFilter.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The value becomes the dynamic store; key, type and count stay null.
         */
        public static RsrcIdSchemaFilter _newInstance(StructValue structValue) {
            return new RsrcIdSchemaFilter(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static RsrcIdSchemaFilter _newInstance2(StructValue structValue) {
            return new RsrcIdSchemaFilter(structValue);
        }
    
        /**
         * No constructor arguments; each field is optional and set by a chainable setter.
         */
        public final static class Builder {
    
            private String key;
            private String type;
            private Long count;
    
            public Builder setKey(final String key) {
                this.key = key;
                return this;
            }
    
            public Builder setType(final String type) {
                this.type = type;
                return this;
            }
    
            public Builder setCount(final Long count) {
                this.count = count;
                return this;
            }
    
            /**
             * Only non-null values are copied, so setCount(null) and not calling setCount both
             * leave count null.
             */
            public RsrcIdSchemaFilter build() {
                RsrcIdSchemaFilter result = new RsrcIdSchemaFilter();
                if (this.key != null) {
                    result.setKey(this.key);
                }
                if (this.type != null) {
                    result.setType(this.type);
                }
                if (this.count != null) {
                    result.setCount(this.count);
                }
                return result;
            }
        }
    
        /**
         * Builds the rsrc_id_schema_filter schema with all fields optional.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            fields.put("key", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("key",
                    "key",
                    "getKey",
                    "setKey");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("type", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("type",
                    "type",
                    "getType",
                    "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional IntegerType backs the boxed Long count.
            fields.put("count", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("count",
                    "count",
                    "getCount",
                    "setCount");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.rsrc_id_schema_filter".
            return new StructType("com.vmware.stats.provider.counters" + "." + "rsrc_id_schema_filter", fields,
                    RsrcIdSchemaFilter.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }
    
    
    /**
     * Top-level counter filter: optional metric, prefix, a list of per-resource-id filters and a
     * resource-id-schema filter.
     */
    public final static class Filter implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
    
        private String metric;
    
        private String prefix;
    
        /**
         * Wire name "resource_id"; an optional list of ResourceIdDefFilter elements.
         */
        private List<ResourceIdDefFilter> resourceId;
    
        /**
         * Wire name "resource_ids"; a single RsrcIdSchemaFilter, not a list, despite the plural
         * name.
         */
        private RsrcIdSchemaFilter resourceIds;
        /**
         * fields from types derived from this type
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * All fields start null, so an empty Filter sets no constraint fields.
         */
        public Filter() {
        }
    
        /**
         * Keeps the StructValue as the dynamic store as given.
         */
        protected Filter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public String getMetric() {
            return metric;
        }
    
        public void setMetric(String metric) {
            this.metric = metric;
        }
    
        public String getPrefix() {
            return prefix;
        }
    
        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    
        public List<ResourceIdDefFilter> getResourceId() {
            return resourceId;
        }
    
        public void setResourceId(List<ResourceIdDefFilter> resourceId) {
            this.resourceId = resourceId;
        }
    
        public RsrcIdSchemaFilter getResourceIds() {
            return resourceIds;
        }
    
        public void setResourceIds(RsrcIdSchemaFilter resourceIds) {
            this.resourceIds = resourceIds;
        }
    
    
        /**
         * Returns the filter schema.
         */
        public StructType _getType() {
            return CountersDefinitions.filter;
        }
    
        /**
         * Builds the nested value, including the filter list and the schema filter, over copy() of
         * the store or an empty struct on each call.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * "resource_id" and "resource_ids" are distinct wire keys for the list and the single
         * filter; swapping them would look up the wrong field type.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("metric", BindingsUtil.toDataValue(metric, _getType().getField("metric"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("prefix", BindingsUtil.toDataValue(prefix, _getType().getField("prefix"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resource_id", BindingsUtil.toDataValue(resourceId,
                    _getType().getField("resource_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resource_ids", BindingsUtil.toDataValue(resourceIds,
                    _getType().getField("resource_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the nested value, so an invalid element of resourceId is reported here.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // BindingsUtil decides equality, in line with hashCode.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Dynamic fields appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the nested filters on each call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        /**
         * Unchecked cast to T.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * The four schema names are refused; others go into the store.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Store created lazily under the schema name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * BindingsException reports a missing dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Empty set before any dynamic field is stored.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return CountersDefinitions.filter;
        }
    
        /**
         * Wrapped value's name first, schema name otherwise.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CountersDefinitions.filter.getName();
            }
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
        /**
         * Empty struct named after the schema.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * The value becomes the dynamic store; the four Java fields stay null.
         */
        public static Filter _newInstance(StructValue structValue) {
            return new Filter(structValue);
        }
    
        /**
         * Same as _newInstance.
         */
        public static Filter _newInstance2(StructValue structValue) {
            return new Filter(structValue);
        }
    
        /**
         * No constructor arguments; all four fields are optional, chainable setters.
         */
        public final static class Builder {
    
            private String metric;
            private String prefix;
            private List<ResourceIdDefFilter> resourceId;
            private RsrcIdSchemaFilter resourceIds;
    
            public Builder setMetric(final String metric) {
                this.metric = metric;
                return this;
            }
    
            public Builder setPrefix(final String prefix) {
                this.prefix = prefix;
                return this;
            }
    
            public Builder setResourceId(final List<ResourceIdDefFilter> resourceId) {
                this.resourceId = resourceId;
                return this;
            }
    
            public Builder setResourceIds(final RsrcIdSchemaFilter resourceIds) {
                this.resourceIds = resourceIds;
                return this;
            }
    
            /**
             * Copies only non-null fields into a new Filter; the list and nested filter are shared
             * references.
             */
            public Filter build() {
                Filter result = new Filter();
                if (this.metric != null) {
                    result.setMetric(this.metric);
                }
                if (this.prefix != null) {
                    result.setPrefix(this.prefix);
                }
                if (this.resourceId != null) {
                    result.setResourceId(this.resourceId);
                }
                if (this.resourceIds != null) {
                    result.setResourceIds(this.resourceIds);
                }
                return result;
            }
        }
    
        /**
         * Builds the filter schema with every field optional.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String, StructType.FieldNameDetails>();
            fields.put("metric", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("metric",
                    "metric",
                    "getMetric",
                    "setMetric");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("prefix", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("prefix",
                    "prefix",
                    "getPrefix",
                    "setPrefix");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // OptionalType around a ListType whose elements resolve lazily to resourceIdDefFilter,
            // so the whole list may be absent.
            fields.put("resource_id", new OptionalType(new ListType(new TypeReference<StructType>() {
    
                    @Override
                    public StructType resolve() {
                        return CountersDefinitions.resourceIdDefFilter;
                    }
                })));
            details = new StructType.FieldNameDetails("resource_id",
                    "resourceId",
                    "getResourceId",
                    "setResourceId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional single reference to the rsrcIdSchemaFilter schema.
            fields.put("resource_ids", new OptionalType(new TypeReference<StructType>() {
    
                    @Override
                    public StructType resolve() {
                        return CountersDefinitions.rsrcIdSchemaFilter;
                    }
                }));
            details = new StructType.FieldNameDetails("resource_ids",
                    "resourceIds",
                    "getResourceIds",
                    "setResourceIds");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Concatenates to "com.vmware.stats.provider.counters.filter".
            return new StructType("com.vmware.stats.provider.counters" + "." + "filter", fields,
                    Filter.class, validators, false, null, fieldNameDetails, null, null);
        }
    
    }

}
