package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * @exclude
 */
public final class HardwareModuleDetails implements java.io.Serializable, StaticStructure {

    /**
     * Changing this breaks deserialization of instances serialized under the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The class of the module.
     */
    private HardwareModuleClass componentClass;
    /**
     * The description of the module.
     */
    private String description;

    /**
     * @exclude
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructs an empty data representation of
     * <tt>com.vmware.esx.settings_daemon.hardware_module_details</tt> type.
     */
    public HardwareModuleDetails() {
    }

    /**
     * Constructs a data representation of
     * <tt>com.vmware.esx.settings_daemon.hardware_module_details</tt> type
     * whose dynamic fields are taken from the specified structure
     * representation.
     * 
     * @param __dynamicFields
     *        {@link StructValue} containing dynamic fields of the structure.
     */
    protected HardwareModuleDetails(StructValue __dynamicFields) {
        // The given value is kept by reference, not copied, and its entries are not read into
        // componentClass or description, which stay null until set. Entries named like static
        // fields remain in the dynamic store until _getDataValue overwrites them in its copy.
        this.__dynamicStructureFields = __dynamicFields;
    }

    /**
     * Returns {@link #componentClass}.
     * 
     * @return com.vmware.esx.settings_daemon.HardwareModuleClass componentClass
     * @see #componentClass
     */
    public HardwareModuleClass getComponentClass() {
        return this.componentClass;
    }

    /**
     * Sets {@link #componentClass}.
     * 
     * @param componentClass
     *        com.vmware.esx.settings_daemon.HardwareModuleClass componentClass
     * @see #componentClass
     */
    public void setComponentClass(final HardwareModuleClass componentClass) {
        this.componentClass = componentClass;
    }


    /**
     * Returns {@link #description}.
     * 
     * @return java.lang.String description
     * @see #description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets {@link #description}.
     * 
     * @param description
     *        java.lang.String description
     * @see #description
     */
    public void setDescription(final String description) {
        this.description = description;
    }


    /**
     * @return The {@link StructType} representing the type definition of this
     *         structure
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.hardwareModuleDetails;
    }

    /**
     * @return The {@link StructValue} representing this structure
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy so that writing the static fields never alters the stored dynamic value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy, so static fields replace any same-named dynamic entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(final StructValue dataValue) {
        // Keys must match the names registered in __initStructType, which supply the declared type
        // for conversion.
        dataValue.setField("component_class",
            BindingsUtil.toDataValue(componentClass, _getType().getField("component_class"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description",
            BindingsUtil.toDataValue(description, _getType().getField("description"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * @throws BindingsException
     *         If the structure contains dynamic or undefined fields
     */
    @Override
    public void _validate() {
        // Checks the converted value, dynamic fields included, so an unset required
        // component_class is judged by the declared type.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares HardwareModuleDetails objects
     * 
     * @param object
     *        The object to compare with
     * @return true If the other object is if the exact same type and contains
     *         exactly the same data (both static and dynamic fields), false
     *         otherwise
     */
    @Override
    public boolean equals(final Object object) {
        // Covers static and dynamic fields. hashCode uses the same utility and must stay
        // consistent with this.
        return BindingsUtil.areEqual(this, object);
    }

    /**
     * @return The hash code of the structure
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return The string representation of the structure
     */
    @Override
    public String toString() {
        // Dynamic fields are passed in so they appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return The indicator for type of this structure
     */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> otherType) {
        // Builds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), otherType);
    }

    /**
     * @return The value of this structure represented by the structure
     *         specified in the argument
     * @throws BindingsException
     *         If the argument structure doesn't represent the same data as this
     *         structure.
     */
    @Override
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the specified dynamic field.
     * 
     * @param name
     *        The name of the field to be set
     * @param value
     *        The {@link DataValue} representation of the field value
     * @throws BindingsException
     *         If the bindings structure contains static field with the same
     *         name.
     */
    @Override
    public void _setDynamicField(final String name, final DataValue value) {
        final Set<String> staticFields = this._getType().getFieldNames();
        // Static names are refused because _getDataValue would replace such an entry with the Java
        // field's value.
        if (staticFields.contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily under this type's canonical name. It stays null if no dynamic field is
        // ever set.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Retrieves the dynamic field with the specified name.
     * 
     * @param name
     *        The name of the field to be retrieved.
     * @throws BindingsException
     *         If the bindings structure doesn't contain dynamic field with the
     *         specified name
     */
    @Override
    public DataValue _getDynamicField(final String name) {
        // An absent name throws instead of returning null, including when no dynamic field exists.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * Returns the dynamic field names in this bindings struct
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // Empty when no dynamic field exists. After _newInstance the names may include static
        // field names too.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return The {@link StructType} representing the type definition of this
     *         structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.hardwareModuleDetails;
    }

    /**
     * @return The canonical name of the type
     */
    public String _getCanonicalName() {
        // A wrapped StructValue reports its own name, which can differ from this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.hardwareModuleDetails.getName();
    }

    /**
     * @return The canonical name of the type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @return The {@link HardwareModuleDetails} instance representing the
     *         {@link StructValue}
     */
    public static HardwareModuleDetails _newInstance(final StructValue dataValue) {
        // Wraps dataValue without reading its static fields into the Java fields.
        return new HardwareModuleDetails(dataValue);
    }

    /**
     * @return The {@link HardwareModuleDetails} instance representing the
     *         {@link StructValue}
     */
    public static HardwareModuleDetails _newInstance2(final StructValue dataValue) {
        // Behaves exactly like _newInstance.
        return new HardwareModuleDetails(dataValue);
    }


    /**
     * Builder class for {@link HardwareModuleDetails} structure type.
     * 
     * @see HardwareModuleDetails
     */
    public final static class Builder {
        private HardwareModuleClass componentClass;
        private String description;

        /**
         * Builder class for {@link HardwareModuleDetails} structure type.
         * 
         * @param componentClass
         *        value for componentClass
         * @see HardwareModuleDetails#componentClass
         */
        public Builder(final HardwareModuleClass componentClass) {
            // componentClass is the only constructor argument, matching the one required field.
            // description is optional and set separately.
            this.componentClass = componentClass;
        }

        /**
         * Sets {@link #description}.
         * 
         * @param description
         *        java.lang.String description
         * @see #description
         */
        public Builder setDescription(final String description) {
            this.description = description;
            // Returns this so calls can be chained before build.
            return this;
        }

        /**
         * Build a {@link HardwareModuleDetails} instance
         */
        public HardwareModuleDetails build() {
            // Each build makes a new instance. description stays null unless setDescription was
            // called.
            final HardwareModuleDetails data = new HardwareModuleDetails();
            data.componentClass = this.componentClass;
            data.description = this.description;
            return data;
        }

    }
    static StructType __initStructType() {
        StructType.FieldNameDetails curr = null;
        List<ConstraintValidator> validators = null;
        // Insertion order here is the field order of the type definition.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, StructType.FieldNameDetails> fieldDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // component_class is required. description below is wrapped in OptionalType and may stay
        // null.
        fields.put("component_class", new EnumType("com.vmware.esx.settings_daemon.hardware_module_class", HardwareModuleClass.class));
        curr = new StructType.FieldNameDetails("component_class",
                                    "componentClass", "getComponentClass",
                                    "setComponentClass");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        fields.put("description", new OptionalType(new StringType()));
        curr = new StructType.FieldNameDetails("description",
                                    "description", "getDescription",
                                    "setDescription");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        return new StructType("com.vmware.esx.settings_daemon.hardware_module_details",
                              fields,
                              HardwareModuleDetails.class,
                              validators,
                              false,
                              null,
                              fieldDetailsMap,
                              null,
                              null);
    }
}
