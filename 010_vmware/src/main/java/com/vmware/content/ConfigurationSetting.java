package com.vmware.content;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code ConfigurationSetting} class represents name, reboot, and
 * constraint properties of a configuration setting.
 *
 */
public final class ConfigurationSetting implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;
    /**
     * The {@code ConstraintType} enumeration represents types of possible
     * constraints on a
     * {@link com.vmware.content.ConfigurationSetting} definition.
     *
     */
    public final static class ConstraintType extends ApiEnumeration<ConstraintType> {

        /**
         * The {@code ConstraintType.Values} enumeration defines constants for
         * predefined enumeration values of the {@code ConstraintType} class.
         *
         */
        public enum Values {
            /**
             * A constraint on the exact list of values that can be set on the
             * configuration setting.
             */
            ENUMERATION,

            /**
             * A constraint on the inclusive minimum value that can be set on
             * the configuration setting.
             */
            MIN_INCLUSIVE,

            /**
             * A constraint on the inclusive maximum value that can be set on
             * the configuration setting.
             */
            MAX_INCLUSIVE,

            /**
             * A constraint on the exclusive minimum value that can be set on
             * the configuration setting.
             */
            MIN_EXCLUSIVE,

            /**
             * A constraint on the exclusive maximum value that can be set on
             * the configuration setting.
             */
            MAX_EXCLUSIVE,

            /**
             * Represents unknown enumeration value which may be result of
             * instantiating Enumeration type with later version of
             * corresponding Enumeration type which has additional enumeration
             * values.
             */
            _UNKNOWN
        };

        /**
         * A constraint on the exact list of values that can be set on the
         * configuration setting.
         */
        public final static ConstraintType ENUMERATION =
                new ConstraintType("ENUMERATION");

        /**
         * A constraint on the inclusive minimum value that can be set on the
         * configuration setting.
         */
        public final static ConstraintType MIN_INCLUSIVE =
                new ConstraintType("MIN_INCLUSIVE");

        /**
         * A constraint on the inclusive maximum value that can be set on the
         * configuration setting.
         */
        public final static ConstraintType MAX_INCLUSIVE =
                new ConstraintType("MAX_INCLUSIVE");

        /**
         * A constraint on the exclusive minimum value that can be set on the
         * configuration setting.
         */
        public final static ConstraintType MIN_EXCLUSIVE =
                new ConstraintType("MIN_EXCLUSIVE");

        /**
         * A constraint on the exclusive maximum value that can be set on the
         * configuration setting.
         */
        public final static ConstraintType MAX_EXCLUSIVE =
                new ConstraintType("MAX_EXCLUSIVE");

        private final static long serialVersionUID = 1L;

        /**
         * Holds only the predefined constants, so an unknown name built by valueOf never shows up
         * in values() or in the name map.
         */
        private final static ConstraintType[] $VALUES = {ENUMERATION, MIN_INCLUSIVE, MAX_INCLUSIVE, MIN_EXCLUSIVE, MAX_EXCLUSIVE};

        /**
         * Built from $VALUES, so this line must stay below the $VALUES declaration; static
         * initializers run in text order and an earlier line would see null.
         */
        private final static Map<String, ConstraintType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Labels an instance as _UNKNOWN with no name of its own; the code shown never calls it,
         * and unknown names pass through valueOf(String) instead.
         */
        private ConstraintType() {
            super(Values._UNKNOWN.name());
        }

        private ConstraintType(String name) {
            super(name);
        }

        /**
         * Returns the values of {@code this} enumeration.
         *
         * @return created enumeration values, must not be {@code null}
         */
        public static ConstraintType[] values() {
            // Returns a clone so that callers can't reorder or overwrite the shared array that
            // backs the name map.
            return $VALUES.clone();
        }

        /**
         * Returns the {@code ConstraintType} enumeration value with the
         * specified name.
         *
         * @param name
         *            the name of the {@code ConstraintType} enumeration value
         *            to be returned, must be a non-{@code null} string.
         *
         * @throws NullPointerException
         *             if name is {@code null}.
         *
         * @return enumeration value defined for the name; or new
         *         enumeration value denoting an unknown value for given name
         *         which may be defined by the underlying system.
         */
        public static ConstraintType valueOf(String name) {
            // Fails fast with an explicit exception rather than letting the map lookup decide what
            // happens on null.
            if (name == null) {
                throw new NullPointerException();
            }
            // A miss is not an error: a name the server sends that isn't listed here still yields
            // a usable value, which reports isUnknown() as true.
            ConstraintType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            } else {
                //return unknown enum value
                return new ConstraintType(name);
            }
        }

        /**
         * Returns {@code true} if {@code this} enumeration value is an unknown
         * value for this definition. The underlying system may use enumeration
         * values unknown to this definition.
         *
         * @return {@code boolean} value indicating whether {@code this} is an
         *         unknown value for this enumeration.
         */
        public boolean isUnknown() {
            // Derived from the name, so an unknown value built from any string, "_UNKNOWN"
            // included, reports true, and so does any name not in Values.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the predefined enum value which is equivalent to
         * {@code this} value. If {@code this} is instance of an unknown value,
         * {@link Values#_UNKNOWN} will be returned.
         *
         * @return the predefined enum value which is equivalent to
         *         {@code this} value.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws for names it doesn't know; that exception is what maps
                // them to _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization calls this hook, which swaps the read object for the canonical constant
         * so that == against ENUMERATION etc. holds after a round trip; unknown names still come
         * back as new instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    };


    /**
     * The name of the configuration setting.
     *
     */
    private String name;
    /**
     * Does changing this setting require a reboot to take effect.
     *
     */
    private boolean rebootRequired;
    /**
     * Constraints on the setting, if any.
     *
     */
    private List<Map<ConstraintType, String>> constraints;

    /**
     * Fields which are specific to the actual subclass of this structure,
     * but are not known to this class.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor - does nothing.
     */
    public ConfigurationSetting() {
        super();
    }

    /**
     * Constructor meant to be called when converting internal to external
     * representation of the structure instance.
     *
     * @param __dynamicStructureFields data fields specific to the instance's
     *                                 actual subclass.
     *
     */
    protected ConfigurationSetting(final StructValue __dynamicStructureFields) {
        super();
        // Keeps the wire-level struct so that fields this class has no member for survive when the
        // instance is converted back with _getDataValue.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the name of the configuration setting.
     *
     * @return {@link String} value.
     *
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name of the configuration setting.
     *
     * @param name
     *            name value for
     *            {@link com.vmware.content.ConfigurationSetting} instance.
     *
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns whether changing this setting requires a reboot to take effect.
     *
     * @return {@code boolean} value.
     *
     */
    public boolean getRebootRequired() {
        return this.rebootRequired;
    }

    /**
     * Sets the rebootRequired indicating whether changing this setting requires
     * a reboot to take effect.
     *
     * @param rebootRequired
     *            rebootRequired value for
     *            {@link com.vmware.content.ConfigurationSetting} instance.
     *
     */
    public void setRebootRequired(boolean rebootRequired) {
        this.rebootRequired = rebootRequired;
    }

    /**
     * Returns the constraints on the setting, if any.
     *
     * @return {@link java.util.List} of {@link java.util.Map} with keys
     *         {@link ConstraintType} and values {@link String}.
     *
     */
    public List<Map<ConstraintType, String>> getConstraints() {
        return this.constraints;
    }

    /**
     * Sets the constraints on the configuration setting.
     *
     * @param constraints
     *            constraints value for
     *            {@link com.vmware.content.ConfigurationSetting} instance.
     *
     */
    public void setConstraints(List<Map<ConstraintType, String>> constraints) {
        this.constraints = constraints;
    }

    /**
     * Returns the structure type representing this instance.
     *
     * @return the structure type representing this instance.
     *
     */
    public StructType _getType() {
        return StructDefinitions.configurationSetting;
    }

    /**
     * Returns the dynamic structure value representing this instance.
     *
     * @return {@link StructValue} The dynamic structure value representing this
     *         instance. This method will never return {@code null}.
     *
     */
    public StructValue _getDataValue() {
        // Works on a copy so that building a data value never changes the stored dynamic fields.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones are copied, so the values of the typed
        // members win over stale entries of the same name in the wire struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the underlying StructValue with values from the current instance.
     *
     * @param structValue {@link StructValue} instance.
     *
     */
    protected void _updateDataValue(final StructValue structValue) {
        // The keys "name", "reboot_required" and "constraints" must match the field names
        // registered in __initStructType; getField on any other key gives no field type for the
        // conversion.
        structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("reboot_required", BindingsUtil.toDataValue(this.rebootRequired, _getType().getField("reboot_required"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("constraints", BindingsUtil.toDataValue(this.constraints, _getType().getField("constraints"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the dynamic structure value representing this instance by
     * calling _getType().validate().
     *
     */
    public void _validate() {
        // Validates a freshly built copy, so it checks the current state of the members rather
        // than whatever was last received.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares {@link com.vmware.content.ConfigurationSetting} instances for
     * equality.
     *
     * @return {@code true} if the passed in object represents the same instance
     *         as 'this'.
     *
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are delegated together; keep them paired so that equal instances
        // get equal hash codes.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes hash code for {@link com.vmware.content.ConfigurationSetting}
     * instance.
     *
     * @return hash code for this instance, same objects get the same hash code.
     *
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Generates human readable string representation for
     * {@link com.vmware.content.ConfigurationSetting} instance.
     *
     * @return string representation of this instance.
     *
     */
    @Override
    public String toString() {
        // The dynamic fields are passed in so that the text also shows fields this class doesn't
        // declare.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if this structure instance has type name of a given class.
     *
     * @param clazz
     *            the class whose type name will be checked, must not be
     *            {@code null}.
     *
     * @return {@code true} if this instance has type name of the given class,
     *         {@code false} otherwise.
     *
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on every call; the check looks at that value, not at the Java
        // class.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Tries to convert this instance to an instance of a given class.
     *
     * @param clazz
     *            the class to which this should be converted to, must not be
     *            {@code null}.
     *
     * @return an instance of the given class.
     *
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked; a mismatch shows up as a ClassCastException at the caller's
        // assignment, not here.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the value represented by {@code fieldName} to {@code fieldValue}.
     * This method is meant for working with undefined/dynamic fields.
     *
     * @param fieldName name of the field.
     * @param fieldValue value of the field.
     *
     * @throws BindingsException if the structure contains a static field with
     *                                the same name.
     *
     */
    public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
        // Names of static fields are rejected because _updateDataValue would overwrite them on the
        // next conversion.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        // The struct is created lazily, so an instance with no dynamic fields holds null here.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of the dynamic field represented by {@code fieldName}.
     *
     * @param fieldName name of the field.
     *
     * @return value of the field.
     *
     * @throws BindingsException if the structure does not have such a field.
     *
     */
    public DataValue _getDynamicField(final String fieldName) {
        // Both "no dynamic struct" and "name not present" give the same exception; it never
        // returns null for a missing field.
        if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns names of all dynamic fields of this structure.
     *
     * @return set of dynamic field names, empty if there are none.
     *
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An immutable empty set; callers must not try to add to it.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    public static StructType _getClassType() {
        return StructDefinitions.configurationSetting;
    }

    public String _getCanonicalName() {
        // In case there is inheritance information in the data object,
        // use this information to get the canonical type name
        if (__dynamicStructureFields != null) {
            // A struct received from the wire may carry a subtype's name, so that name takes
            // precedence over this class's static type name.
            return __dynamicStructureFields.getName();
        }
        // There is no parent information, so the name of the static type
        // from the corresponding StructType is used.
        return StructDefinitions.configurationSetting.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories do the same thing: they wrap the given struct as the dynamic fields without
     * reading its static fields into the members.
     */
    public static ConfigurationSetting _newInstance(final StructValue structValue) {
        return new ConfigurationSetting(structValue);
    }

    public static ConfigurationSetting _newInstance2(final StructValue structValue) {
        return new ConfigurationSetting(structValue);
    }

    /**
     * Builder for {@link ConfigurationSetting} instances.
     *
     */
    public final static class Builder {

        private String name;
        /**
         * A primitive, so a builder always supplies false or true; unlike name and constraints it
         * can never be left unset as null.
         */
        private boolean rebootRequired;
        private List<Map<ConstraintType, String>> constraints;

        /**
         * Initialize the Builder.
         *
         * @param name
         *            name of the configuration setting.
         *
         * @param rebootRequired
         *            whether changing the setting requires a reboot.
         *
         * @param constraints
         *            constraints on the setting.
         *
         */
        public Builder(
                String name,
                boolean rebootRequired,
                List<Map<ConstraintType, String>> constraints) {
            // The list is stored by reference; later changes to it by the caller show up in every
            // instance built afterwards.
            this.name = name;
            this.rebootRequired = rebootRequired;
            this.constraints = constraints;
        }

        /**
         * Create ConfigurationSetting.
         *
         */
        public ConfigurationSetting build() {
            // Each build() returns a new instance with no dynamic fields, so _getCanonicalName
            // gives the static type name.
            ConfigurationSetting result = new ConfigurationSetting();
            result.setName(this.name);
            result.setRebootRequired(this.rebootRequired);
            result.setConstraints(this.constraints);
            return result;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> structValidators = null;
        // A LinkedHashMap keeps the fields in insertion order, which sets the order in which the
        // struct type lists them.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("reboot_required", new BooleanType());
        fieldNameDetails = new StructType.FieldNameDetails("reboot_required", "rebootRequired", "getRebootRequired", "setRebootRequired");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of maps, each keyed by ConstraintType; the EnumType name must match the one the
        // service uses for the enumeration.
        fields.put("constraints", new ListType(new MapType(new EnumType("com.vmware.content.configuration_setting.constraint_type", ConstraintType.class), new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("constraints", "constraints", "getConstraints", "setConstraints");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // No struct validators are registered (structValidators is still null), so _validate
        // checks field types only.
        return new StructType("com.vmware.content.configuration_setting", fields, ConfigurationSetting.class, structValidators, false, null, fieldNamesMap, null, null);
    }

}
