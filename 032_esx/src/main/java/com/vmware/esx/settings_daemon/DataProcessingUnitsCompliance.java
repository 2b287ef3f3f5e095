package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
public final class DataProcessingUnitsCompliance implements java.io.Serializable, StaticStructure {

    /**
     * Changing this breaks deserialization of instances serialized under the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Set of data processing units that are compliant with the current
     * desired state.
     */
    private Set<String> compliantDataProcessingUnits;
    /**
     * Set of data processing units that are not compliant with the current
     * desired state.
     */
    private Set<String> nonCompliantDataProcessingUnits;
    /**
     * Set of data processing units that are incompatible.
     */
    private Set<String> incompatibleDataProcessingUnits;
    /**
     * Set of data processing units that are unavailable.
     */
    private Set<String> unavailableDataProcessingUnits;
    /**
     * Map of data processing units to compliance information.
     */
    private Map<String, DataProcessingUnitCompliance> compliance;
    /**
     * Map of data processing units to their information.
     */
    private Map<String, DataProcessingUnitInfo> dataProcessingUnitInfo;

    /**
     * @exclude
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructs an empty data representation of
     * <tt>com.vmware.esx.settings_daemon.data_processing_units_compliance</tt>
     * type.
     */
    public DataProcessingUnitsCompliance() {
    }

    /**
     * Constructs a data representation of
     * <tt>com.vmware.esx.settings_daemon.data_processing_units_compliance</tt>
     * type whose dynamic fields are taken from the specified structure
     * representation.
     * 
     * @param __dynamicFields
     *        {@link StructValue} containing dynamic fields of the structure.
     */
    protected DataProcessingUnitsCompliance(StructValue __dynamicFields) {
        // The given value is kept by reference, not copied, and none of its entries are read into
        // the Java fields, which stay null until set. Every entry, including ones named like
        // static fields, stays in the dynamic store until _getDataValue overwrites the static
        // names in its copy.
        this.__dynamicStructureFields = __dynamicFields;
    }

    /**
     * Returns {@link #compliantDataProcessingUnits}.
     * 
     * @return java.util.Set <String> compliantDataProcessingUnits
     * @see #compliantDataProcessingUnits
     */
    public Set<String> getCompliantDataProcessingUnits() {
        // Returns the stored reference, so changes made through it alter this structure.
        return this.compliantDataProcessingUnits;
    }

    /**
     * Sets {@link #compliantDataProcessingUnits}.
     * 
     * @param compliantDataProcessingUnits
     *        java.util.Set <String> compliantDataProcessingUnits
     * @see #compliantDataProcessingUnits
     */
    public void setCompliantDataProcessingUnits(final Set<String> compliantDataProcessingUnits) {
        // Stores the caller's set itself, not a copy. Later changes to that set show up here and
        // in equals and hashCode. The other setters and the Builder keep their arguments the same
        // way.
        this.compliantDataProcessingUnits = compliantDataProcessingUnits;
    }


    /**
     * Returns {@link #nonCompliantDataProcessingUnits}.
     * 
     * @return java.util.Set <String> nonCompliantDataProcessingUnits
     * @see #nonCompliantDataProcessingUnits
     */
    public Set<String> getNonCompliantDataProcessingUnits() {
        return this.nonCompliantDataProcessingUnits;
    }

    /**
     * Sets {@link #nonCompliantDataProcessingUnits}.
     * 
     * @param nonCompliantDataProcessingUnits
     *        java.util.Set <String> nonCompliantDataProcessingUnits
     * @see #nonCompliantDataProcessingUnits
     */
    public void setNonCompliantDataProcessingUnits(final Set<String> nonCompliantDataProcessingUnits) {
        this.nonCompliantDataProcessingUnits = nonCompliantDataProcessingUnits;
    }


    /**
     * Returns {@link #incompatibleDataProcessingUnits}.
     * 
     * @return java.util.Set <String> incompatibleDataProcessingUnits
     * @see #incompatibleDataProcessingUnits
     */
    public Set<String> getIncompatibleDataProcessingUnits() {
        return this.incompatibleDataProcessingUnits;
    }

    /**
     * Sets {@link #incompatibleDataProcessingUnits}.
     * 
     * @param incompatibleDataProcessingUnits
     *        java.util.Set <String> incompatibleDataProcessingUnits
     * @see #incompatibleDataProcessingUnits
     */
    public void setIncompatibleDataProcessingUnits(final Set<String> incompatibleDataProcessingUnits) {
        this.incompatibleDataProcessingUnits = incompatibleDataProcessingUnits;
    }


    /**
     * Returns {@link #unavailableDataProcessingUnits}.
     * 
     * @return java.util.Set <String> unavailableDataProcessingUnits
     * @see #unavailableDataProcessingUnits
     */
    public Set<String> getUnavailableDataProcessingUnits() {
        return this.unavailableDataProcessingUnits;
    }

    /**
     * Sets {@link #unavailableDataProcessingUnits}.
     * 
     * @param unavailableDataProcessingUnits
     *        java.util.Set <String> unavailableDataProcessingUnits
     * @see #unavailableDataProcessingUnits
     */
    public void setUnavailableDataProcessingUnits(final Set<String> unavailableDataProcessingUnits) {
        this.unavailableDataProcessingUnits = unavailableDataProcessingUnits;
    }


    /**
     * Returns {@link #compliance}.
     * 
     * @return java.util.Map <String,
     *     com.vmware.esx.settings_daemon.DataProcessingUnitCompliance>
     *     compliance
     * @see #compliance
     */
    public Map<String, DataProcessingUnitCompliance> getCompliance() {
        return this.compliance;
    }

    /**
     * Sets {@link #compliance}.
     * 
     * @param compliance
     *        java.util.Map <String,
     *        com.vmware.esx.settings_daemon.DataProcessingUnitCompliance>
     *        compliance
     * @see #compliance
     */
    public void setCompliance(final Map<String, DataProcessingUnitCompliance> compliance) {
        this.compliance = compliance;
    }


    /**
     * Returns {@link #dataProcessingUnitInfo}.
     * 
     * @return java.util.Map <String,
     *     com.vmware.esx.settings_daemon.DataProcessingUnitInfo>
     *     dataProcessingUnitInfo
     * @see #dataProcessingUnitInfo
     */
    public Map<String, DataProcessingUnitInfo> getDataProcessingUnitInfo() {
        return this.dataProcessingUnitInfo;
    }

    /**
     * Sets {@link #dataProcessingUnitInfo}.
     * 
     * @param dataProcessingUnitInfo
     *        java.util.Map <String,
     *        com.vmware.esx.settings_daemon.DataProcessingUnitInfo>
     *        dataProcessingUnitInfo
     * @see #dataProcessingUnitInfo
     */
    public void setDataProcessingUnitInfo(final Map<String, DataProcessingUnitInfo> dataProcessingUnitInfo) {
        this.dataProcessingUnitInfo = dataProcessingUnitInfo;
    }


    /**
     * @return The {@link StructType} representing the type definition of this
     *         structure
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.dataProcessingUnitsCompliance;
    }

    /**
     * @return The {@link StructValue} representing this structure
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Work on a copy so that writing the static fields below never alters the stored
            // dynamic value, and repeated calls start from the same state.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy. A same-named entry already in the dynamic
        // store is replaced by the Java field's value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(final StructValue dataValue) {
        // Each key must match a field name registered in __initStructType. getField looks up the
        // declared type by that name to drive the conversion.
        dataValue.setField("compliant_data_processing_units",
            BindingsUtil.toDataValue(compliantDataProcessingUnits, _getType().getField("compliant_data_processing_units"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("non_compliant_data_processing_units",
            BindingsUtil.toDataValue(nonCompliantDataProcessingUnits, _getType().getField("non_compliant_data_processing_units"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("incompatible_data_processing_units",
            BindingsUtil.toDataValue(incompatibleDataProcessingUnits, _getType().getField("incompatible_data_processing_units"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unavailable_data_processing_units",
            BindingsUtil.toDataValue(unavailableDataProcessingUnits, _getType().getField("unavailable_data_processing_units"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("compliance",
            BindingsUtil.toDataValue(compliance, _getType().getField("compliance"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("data_processing_unit_info",
            BindingsUtil.toDataValue(dataProcessingUnitInfo, _getType().getField("data_processing_unit_info"),
                                              TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * @throws BindingsException
     *         If the structure contains dynamic or undefined fields
     */
    @Override
    public void _validate() {
        // Checks the converted value, dynamic fields included, so it sees exactly what
        // _getDataValue produces.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares DataProcessingUnitsCompliance objects
     * 
     * @param object
     *        The object to compare with
     * @return true If the other object is if the exact same type and contains
     *         exactly the same data (both static and dynamic fields), false
     *         otherwise
     */
    @Override
    public boolean equals(final Object object) {
        // Covers static and dynamic fields alike. hashCode uses the same utility and must stay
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
        // Dynamic fields are passed in so they appear in the text as well.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return The indicator for type of this structure
     */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> otherType) {
        // Builds the full data value on every call, including a copy of the dynamic fields.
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
        // Uses the same date-time converter as _updateDataValue.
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
        // Static names are refused because _getDataValue writes static fields over the copied
        // dynamic ones, so such an entry would be silently replaced.
        if (staticFields.contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily under this type's canonical name. Instances that never get a dynamic
        // field keep this null.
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
        // An absent name throws instead of returning null, including when no dynamic field was
        // ever set.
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
        // Empty when no dynamic field exists. After _newInstance the names come from the wrapped
        // value and may include static field names too.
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
        return StructDefinitions.dataProcessingUnitsCompliance;
    }

    /**
     * @return The canonical name of the type
     */
    public String _getCanonicalName() {
        // An instance wrapping a StructValue reports that value's name, which can differ from this
        // type's name. Otherwise the shared definition's name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.dataProcessingUnitsCompliance.getName();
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
     * @return The {@link DataProcessingUnitsCompliance} instance representing
     *         the {@link StructValue}
     */
    public static DataProcessingUnitsCompliance _newInstance(final StructValue dataValue) {
        // Wraps dataValue without reading its static fields into the Java fields. See the
        // protected constructor.
        return new DataProcessingUnitsCompliance(dataValue);
    }

    /**
     * @return The {@link DataProcessingUnitsCompliance} instance representing
     *         the {@link StructValue}
     */
    public static DataProcessingUnitsCompliance _newInstance2(final StructValue dataValue) {
        // Behaves exactly like _newInstance.
        return new DataProcessingUnitsCompliance(dataValue);
    }


    /**
     * Builder class for {@link DataProcessingUnitsCompliance} structure type.
     * 
     * @see DataProcessingUnitsCompliance
     */
    public final static class Builder {
        private Set<String> compliantDataProcessingUnits;
        private Set<String> nonCompliantDataProcessingUnits;
        private Set<String> incompatibleDataProcessingUnits;
        private Set<String> unavailableDataProcessingUnits;
        private Map<String, DataProcessingUnitCompliance> compliance;
        private Map<String, DataProcessingUnitInfo> dataProcessingUnitInfo;

        /**
         * Builder class for {@link DataProcessingUnitsCompliance} structure
         * type.
         * 
         * @param compliantDataProcessingUnits
         *        value for compliantDataProcessingUnits
         * @param nonCompliantDataProcessingUnits
         *        value for nonCompliantDataProcessingUnits
         * @param incompatibleDataProcessingUnits
         *        value for incompatibleDataProcessingUnits
         * @param unavailableDataProcessingUnits
         *        value for unavailableDataProcessingUnits
         * @param compliance
         *        value for compliance
         * @param dataProcessingUnitInfo
         *        value for dataProcessingUnitInfo
         * @see DataProcessingUnitsCompliance#compliantDataProcessingUnits
         * @see DataProcessingUnitsCompliance#nonCompliantDataProcessingUnits
         * @see DataProcessingUnitsCompliance#incompatibleDataProcessingUnits
         * @see DataProcessingUnitsCompliance#unavailableDataProcessingUnits
         * @see DataProcessingUnitsCompliance#compliance
         * @see DataProcessingUnitsCompliance#dataProcessingUnitInfo
         */
        public Builder(final Set<String> compliantDataProcessingUnits, final Set<String> nonCompliantDataProcessingUnits, final Set<String> incompatibleDataProcessingUnits, final Set<String> unavailableDataProcessingUnits, final Map<String, DataProcessingUnitCompliance> compliance, final Map<String, DataProcessingUnitInfo> dataProcessingUnitInfo) {
            // All six values are required by this constructor. There are no per-field setters, and
            // each value is kept by reference.
            this.compliantDataProcessingUnits = compliantDataProcessingUnits;
            this.nonCompliantDataProcessingUnits = nonCompliantDataProcessingUnits;
            this.incompatibleDataProcessingUnits = incompatibleDataProcessingUnits;
            this.unavailableDataProcessingUnits = unavailableDataProcessingUnits;
            this.compliance = compliance;
            this.dataProcessingUnitInfo = dataProcessingUnitInfo;
        }

        /**
         * Build a {@link DataProcessingUnitsCompliance} instance
         */
        public DataProcessingUnitsCompliance build() {
            // Each build creates a new instance, but every instance built shares the builder's
            // sets and maps.
            final DataProcessingUnitsCompliance data = new DataProcessingUnitsCompliance();
            data.compliantDataProcessingUnits = this.compliantDataProcessingUnits;
            data.nonCompliantDataProcessingUnits = this.nonCompliantDataProcessingUnits;
            data.incompatibleDataProcessingUnits = this.incompatibleDataProcessingUnits;
            data.unavailableDataProcessingUnits = this.unavailableDataProcessingUnits;
            data.compliance = this.compliance;
            data.dataProcessingUnitInfo = this.dataProcessingUnitInfo;
            return data;
        }

    }
    static StructType __initStructType() {
        StructType.FieldNameDetails curr = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in the order they are put here, so reordering these blocks
        // changes the field order of the type definition.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Only looked up by canonical name, so a plain HashMap is enough.
        final Map<String, StructType.FieldNameDetails> fieldDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // All four sets hold identifiers of the same resource type that keys the two maps below.
        // None of the six fields is wrapped in OptionalType.
        fields.put("compliant_data_processing_units", new SetType(new IdType("com.vmware.esx.settings.data_processing_unit")));
        // Links the wire name to the Java field, getter and setter names. These strings must match
        // the member names above.
        curr = new StructType.FieldNameDetails("compliant_data_processing_units",
                                    "compliantDataProcessingUnits", "getCompliantDataProcessingUnits",
                                    "setCompliantDataProcessingUnits");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        fields.put("non_compliant_data_processing_units", new SetType(new IdType("com.vmware.esx.settings.data_processing_unit")));
        curr = new StructType.FieldNameDetails("non_compliant_data_processing_units",
                                    "nonCompliantDataProcessingUnits", "getNonCompliantDataProcessingUnits",
                                    "setNonCompliantDataProcessingUnits");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        fields.put("incompatible_data_processing_units", new SetType(new IdType("com.vmware.esx.settings.data_processing_unit")));
        curr = new StructType.FieldNameDetails("incompatible_data_processing_units",
                                    "incompatibleDataProcessingUnits", "getIncompatibleDataProcessingUnits",
                                    "setIncompatibleDataProcessingUnits");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        fields.put("unavailable_data_processing_units", new SetType(new IdType("com.vmware.esx.settings.data_processing_unit")));
        curr = new StructType.FieldNameDetails("unavailable_data_processing_units",
                                    "unavailableDataProcessingUnits", "getUnavailableDataProcessingUnits",
                                    "setUnavailableDataProcessingUnits");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        // The TypeReference defers looking up the nested structure type until resolve is called,
        // so this method does not need that StructDefinitions field to be set yet.
        fields.put("compliance", new MapType(new IdType("com.vmware.esx.settings.data_processing_unit"), new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.dataProcessingUnitCompliance;
            }
        }));
        curr = new StructType.FieldNameDetails("compliance",
                                    "compliance", "getCompliance",
                                    "setCompliance");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        fields.put("data_processing_unit_info", new MapType(new IdType("com.vmware.esx.settings.data_processing_unit"), new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.dataProcessingUnitInfo;
            }
        }));
        curr = new StructType.FieldNameDetails("data_processing_unit_info",
                                    "dataProcessingUnitInfo", "getDataProcessingUnitInfo",
                                    "setDataProcessingUnitInfo");
        fieldDetailsMap.put(curr.getCanonicalName(), curr);
        return new StructType("com.vmware.esx.settings_daemon.data_processing_units_compliance",
                              fields,
                              DataProcessingUnitsCompliance.class,
                              validators,
                              false,
                              null,
                              fieldDetailsMap,
                              null,
                              null);
    }
}
