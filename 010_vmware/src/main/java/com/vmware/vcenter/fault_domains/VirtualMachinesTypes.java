package com.vmware.vcenter.fault_domains;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface defines the data types for the virtual_machines service.
 */
public interface VirtualMachinesTypes {
    /**
     * Service id string for given service
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.fault_domains.virtual_machines";

    /**
     * Filter specification for retrieving results that fall under various fault
     * domains and zones.
     * 
     * <p>The structure can contain static fields as well as dynamic fields.
     * Dynamic fields can be accessed with the following helper methods:
     * <ul>
     * <li>{@link #_setDynamicField} (String fieldName, DataValue value)</li>
     * <li>{@link #_getDynamicField} (String fieldName)</li>
     * <li>{@link #_getDynamicFieldNames} ()</li>
     * </ul>
     */
    public static final class FilterSpec 
        implements Serializable, StaticStructure {

        /**
         * Serial version identifier.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Dynamic fields used for extensibility.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructs an empty instance.
         */
        public FilterSpec() {
        }

        /**
         * Constructs an instance using dynamic data values.
         * 
         * @param fields mapping of the individual fields to their dynamic value holders
         */
        protected FilterSpec(
            StructValue fields
        ) {
            // Only the StructValue is kept; every value it holds is reached through the
            // dynamic-field methods.
            __dynamicStructureFields = fields;
        }

        /**
         * Returns the type information for this structure.
         * 
         * @return StructType
         */
        @Override
        public StructType _getType() {
            return VirtualMachinesDefinitions.filterSpec;
        }

        /**
         * Converts the value to it equivalent runtime representation {@link
         * StructValue}.
         * 
         * @return StructValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from copy() of the dynamic fields; since FilterSpec has no static fields,
                // the result carries only what was set dynamically.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Writes nothing for FilterSpec, because its _updateDataValue is empty.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates a StructValue for this instance.
         * 
         * @param dataValue StructValue instance.
         */
        protected void _updateDataValue(StructValue dataValue) {
        }

        /**
         * Checks the validity of this instance.
         */
        @Override
        public void _validate() {
            // Validates the data value made from the dynamic fields alone.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // FilterSpec declares no static fields, so this check rejects no name and any field
            // name can be set dynamically.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with "
                        + "name "+fieldName);
            }
            // The container is created on first use, named with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing field is reported by exception, never by returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field "
                        + "with name "+fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set until a dynamic field is set or the instance is built from a
            // StructValue.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type information for this class.
         * 
         * @return StructType
         */
        public static StructType _getClassType() {
            return VirtualMachinesDefinitions.filterSpec;
        }

        /**
         * Gets the canonical name for the actual structure represented by the
         * current instance.
         * 
         * @return String
         */
        @Override
        public String _getCanonicalName() {
            // For an instance built from a StructValue, this is that value's own name and may
            // differ from the class's type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VirtualMachinesDefinitions.filterSpec.getName();
            }
        }

        /**
         * Gets the canonical name of this class's type.
         * 
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue.
         * 
         * @return StructValue
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return FilterSpec.
         */
        public static FilterSpec _newInstance(StructValue fields) {
            // The given StructValue is kept by reference, so later _setDynamicField calls write
            // into the caller's object.
            return new FilterSpec(fields);
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return FilterSpec.
         */
        public static FilterSpec _newInstance2(StructValue fields) {
            return new FilterSpec(fields);
        }

        /**
         * A builder for instances of {@link FilterSpec}.
         */
        public static final class Builder {
            /**
             * Constructs the builder object to instantiate {@link FilterSpec}.
             */
            public Builder() {}

            /**
             * Builds the instance of {@link FilterSpec}.
             * 
             * @return FilterSpec
             */
            public FilterSpec build() {
                // With no static fields the builder has nothing to set. Dynamic fields have to be
                // added on the built instance with _setDynamicField.
                FilterSpec temp = new FilterSpec();
                return temp;
            }

        }

        /**
         * Initializes the type of this class.
         * 
         * @return StructType
         */
        static StructType __initStructType() {
            // No cross-field constraints are attached to this type.
            final java.util.List<ConstraintValidator> validators = null;
            // The field map is left empty. FilterSpec has no static fields, so everything it
            // carries is held as dynamic fields.
            final Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.fault_domains.virtual_machines.filter_spec",
                        fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * The {@code VirtualMachinesTypes.IterationSpec} structure provides options
     * for iterating through the results of a virtual machine listing.
     * 
     * <p>The structure can contain static fields as well as dynamic fields.
     * Dynamic fields can be accessed with the following helper methods:
     * <ul>
     * <li>{@link #_setDynamicField} (String fieldName, DataValue value)</li>
     * <li>{@link #_getDynamicField} (String fieldName)</li>
     * <li>{@link #_getDynamicFieldNames} ()</li>
     * </ul>
     */
    public static final class IterationSpec 
        implements Serializable, StaticStructure {

        /**
         * Serial version identifier.
         */
        private static final long serialVersionUID = 1L;

        /**
         * {@link String} to specify where in the list results to begin.
         */
        private String marker;

        /**
         * {@link Long} specifying a suggested maximum number of results to
         * return in a single page.
         */
        private Long pageSize;

        /**
         * Dynamic fields used for extensibility.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructs an empty instance.
         */
        public IterationSpec() {
        }

        /**
         * Constructs an instance using dynamic data values.
         * 
         * @param fields mapping of the individual fields to their dynamic value holders
         */
        protected IterationSpec(
            StructValue fields
        ) {
            // Only the StructValue is kept. Marker and pageSize are not read from it and stay null
            // until they are assigned through the setters.
            __dynamicStructureFields = fields;
        }

        /**
         * Retrieves marker property.
         * 
         * @return String
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Assigns marker property.
         * 
         * @param marker {@link String} to assign
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Retrieves pageSize property.
         * 
         * @return Long
         */
        public Long getPageSize() {
            return pageSize;
        }

        /**
         * Assigns pageSize property.
         * 
         * @param pageSize {@link Long} to assign
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the type information for this structure.
         * 
         * @return StructType
         */
        @Override
        public StructType _getType() {
            return VirtualMachinesDefinitions.iterationSpec;
        }

        /**
         * Converts the value to it equivalent runtime representation {@link
         * StructValue}.
         * 
         * @return StructValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from copy() of the dynamic fields, so the static-field writes in
                // _updateDataValue go into the returned value, and __dynamicStructureFields holds
                // only what was set as dynamic.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones are copied in. Marker and page_size
            // in the result therefore always come from the Java fields, overriding any entry of
            // the same name carried in by the StructValue constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates a StructValue for this instance.
         * 
         * @param dataValue StructValue instance.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The key is the wire name page_size, not the Java name pageSize. It must match the
            // key put into fields in __initStructType, since getField looks the field type up by
            // that key.
            dataValue.setField("page_size", BindingsUtil.toDataValue(pageSize, _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the validity of this instance.
         */
        @Override
        public void _validate() {
            // Validates the combined data value, static plus dynamic fields, against the
            // definition.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashing are both delegated to BindingsUtil, so they stay consistent
            // only if they are changed together.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed in so they appear in the text alongside the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a fresh data value, including the copy of dynamic fields, on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static names are compared in their wire form (marker, page_size), so a dynamic field
            // named pageSize is not rejected here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with "
                        + "name "+fieldName);
            }
            // The container is created on first use and named with this type's canonical name, so
            // _getCanonicalName then matches the class's type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing field is reported by exception and never by returning null. This includes
            // the case where no dynamic field has been set at all.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field "
                        + "with name "+fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set when no dynamic field has been set and the instance was not
            // built from a StructValue.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type information for this class.
         * 
         * @return StructType
         */
        public static StructType _getClassType() {
            return VirtualMachinesDefinitions.iterationSpec;
        }

        /**
         * Gets the canonical name for the actual structure represented by the
         * current instance.
         * 
         * @return String
         */
        @Override
        public String _getCanonicalName() {
            // For an instance built from a StructValue, this is that value's own name, which need
            // not equal this class's type name. Otherwise it is the name from the definition.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VirtualMachinesDefinitions.iterationSpec.getName();
            }
        }

        /**
         * Gets the canonical name of this class's type.
         * 
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue.
         * 
         * @return StructValue
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return IterationSpec.
         */
        public static IterationSpec _newInstance(StructValue fields) {
            // The given StructValue is kept by reference, not copied. Later _setDynamicField calls
            // on the instance write into the caller's object, and later changes by the caller show
            // up here.
            return new IterationSpec(fields);
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return IterationSpec.
         */
        public static IterationSpec _newInstance2(StructValue fields) {
            // Behaves exactly as _newInstance, keeping the StructValue by reference.
            return new IterationSpec(fields);
        }

        /**
         * A builder for instances of {@link IterationSpec}.
         */
        public static final class Builder {
            /**
             * {@link String} to specify where in the list results to begin.
             */
            private String marker;
            /**
             * {@link Long} specifying a suggested maximum number of results to
             * return in a single page.
             */
            private Long pageSize;

            /**
             * Constructs the builder object to instantiate {@link
             * IterationSpec}.
             */
            public Builder() {
            }

            /**
             * Sets marker property and returns the {@link Builder} instance for
             * method chaining.
             * 
             * @param marker {@link String} to assign
             * @return Builder
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * Sets pageSize property and returns the {@link Builder} instance
             * for method chaining.
             * 
             * @param pageSize {@link Long} to assign
             * @return Builder
             */
            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Builds the instance of {@link IterationSpec}.
             * 
             * @return IterationSpec
             */
            public IterationSpec build() {
                // Both properties are optional, so a builder with nothing set yields an instance
                // whose marker and page size are null.
                IterationSpec temp = new IterationSpec();
                temp.setMarker(marker);
                temp.setPageSize(pageSize);
                return temp;
            }

        }

        /**
         * Initializes the type of this class.
         * 
         * @return StructType
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;

            // No cross-field constraints are attached, so validation checks each field against its
            // own type only.
            final java.util.List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in insertion order, marker before page_size; the
            // order of the put calls below sets it.
            final Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            // Wrapped in OptionalType, so null is an allowed value for marker.
            fields.put("marker", new OptionalType(new StringType()));
            // The details link the wire name to the Java property name and accessor names.
            // Renaming getMarker or setMarker requires changing these strings as well.
            details = new StructType.FieldNameDetails(
                "marker", "marker", "getMarker", "setMarker"
            );
            // Details are keyed by the canonical (wire) name, the same key used in fields.
            fieldNameDetails.put(details.getCanonicalName(), details);
            // page_size is an IntegerType on the wire but a Long in Java.
            fields.put("page_size", new OptionalType(new IntegerType()));
            // Wire name page_size maps to Java name pageSize here. Both strings must stay in step
            // with the key used in _updateDataValue and with the accessor names.
            details = new StructType.FieldNameDetails(
                "page_size", "pageSize", "getPageSize", "setPageSize"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.fault_domains.virtual_machines.iteration_spec",
                        fields, IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * {@link VirtualMachinesTypes.ListItem} contains the information of the the
     * virtual machine attached to a fault domain.
     * 
     * <p>The structure can contain static fields as well as dynamic fields.
     * Dynamic fields can be accessed with the following helper methods:
     * <ul>
     * <li>{@link #_setDynamicField} (String fieldName, DataValue value)</li>
     * <li>{@link #_getDynamicField} (String fieldName)</li>
     * <li>{@link #_getDynamicFieldNames} ()</li>
     * </ul>
     */
    public static final class ListItem 
        implements Serializable, StaticStructure {

        /**
         * Serial version identifier.
         */
        private static final long serialVersionUID = 1L;

        /**
         * {@link String} identifier of the {@code VirtualMachine} mapped to the
         * fault domain.
         * 
         * <p>When methods return a value of this class as a return value, the
         * attribute will be an identifier for the resource type:
         * {@code VirtualMachine}.
         * <p>When methods accept a value of this class as a parameter, the
         * attribute should be an identifier for the resource type:
         * {@code VirtualMachine}.
         */
        private String vm;

        /**
         * Dynamic fields used for extensibility.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructs an empty instance.
         */
        public ListItem() {
        }

        /**
         * Constructs an instance using dynamic data values.
         * 
         * @param fields mapping of the individual fields to their dynamic value holders
         */
        protected ListItem(
            StructValue fields
        ) {
            // Only the StructValue is kept. vm is not read from it and stays null until setVm is
            // called.
            __dynamicStructureFields = fields;
        }

        /**
         * Retrieves vm property.
         * 
         * <p>When methods return a value of this class as a return value, the
         * attribute will be an identifier for the resource type:
         * {@code VirtualMachine}.
         * <p>When methods accept a value of this class as a parameter, the
         * attribute should be an identifier for the resource type:
         * {@code VirtualMachine}.
         * 
         * @return String
         */
        public String getVm() {
            return vm;
        }

        /**
         * Assigns vm property.
         * 
         * <p>When methods return a value of this class as a return value, the
         * attribute will be an identifier for the resource type:
         * {@code VirtualMachine}.
         * <p>When methods accept a value of this class as a parameter, the
         * attribute should be an identifier for the resource type:
         * {@code VirtualMachine}.
         * @param vm {@link String} to assign
         */
        public void setVm(String vm) {
            this.vm = vm;
        }

        /**
         * Returns the type information for this structure.
         * 
         * @return StructType
         */
        @Override
        public StructType _getType() {
            return VirtualMachinesDefinitions.listItem;
        }

        /**
         * Converts the value to it equivalent runtime representation {@link
         * StructValue}.
         * 
         * @return StructValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from copy() of the dynamic fields, so writing vm below targets the
                // returned value, not the stored one.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // vm is written last, so the Java field overrides any vm entry carried in by the
            // StructValue constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates a StructValue for this instance.
         * 
         * @param dataValue StructValue instance.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The key vm must match the key put into fields in __initStructType.
            dataValue.setField("vm", BindingsUtil.toDataValue(vm, _getType().getField("vm"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the validity of this instance.
         */
        @Override
        public void _validate() {
            // Validates static and dynamic fields together. Because vm is not optional in the
            // type, its value is checked as a required identifier.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // The only static name is vm; any other name is accepted as dynamic.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with "
                        + "name "+fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing field is reported by exception, never by returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field "
                        + "with name "+fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type information for this class.
         * 
         * @return StructType
         */
        public static StructType _getClassType() {
            return VirtualMachinesDefinitions.listItem;
        }

        /**
         * Gets the canonical name for the actual structure represented by the
         * current instance.
         * 
         * @return String
         */
        @Override
        public String _getCanonicalName() {
            // For an instance built from a StructValue, this is that value's own name and may
            // differ from the class's type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VirtualMachinesDefinitions.listItem.getName();
            }
        }

        /**
         * Gets the canonical name of this class's type.
         * 
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue.
         * 
         * @return StructValue
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return ListItem.
         */
        public static ListItem _newInstance(StructValue fields) {
            // The given StructValue is kept by reference, so later _setDynamicField calls write
            // into the caller's object.
            return new ListItem(fields);
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return ListItem.
         */
        public static ListItem _newInstance2(StructValue fields) {
            return new ListItem(fields);
        }

        /**
         * A builder for instances of {@link ListItem}.
         */
        public static final class Builder {
            /**
             * {@link String} identifier of the {@code VirtualMachine} mapped to
             * the fault domain.
             * 
             * <p>When methods return a value of this class as a return value, the
             * attribute will be an identifier for the resource type:
             * {@code VirtualMachine}.
             * <p>When methods accept a value of this class as a parameter, the
             * attribute should be an identifier for the resource type:
             * {@code VirtualMachine}.
             */
            private String vm;

            /**
             * Constructs the builder object to instantiate {@link ListItem}.
             * 
             * @param vm {@link String} identifier of the {@code VirtualMachine}
             *                           mapped to the fault domain.
             *                           <p>When methods return a value of this
             *                           class as a return value, the attribute
             *                           will be an identifier for the resource
             *                           type: {@code VirtualMachine}.
             *                           <p>When methods accept a value of this
             *                           class as a parameter, the attribute
             *                           should be an identifier for the resource
             *                           type: {@code VirtualMachine}.
             *                           
             */
            public Builder(String vm) {
                // The required vm is taken by the constructor rather than a setter. No null check
                // is made here.
                this.vm = vm;
            }

            /**
             * Builds the instance of {@link ListItem}.
             * 
             * @return ListItem
             */
            public ListItem build() {
                // The instance gets vm from the builder's constructor argument as given, null
                // included.
                ListItem temp = new ListItem();
                temp.setVm(vm);
                return temp;
            }

        }

        /**
         * Initializes the type of this class.
         * 
         * @return StructType
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;

            final java.util.List<ConstraintValidator> validators = null;
            final Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            // vm is an IdType for the resource type VirtualMachine. Unlike marker and page_size,
            // it is not wrapped in OptionalType, so the type treats it as required.
            fields.put("vm", new IdType("VirtualMachine"));
            details = new StructType.FieldNameDetails(
                "vm", "vm", "getVm", "setVm"
            );
            // Details are keyed by the canonical name; renaming getVm or setVm requires changing
            // the strings above.
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.fault_domains.virtual_machines.list_item",
                        fields, ListItem.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * The {@code VirtualMachinesTypes.ListResult} structure provides the
     * results of a listing of the virtual machines at the fault domain level.
     * 
     * <p>The structure can contain static fields as well as dynamic fields.
     * Dynamic fields can be accessed with the following helper methods:
     * <ul>
     * <li>{@link #_setDynamicField} (String fieldName, DataValue value)</li>
     * <li>{@link #_getDynamicField} (String fieldName)</li>
     * <li>{@link #_getDynamicFieldNames} ()</li>
     * </ul>
     */
    public static final class ListResult 
        implements Serializable, StaticStructure {

        /**
         * Serial version identifier.
         */
        private static final long serialVersionUID = 1L;

        /**
         * List of virtual machines in the fault domain.
         */
        private List<ListItem> items;

        /**
         * Marker, if needed, to continue listing results.
         */
        private String marker;

        /**
         * Dynamic fields used for extensibility.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructs an empty instance.
         */
        public ListResult() {
        }

        /**
         * Constructs an instance using dynamic data values.
         * 
         * @param fields mapping of the individual fields to their dynamic value holders
         */
        protected ListResult(
            StructValue fields
        ) {
            // Only the StructValue is kept. Items and marker are not read from it and stay null
            // until set.
            __dynamicStructureFields = fields;
        }

        /**
         * Retrieves items property.
         * 
         * @return List
         */
        public List<ListItem> getItems() {
            // Returns the stored list itself, so changes made through it alter this instance.
            return items;
        }

        /**
         * Assigns items property.
         * 
         * @param items List to assign
         */
        public void setItems(List<ListItem> items) {
            // The list is stored by reference. Later changes to the caller's list show up in this
            // instance and through getItems.
            this.items = items;
        }

        /**
         * Retrieves marker property.
         * 
         * @return String
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Assigns marker property.
         * 
         * @param marker {@link String} to assign
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Returns the type information for this structure.
         * 
         * @return StructType
         */
        @Override
        public StructType _getType() {
            return VirtualMachinesDefinitions.listResult;
        }

        /**
         * Converts the value to it equivalent runtime representation {@link
         * StructValue}.
         * 
         * @return StructValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from copy() of the dynamic fields, so writing items and marker below
                // targets the returned value, not the stored one.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so items and marker from the Java fields override
            // same-named entries carried in by the StructValue constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates a StructValue for this instance.
         * 
         * @param dataValue StructValue instance.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys items and marker must match the keys put into fields in __initStructType.
            dataValue.setField("items", BindingsUtil.toDataValue(items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the validity of this instance.
         */
        @Override
        public void _validate() {
            // Validates static and dynamic fields together against the definition, where items is
            // required and marker is optional.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static names items and marker are rejected; any other name is accepted as dynamic.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with "
                        + "name "+fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing field is reported by exception, never by returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field "
                        + "with name "+fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type information for this class.
         * 
         * @return StructType
         */
        public static StructType _getClassType() {
            return VirtualMachinesDefinitions.listResult;
        }

        /**
         * Gets the canonical name for the actual structure represented by the
         * current instance.
         * 
         * @return String
         */
        @Override
        public String _getCanonicalName() {
            // For an instance built from a StructValue, this is that value's own name and may
            // differ from the class's type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VirtualMachinesDefinitions.listResult.getName();
            }
        }

        /**
         * Gets the canonical name of this class's type.
         * 
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue.
         * 
         * @return StructValue
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return ListResult.
         */
        public static ListResult _newInstance(StructValue fields) {
            // The given StructValue is kept by reference, so later _setDynamicField calls write
            // into the caller's object.
            return new ListResult(fields);
        }

        /**
         * Construct a new instance of this class using StructValue.
         * 
         * @param fields StructValue that contains the field values.
         * @return ListResult.
         */
        public static ListResult _newInstance2(StructValue fields) {
            return new ListResult(fields);
        }

        /**
         * A builder for instances of {@link ListResult}.
         */
        public static final class Builder {
            /**
             * List of virtual machines in the fault domain.
             */
            private List<ListItem> items;
            /**
             * Marker, if needed, to continue listing results.
             */
            private String marker;

            /**
             * Constructs the builder object to instantiate {@link
             * ListResult}.
             * 
             * @param items List of virtual machines in the fault
             *                           domain.
             *                           
             */
            public Builder(List<ListItem> items) {
                // The required items list comes through the constructor, and the optional marker
                // is set afterwards. No null check is made on items.
                this.items = items;
            }

            /**
             * Sets marker property and returns the {@link Builder} instance for
             * method chaining.
             * 
             * @param marker {@link String} to assign
             * @return Builder
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * Builds the instance of {@link ListResult}.
             * 
             * @return ListResult
             */
            public ListResult build() {
                ListResult temp = new ListResult();
                // The builder's list is handed over by reference, so the built result shares it
                // with whatever list was given to the Builder.
                temp.setItems(items);
                temp.setMarker(marker);
                return temp;
            }

        }

        /**
         * Initializes the type of this class.
         * 
         * @return StructType
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;

            final java.util.List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps items before marker, in the order of the put calls below.
            final Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            // The element type is deferred through a TypeReference, so
            // VirtualMachinesDefinitions.listItem is read only when the list type is resolved, not
            // while this StructType is being built. This keeps building the result type
            // independent of the order in which the definitions are initialised.
            fields.put("items", new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { @Override public StructType resolve() { return VirtualMachinesDefinitions.listItem;} }));
            details = new StructType.FieldNameDetails(
                "items", "items", "getItems", "setItems"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Wrapped in OptionalType, so a result without a continuation marker carries null
            // here.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails(
                "marker", "marker", "getMarker", "setMarker"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.fault_domains.virtual_machines.list_result",
                        fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


}
