package com.vmware.esx.vdtc;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * Data structures for span stream type.
 */
public interface StreamTypes {

    /**
     * Service identifier that the structure types in this interface belong to.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.vdtc.stream";

    /**
     * Filter specifies additional filtering rules that can be applied to a
     * span. 
     */
    public final static class Filter implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        private String service;
        private String operation;
    
        /**
         * Holds fields received that this class does not declare. It stays null until a
         * StructValue is passed in or _setDynamicField is first called, and every reader below
         * checks for null first.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.filter
         * structure.
         */
        public Filter() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.filter
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected Filter(StructValue __dynamicStructureFields) {
            // The given StructValue is stored as it is. The declared fields keep their Java
            // defaults until set, so only the fields the class does not declare are taken from it.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the service field.
         *
         * @return String service
         */
        public String getService() {
            return service;
        }
    
        /**
         * Set the value of the service field.
         *
         * @param service New value of the field.
         */
        public void setService(String service) {
            this.service = service;
        }
    
        /**
         * Get the value of the operation field.
         *
         * @return String operation
         */
        public String getOperation() {
            return operation;
        }
    
        /**
         * Set the value of the operation field.
         *
         * @param operation New value of the field.
         */
        public void setOperation(String operation) {
            this.operation = operation;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.filter;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields so that fields this class does not declare
            // are sent along. The declared fields are then written over it, so the values held in
            // this object win over any same-named entry.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The work is done on the result of copy(), not on __dynamicStructureFields
                // itself, so building a data value does not add the declared fields to the stored
                // dynamic set.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // This must run after the base value is chosen; running it first would leave the
            // declared fields out of the result.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.filter.
         */
        protected void _updateDataValue(StructValue structValue) {
            // A null service is converted against an OptionalType field, so null is a legal value
            // here.
            structValue.setField("service", BindingsUtil.toDataValue(this.service, _getType().getField("service"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("operation", BindingsUtil.toDataValue(this.operation, _getType().getField("operation"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            // Builds a full data value on every call, so dynamic fields are validated together
            // with the declared ones.
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.filter class
         * has the same type definition as the type definition of the provided
         * <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           // Builds a complete data value just to compare type names. If a dynamic StructValue is
           // present, its name is the one compared.
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.filter class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // A dynamic field may not shadow a declared one. Otherwise _getDataValue would
            // overwrite it and the value would be silently lost.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic store is created lazily and named after this structure, so
            // _getCanonicalName keeps returning this type's name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.filter class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing store and a missing name are both reported the same way, by an exception
            // rather than by returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set instead of null when no dynamic field was ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.filter;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // Prefers the name carried by the received StructValue. It can differ from this
            // class's type name when the instance came from _newInstance with another type's
            // value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.filter.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.filter
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.filter structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.filter class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.filter
         *    class that contains the dataValue as internal representation.
         */
        public static Filter _newInstance(StructValue structValue) {
            // The caller must pass a value of this structure's type; nothing here checks the name.
            return new Filter(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.filter class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.filter.
         * @return An instance of com.vmware.esx.vdtc.stream.filter
         *    class that contains the dataValue as internal representation.
         */
        public static Filter _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new Filter(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.filter.
         */
        public final static class Builder {

            private String service;
            private String operation;

            public Builder() {
            }

            public Builder setService(String service) {
                this.service = service;
                return this;
            }

            public Builder setOperation(String operation) {
                this.operation = operation;
                return this;
            }

            /**
             * No validation happens here. Call _validate on the result to check it against the
             * type.
             */
            public Filter build() {
                Filter struct = new Filter();
                struct.setService(this.service);
                struct.setOperation(this.operation);
                return struct;
            }
        }
    
        /**
         * Builds the type description used by StreamDefinitions.filter. The wire names in fields
         * must match the names used in _updateDataValue, or getField there returns nothing for
         * that field.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in declaration order. fieldNames is only looked up by
            // name, so a plain HashMap is enough there.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("service", new OptionalType(new StringType()));
            // Arguments are the wire name, Java name, getter and setter. For Filter the wire and
            // Java names are the same.
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "service",
                    "service",
                    "getService",
                    "setService");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("operation", new OptionalType(new StringType()));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "operation",
                    "operation",
                    "getOperation",
                    "setOperation");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // The type name string here must equal the name used for StreamDefinitions.filter,
            // since createEmptyStructValue names new values after it.
            return new StructType("com.vmware.esx.vdtc.stream.filter", fields, Filter.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Create specification
     *  <p>
     * Holds the optional timeout and buffer settings of a new stream and the
     * optional list of com.vmware.esx.vdtc.stream.filter rules that can be
     * applied to a span.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        private Long timeout;
        private Long buffer;
        private List<Filter> filter;
    
        /**
         * Holds fields this class does not declare. It is null until first needed; see
         * _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.create_spec
         * structure.
         */
        public CreateSpec() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.create_spec
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // The StructValue is kept without copying. Declared fields start null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the timeout field.
         *
         * @return Long timeout
         */
        public Long getTimeout() {
            return timeout;
        }
    
        /**
         * Set the value of the timeout field.
         *
         * @param timeout New value of the field.
         */
        public void setTimeout(Long timeout) {
            this.timeout = timeout;
        }
    
        /**
         * Get the value of the buffer field.
         *
         * @return Long buffer
         */
        public Long getBuffer() {
            return buffer;
        }
    
        /**
         * Set the value of the buffer field.
         *
         * @param buffer New value of the field.
         */
        public void setBuffer(Long buffer) {
            this.buffer = buffer;
        }
    
        /**
         * Get the value of the filter field.
         *
         * @return List&lt;Filter&gt; filter
         */
        public List<Filter> getFilter() {
            return filter;
        }
    
        /**
         * Set the value of the filter field.
         *
         * @param filter New value of the field.
         */
        public void setFilter(List<Filter> filter) {
            this.filter = filter;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.createSpec;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the declared fields are not written into the stored
                // dynamic set.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The declared fields are applied last, so they override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.create_spec.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("timeout", BindingsUtil.toDataValue(this.timeout, _getType().getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("buffer", BindingsUtil.toDataValue(this.buffer, _getType().getField("buffer"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The filter list reference is converted as it is, and a null list is allowed because
            // the field is optional.
            structValue.setField("filter", BindingsUtil.toDataValue(this.filter, _getType().getField("filter"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.create_spec
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.create_spec class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Declared names are refused so that _getDataValue cannot overwrite the dynamic value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use with this structure's own type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.create_spec class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Empty set, never null, when nothing dynamic exists.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.createSpec;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // The name of a received value takes precedence over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.createSpec.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.create_spec
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.create_spec structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.create_spec class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.create_spec
         *    class that contains the dataValue as internal representation.
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            // No type-name check is made on the passed value.
            return new CreateSpec(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.create_spec class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.create_spec.
         * @return An instance of com.vmware.esx.vdtc.stream.create_spec
         *    class that contains the dataValue as internal representation.
         */
        public static CreateSpec _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new CreateSpec(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.create_spec.
         */
        public final static class Builder {

            private Long timeout;
            private Long buffer;
            private List<Filter> filter;

            public Builder() {
            }

            public Builder setTimeout(Long timeout) {
                this.timeout = timeout;
                return this;
            }

            public Builder setBuffer(Long buffer) {
                this.buffer = buffer;
                return this;
            }

            public Builder setFilter(List<Filter> filter) {
                // The list is stored by reference. Later changes to the caller's list show up in
                // the built struct.
                this.filter = filter;
                return this;
            }

            /**
             * build() does not validate; unset fields stay null.
             */
            public CreateSpec build() {
                CreateSpec struct = new CreateSpec();
                struct.setTimeout(this.timeout);
                struct.setBuffer(this.buffer);
                struct.setFilter(this.filter);
                return struct;
            }
        }
    
        /**
         * Type for create_spec. The two integer fields are optional and the list holds Filter
         * structures.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("timeout", new OptionalType(new IntegerType()));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "timeout",
                    "timeout",
                    "getTimeout",
                    "setTimeout");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("buffer", new OptionalType(new IntegerType()));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "buffer",
                    "buffer",
                    "getBuffer",
                    "setBuffer");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // The element type is given through a TypeReference whose resolve() runs only when the
            // type is needed. This way StreamDefinitions.filter does not have to exist yet while
            // this type is being built.
            fields.put("filter", new OptionalType(new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.filter;
                }
            })));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "filter",
                    "filter",
                    "getFilter",
                    "setFilter");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // The type name must agree with StreamDefinitions.createSpec, which
            // _getCanonicalTypeName reads.
            return new StructType("com.vmware.esx.vdtc.stream.create_spec", fields, CreateSpec.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Stream configuration information
     */
    public final static class Info implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        /**
         * A primitive long matches the non-optional IntegerType declared for timeout.
         */
        private long timeout;
        private long buffer;
        /**
         * anyFilters is optional and may be null. Its wire name is any_filters.
         */
        private List<Filter> anyFilters;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.info
         * structure.
         */
        public Info() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.info structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Stored without copying. timeout and buffer stay 0 and anyFilters stays null until
            // set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the timeout field.
         *
         * @return long timeout
         */
        public long getTimeout() {
            return timeout;
        }
    
        /**
         * Set the value of the timeout field.
         *
         * @param timeout New value of the field.
         */
        public void setTimeout(long timeout) {
            this.timeout = timeout;
        }
    
        /**
         * Get the value of the buffer field.
         *
         * @return long buffer
         */
        public long getBuffer() {
            return buffer;
        }
    
        /**
         * Set the value of the buffer field.
         *
         * @param buffer New value of the field.
         */
        public void setBuffer(long buffer) {
            this.buffer = buffer;
        }
    
        /**
         * Get the value of the anyFilters field.
         *
         * @return List&lt;Filter&gt; anyFilters
         */
        public List<Filter> getAnyFilters() {
            return anyFilters;
        }
    
        /**
         * Set the value of the anyFilters field.
         *
         * @param anyFilters New value of the field.
         */
        public void setAnyFilters(List<Filter> anyFilters) {
            this.anyFilters = anyFilters;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.info;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields stay free of the declared ones.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are applied after the base value and override it.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.info.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("timeout", BindingsUtil.toDataValue(this.timeout, _getType().getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("buffer", BindingsUtil.toDataValue(this.buffer, _getType().getField("buffer"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The Java field anyFilters is written under the wire name any_filters; the two names
            // must stay in step with __initStructType.
            structValue.setField("any_filters", BindingsUtil.toDataValue(this.anyFilters, _getType().getField("any_filters"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.info class
         * has the same type definition as the type definition of the provided
         * <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.info class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses declared wire names such as any_filters, since _getDataValue would overwrite
            // them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.info class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent store and an absent name both throw.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.info;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.info.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.info
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.info structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.info class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.info class that
         *    contains the dataValue as internal representation.
         */
        public static Info _newInstance(StructValue structValue) {
            // No check is made that the value's type name matches.
            return new Info(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.info class from the provided DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.info.
         * @return An instance of com.vmware.esx.vdtc.stream.info class that
         *    contains the dataValue as internal representation.
         */
        public static Info _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new Info(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.info.
         */
        public final static class Builder {

            private long timeout;
            private long buffer;
            private List<Filter> anyFilters;

            /**
             * Both values are required by the type, so they are taken up front rather than through
             * setters.
             */
            public Builder(
                    long timeout,
                    long buffer) {
                this.timeout = timeout;
                this.buffer = buffer;
            }

            public Builder setAnyFilters(List<Filter> anyFilters) {
                this.anyFilters = anyFilters;
                return this;
            }

            /**
             * No validation happens here. The list is passed on by reference.
             */
            public Info build() {
                Info struct = new Info();
                struct.setTimeout(this.timeout);
                struct.setBuffer(this.buffer);
                struct.setAnyFilters(this.anyFilters);
                return struct;
            }
        }
    
        /**
         * Type for info. timeout and buffer are plain IntegerType, not optional, which matches the
         * primitive fields.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("timeout", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "timeout",
                    "timeout",
                    "getTimeout",
                    "setTimeout");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("buffer", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "buffer",
                    "buffer",
                    "getBuffer",
                    "setBuffer");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // A deferred reference to StreamDefinitions.filter, resolved only when the element
            // type is first used.
            fields.put("any_filters", new OptionalType(new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.filter;
                }
            })));
            // This is the only entry in this type where the wire name (any_filters) and the Java
            // name (anyFilters) differ.
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "any_filters",
                    "anyFilters",
                    "getAnyFilters",
                    "setAnyFilters");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.info", fields, Info.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Summary of a stream instance
     */
    public final static class Summary implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        private String instance;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.summary
         * structure.
         */
        public Summary() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.summary structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            // Stored without copying. instance stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the instance field.
         *
         * @return String instance
         */
        public String getInstance() {
            return instance;
        }
    
        /**
         * Set the value of the instance field.
         *
         * @param instance New value of the field.
         */
        public void setInstance(String instance) {
            this.instance = instance;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.summary;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The declared field is applied after the base value and overrides it.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.summary.
         */
        protected void _updateDataValue(StructValue structValue) {
            // instance is required by the type, so validating with it still null would fail.
            structValue.setField("instance", BindingsUtil.toDataValue(this.instance, _getType().getField("instance"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.summary
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.summary class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses the declared name so that it cannot be overwritten later.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.summary class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.summary;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.summary.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.summary
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.summary structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.summary class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.summary
         *    class that contains the dataValue as internal representation.
         */
        public static Summary _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new Summary(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.summary class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.summary.
         * @return An instance of com.vmware.esx.vdtc.stream.summary
         *    class that contains the dataValue as internal representation.
         */
        public static Summary _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new Summary(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.summary.
         */
        public final static class Builder {

            private String instance;

            public Builder(
                    String instance) {
                this.instance = instance;
            }

            /**
             * No validation happens here.
             */
            public Summary build() {
                Summary struct = new Summary();
                struct.setInstance(this.instance);
                return struct;
            }
        }
    
        /**
         * Type for summary. instance is an IdType of resource kind SpanStream rather than a plain
         * string.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("instance", new IdType("SpanStream"));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "instance",
                    "instance",
                    "getInstance",
                    "setInstance");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.summary", fields, Summary.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Available span streams
     */
    public final static class ListResult implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        /**
         * Required by the type; an empty list is allowed but null is not.
         */
        private List<Summary> summaries;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.list_result
         * structure.
         */
        public ListResult() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.list_result
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Stored without copying. summaries stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the summaries field.
         *
         * @return List&lt;Summary&gt; summaries
         */
        public List<Summary> getSummaries() {
            return summaries;
        }
    
        /**
         * Set the value of the summaries field.
         *
         * @param summaries New value of the field.
         */
        public void setSummaries(List<Summary> summaries) {
            this.summaries = summaries;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.listResult;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.list_result.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("summaries", BindingsUtil.toDataValue(this.summaries, _getType().getField("summaries"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.list_result
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.list_result class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses the declared name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.list_result class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.listResult;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.listResult.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.list_result
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.list_result structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.list_result class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.list_result
         *    class that contains the dataValue as internal representation.
         */
        public static ListResult _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new ListResult(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.list_result class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.list_result.
         * @return An instance of com.vmware.esx.vdtc.stream.list_result
         *    class that contains the dataValue as internal representation.
         */
        public static ListResult _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new ListResult(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.list_result.
         */
        public final static class Builder {

            private List<Summary> summaries;

            /**
             * summaries is required, so it is taken in the constructor. The list is stored by
             * reference.
             */
            public Builder(
                    List<Summary> summaries) {
                this.summaries = summaries;
            }

            /**
             * No validation happens here.
             */
            public ListResult build() {
                ListResult struct = new ListResult();
                struct.setSummaries(this.summaries);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // The list is not optional. Its element type is resolved lazily from
            // StreamDefinitions.summary.
            fields.put("summaries", new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.summary;
                }
            }));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "summaries",
                    "summaries",
                    "getSummaries",
                    "setSummaries");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.list_result", fields, ListResult.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * List filter
     *  <p>
     * instances	optional set of stream instance IDs of interest
     */
    public final static class ListFilterSpec implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        /**
         * A Set, matching the SetType in __initStructType, so duplicate ids collapse into one.
         */
        private Set<String> instances;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of
         * com.vmware.esx.vdtc.stream.list_filter_spec structure.
         */
        public ListFilterSpec() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.list_filter_spec
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected ListFilterSpec(StructValue __dynamicStructureFields) {
            // Stored without copying. instances stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the instances field.
         *
         * @return Set&lt;String&gt; instances
         */
        public Set<String> getInstances() {
            return instances;
        }
    
        /**
         * Set the value of the instances field.
         *
         * @param instances New value of the field.
         */
        public void setInstances(Set<String> instances) {
            this.instances = instances;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.listFilterSpec;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.list_filter_spec.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("instances", BindingsUtil.toDataValue(this.instances, _getType().getField("instances"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of
         * com.vmware.esx.vdtc.stream.list_filter_spec class has the same
         * type definition as the type definition of the provided
         * <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.list_filter_spec class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses the declared name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.list_filter_spec class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.listFilterSpec;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.listFilterSpec.getName();
        }
    
        /**
         * Get canonical type name of
         * com.vmware.esx.vdtc.stream.list_filter_spec structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.list_filter_spec structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.list_filter_spec class from the
         * provided StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of
         *    com.vmware.esx.vdtc.stream.list_filter_spec class that
         *    contains the dataValue as internal representation.
         */
        public static ListFilterSpec _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new ListFilterSpec(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.list_filter_spec class from the
         * provided DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.list_filter_spec.
         * @return An instance of
         *    com.vmware.esx.vdtc.stream.list_filter_spec class that
         *    contains the dataValue as internal representation.
         */
        public static ListFilterSpec _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new ListFilterSpec(dataValue);
        }
    
    
        /**
         * Builder class for
         * com.vmware.esx.vdtc.stream.list_filter_spec.
         */
        public final static class Builder {

            private Set<String> instances;

            public Builder() {
            }

            public Builder setInstances(Set<String> instances) {
                this.instances = instances;
                return this;
            }

            /**
             * No validation happens here. The set is passed on by reference.
             */
            public ListFilterSpec build() {
                ListFilterSpec struct = new ListFilterSpec();
                struct.setInstances(this.instances);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // An optional set of SpanStream ids. Each element is checked as an id of that resource
            // kind, not just as a string.
            fields.put("instances", new OptionalType(new SetType(new IdType("SpanStream"))));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "instances",
                    "instances",
                    "getInstances",
                    "setInstances");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.list_filter_spec", fields, ListFilterSpec.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Update specification
     *  <p>
     * Holds the optional new timeout and buffer settings of a stream and the
     * optional list of com.vmware.esx.vdtc.stream.filter rules that can be
     * applied to a span.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        private Long timeout;
        private Long buffer;
        private List<Filter> filter;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.update_spec
         * structure.
         */
        public UpdateSpec() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.update_spec
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Stored without copying. All declared fields start null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the timeout field.
         *
         * @return Long timeout
         */
        public Long getTimeout() {
            return timeout;
        }
    
        /**
         * Set the value of the timeout field.
         *
         * @param timeout New value of the field.
         */
        public void setTimeout(Long timeout) {
            this.timeout = timeout;
        }
    
        /**
         * Get the value of the buffer field.
         *
         * @return Long buffer
         */
        public Long getBuffer() {
            return buffer;
        }
    
        /**
         * Set the value of the buffer field.
         *
         * @param buffer New value of the field.
         */
        public void setBuffer(Long buffer) {
            this.buffer = buffer;
        }
    
        /**
         * Get the value of the filter field.
         *
         * @return List&lt;Filter&gt; filter
         */
        public List<Filter> getFilter() {
            return filter;
        }
    
        /**
         * Set the value of the filter field.
         *
         * @param filter New value of the field.
         */
        public void setFilter(List<Filter> filter) {
            this.filter = filter;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.updateSpec;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.update_spec.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("timeout", BindingsUtil.toDataValue(this.timeout, _getType().getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("buffer", BindingsUtil.toDataValue(this.buffer, _getType().getField("buffer"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("filter", BindingsUtil.toDataValue(this.filter, _getType().getField("filter"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.update_spec
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.update_spec class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses declared names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.update_spec class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.updateSpec;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.updateSpec.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.update_spec
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.update_spec structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.update_spec class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.update_spec
         *    class that contains the dataValue as internal representation.
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new UpdateSpec(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.update_spec class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.update_spec.
         * @return An instance of com.vmware.esx.vdtc.stream.update_spec
         *    class that contains the dataValue as internal representation.
         */
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new UpdateSpec(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.update_spec.
         */
        public final static class Builder {

            private Long timeout;
            private Long buffer;
            private List<Filter> filter;

            public Builder() {
            }

            public Builder setTimeout(Long timeout) {
                this.timeout = timeout;
                return this;
            }

            public Builder setBuffer(Long buffer) {
                this.buffer = buffer;
                return this;
            }

            public Builder setFilter(List<Filter> filter) {
                this.filter = filter;
                return this;
            }

            /**
             * No validation happens here. The list is passed on by reference.
             */
            public UpdateSpec build() {
                UpdateSpec struct = new UpdateSpec();
                struct.setTimeout(this.timeout);
                struct.setBuffer(this.buffer);
                struct.setFilter(this.filter);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("timeout", new OptionalType(new IntegerType()));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "timeout",
                    "timeout",
                    "getTimeout",
                    "setTimeout");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("buffer", new OptionalType(new IntegerType()));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "buffer",
                    "buffer",
                    "getBuffer",
                    "setBuffer");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // The element type is resolved lazily from StreamDefinitions.filter.
            fields.put("filter", new OptionalType(new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.filter;
                }
            })));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "filter",
                    "filter",
                    "getFilter",
                    "setFilter");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Attach specification
     *  <p>
     * clientId	identifies the span consumer to be attached to this span stream
     *  <p>
     * lastSeenSequence	optional sequence number of the last
     *		com.vmware.esx.vdtc.stream.trace_batch seen by the attached client
     */
    public final static class AttachSpec implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        private String clientId;
        /**
         * A boxed Long so that null can mean no last sequence was given. It is written under the
         * wire name last_seen_sequence.
         */
        private Long lastSeenSequence;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.attach_spec
         * structure.
         */
        public AttachSpec() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.attach_spec
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected AttachSpec(StructValue __dynamicStructureFields) {
            // Stored without copying. Declared fields start null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the clientId field.
         *
         * @return String clientId
         */
        public String getClientId() {
            return clientId;
        }
    
        /**
         * Set the value of the clientId field.
         *
         * @param clientId New value of the field.
         */
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }
    
        /**
         * Get the value of the lastSeenSequence field.
         *
         * @return Long lastSeenSequence
         */
        public Long getLastSeenSequence() {
            return lastSeenSequence;
        }
    
        /**
         * Set the value of the lastSeenSequence field.
         *
         * @param lastSeenSequence New value of the field.
         */
        public void setLastSeenSequence(Long lastSeenSequence) {
            this.lastSeenSequence = lastSeenSequence;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.attachSpec;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.attach_spec.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The Java names map to the snake_case wire names; they must match __initStructType.
            structValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("last_seen_sequence", BindingsUtil.toDataValue(this.lastSeenSequence, _getType().getField("last_seen_sequence"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.attach_spec
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.attach_spec class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses the declared wire names client_id and last_seen_sequence.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.attach_spec class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.attachSpec;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.attachSpec.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.attach_spec
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.attach_spec structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.attach_spec class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.attach_spec
         *    class that contains the dataValue as internal representation.
         */
        public static AttachSpec _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new AttachSpec(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.attach_spec class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.attach_spec.
         * @return An instance of com.vmware.esx.vdtc.stream.attach_spec
         *    class that contains the dataValue as internal representation.
         */
        public static AttachSpec _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new AttachSpec(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.attach_spec.
         */
        public final static class Builder {

            private String clientId;
            private Long lastSeenSequence;

            /**
             * clientId is required by the type, so it is a constructor argument.
             */
            public Builder(
                    String clientId) {
                this.clientId = clientId;
            }

            public Builder setLastSeenSequence(Long lastSeenSequence) {
                this.lastSeenSequence = lastSeenSequence;
                return this;
            }

            /**
             * No validation happens here.
             */
            public AttachSpec build() {
                AttachSpec struct = new AttachSpec();
                struct.setClientId(this.clientId);
                struct.setLastSeenSequence(this.lastSeenSequence);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // A plain, non-optional string, so a null clientId fails validation.
            fields.put("client_id", new StringType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "client_id",
                    "clientId",
                    "getClientId",
                    "setClientId");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("last_seen_sequence", new OptionalType(new IntegerType()));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "last_seen_sequence",
                    "lastSeenSequence",
                    "getLastSeenSequence",
                    "setLastSeenSequence");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.attach_spec", fields, AttachSpec.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Span tag
     */
    public final static class TraceTag implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        private String key;
        private Type valueType;
        /**
         * Held as a raw DataValue to match the OpaqueType field, so it is never converted to a
         * Java type.
         */
        private DataValue value;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Type of a tag value
         */
        public final static class Type extends ApiEnumeration<Type> {
            
            public final static Type BINARY = new Type("BINARY");
            
            public final static Type BOOLEAN = new Type("BOOLEAN");
            
            public final static Type DOUBLE = new Type("DOUBLE");
            
            public final static Type LONG = new Type("LONG");
            
            public final static Type STRING = new Type("STRING");
    
            /**
             * The symbolic values representing the <i>known</i>
             * versions of this enumeration. A name that is not listed here
             * is represented with the {@link #_UNKNOWN} symbolic value.
             */
            public enum Values {
    
                BINARY,
                 
                BOOLEAN,
                 
                DOUBLE,
                 
                LONG,
                 
                STRING,
                 
                /**
                 * Represents a name that is not known to this client.
                 */
                _UNKNOWN;
            }
            
            private final static long serialVersionUID = 1L;
            /**
             * Constants in declaration order. values() returns a clone so that callers cannot
             * change this array.
             */
            private final static Type[] $VALUES =
            {BINARY, BOOLEAN, DOUBLE, LONG, STRING};
            
            /**
             * Maps each known name to its constant. valueOf uses it to return the shared instance.
             */
            private final static Map<String, Type> $NAME_TO_VALUE_MAP =
                ApiEnumeration.<Type>buildNameMap($VALUES);
    
            /**
             * An instance built this way carries the name _UNKNOWN.
             */
            private Type() {
                super(Values._UNKNOWN.name());
            }
    
            private Type(String name) {
                super(name);
            }            
    
            /**
             * Get the array of constants listed in the class definition.
             */
            public static Type[] values() {
                //return the clone of the values
                return $VALUES.clone();
            }
            /**
             * Get the Type instance corresponding to the provided
             * name. If the name matches one of the the static constants
             * declared in the Type class, that constant will be
             * returned. Otherwise, a new Type instance will be created
             * with the corresponding name.
             *
             * @param name name string for which an Type instance needs to
             *     be created.
             * @return Type instance
             */
            public static Type valueOf(String name) {
                // A null name is refused at once rather than being stored as an unknown value.
                if (name == null) {
                    throw new NullPointerException();
                }
                Type enumValue = $NAME_TO_VALUE_MAP.get(name);
                
                // Known names return the shared constant. Any other name gets a new instance each
                // call, so unknown values must be compared with equals, not ==.
                return (enumValue != null) ? enumValue : new Type(name);
            }
    
            /**
             * Return a value indicating whether this Type instance has a
             * name that is not known to this client.
             *
             * @return true if {@link #getEnumValue()} is
             *     {@link Values#_UNKNOWN}.
             */
            public boolean isUnknown() {
                // True for every name outside the five known constants.
                return getEnumValue() == Values._UNKNOWN;
            }
    
            /**
             * Return the enum value showing the known version of this enumeration
             * for the client - the enum constant name if it matches any static
             * constants. Otherwise {@link Values#_UNKNOWN} is returned. The enum
             * value is useful for example with switch statements.
             *
             * @return {@link Values#_UNKNOWN} if this Enum instance
             *     represents a different value than the
             *     ones supported by this version of the client.
             */
            public Values getEnumValue() {
                // Values.valueOf throws for names it does not list, which is how unknown names are
                // detected.
                try {
                    return Values.valueOf(name());
                } catch (java.lang.IllegalArgumentException e) {
                    // this branch happens when the Type represents an unknown name.
                    return Values._UNKNOWN;
                }
            }
            
            /**
             * After deserialization this swaps in the shared constant for known names, so == keeps
             * working for them.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }    
        
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.trace_tag
         * structure.
         */
        public TraceTag() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.trace_tag structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected TraceTag(StructValue __dynamicStructureFields) {
            // Stored without copying. key, valueType and value start null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the key field.
         *
         * @return String key
         */
        public String getKey() {
            return key;
        }
    
        /**
         * Set the value of the key field.
         *
         * @param key New value of the field.
         */
        public void setKey(String key) {
            this.key = key;
        }
    
        /**
         * Get the value of the valueType field.
         *
         * @return Type valueType
         */
        public Type getValueType() {
            return valueType;
        }
    
        /**
         * Set the value of the valueType field.
         *
         * @param valueType New value of the field.
         */
        public void setValueType(Type valueType) {
            this.valueType = valueType;
        }
    
        /**
         * Get the value of the value field.
         *
         * @return DataValue value
         */
        public DataValue getValue() {
            return value;
        }
    
        /**
         * Set the value of the value field.
         *
         * @param value New value of the field.
         */
        public void setValue(DataValue value) {
            this.value = value;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.traceTag;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.trace_tag.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key", BindingsUtil.toDataValue(this.key, _getType().getField("key"), TypeConverterImpl.getZonedDateTimeInstance()));
            // valueType is written under the wire name value_type.
            structValue.setField("value_type", BindingsUtil.toDataValue(this.valueType, _getType().getField("value_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The DataValue is passed for an OpaqueType field.
            structValue.setField("value", BindingsUtil.toDataValue(this.value, _getType().getField("value"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.trace_tag class
         * has the same type definition as the type definition of the provided
         * <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.trace_tag class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses declared names, including value_type.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.trace_tag class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.traceTag;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.traceTag.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.trace_tag
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.trace_tag structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_tag class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_tag
         *    class that contains the dataValue as internal representation.
         */
        public static TraceTag _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new TraceTag(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_tag class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.trace_tag.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_tag
         *    class that contains the dataValue as internal representation.
         */
        public static TraceTag _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new TraceTag(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.trace_tag.
         */
        public final static class Builder {

            private String key;
            private Type valueType;
            private DataValue value;

            /**
             * All three fields are required, so all are constructor arguments.
             */
            public Builder(
                    String key,
                    Type valueType,
                    DataValue value) {
                this.key = key;
                this.valueType = valueType;
                this.value = value;
            }

            /**
             * No validation happens here.
             */
            public TraceTag build() {
                TraceTag struct = new TraceTag();
                struct.setKey(this.key);
                struct.setValueType(this.valueType);
                struct.setValue(this.value);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("key", new StringType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "key",
                    "key",
                    "getKey",
                    "setKey");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // The enum type name ends in .type and is bound to the nested Type class, which is how
            // incoming names become Type instances.
            fields.put("value_type", new EnumType("com.vmware.esx.vdtc.stream.trace_tag.type", Type.class));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "value_type",
                    "valueType",
                    "getValueType",
                    "setValueType");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // OpaqueType accepts any data value, so value is not checked against valueType.
            fields.put("value", new OpaqueType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "value",
                    "value",
                    "getValue",
                    "setValue");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.trace_tag", fields, TraceTag.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Span log
     */
    public final static class TraceLog implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        /**
         * A primitive long, so it defaults to 0 when not set.
         */
        private long timestamp;
        private List<TraceTag> fields;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.trace_log
         * structure.
         */
        public TraceLog() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.trace_log
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected TraceLog(StructValue __dynamicStructureFields) {
            // Stored without copying. timestamp stays 0 and fields stays null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the timestamp field.
         *
         * @return long timestamp
         */
        public long getTimestamp() {
            return timestamp;
        }
    
        /**
         * Set the value of the timestamp field.
         *
         * @param timestamp New value of the field.
         */
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    
        /**
         * Get the value of the fields field.
         *
         * @return List&lt;TraceTag&gt; fields
         */
        public List<TraceTag> getFields() {
            return fields;
        }
    
        /**
         * Set the value of the fields field.
         *
         * @param fields New value of the field.
         */
        public void setFields(List<TraceTag> fields) {
            this.fields = fields;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.traceLog;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.trace_log.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("timestamp", BindingsUtil.toDataValue(this.timestamp, _getType().getField("timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("fields", BindingsUtil.toDataValue(this.fields, _getType().getField("fields"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.trace_log
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.trace_log class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses declared names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.trace_log class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.traceLog;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.traceLog.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.trace_log
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.trace_log structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_log class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_log
         *    class that contains the dataValue as internal representation.
         */
        public static TraceLog _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new TraceLog(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_log class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.trace_log.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_log
         *    class that contains the dataValue as internal representation.
         */
        public static TraceLog _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new TraceLog(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.trace_log.
         */
        public final static class Builder {

            private long timestamp;
            private List<TraceTag> fields;

            /**
             * Both fields are required. The list is stored by reference.
             */
            public Builder(
                    long timestamp,
                    List<TraceTag> fields) {
                this.timestamp = timestamp;
                this.fields = fields;
            }

            /**
             * No validation happens here.
             */
            public TraceLog build() {
                TraceLog struct = new TraceLog();
                struct.setTimestamp(this.timestamp);
                struct.setFields(this.fields);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("timestamp", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "timestamp",
                    "timestamp",
                    "getTimestamp",
                    "setTimestamp");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // A required list whose element type is resolved lazily from
            // StreamDefinitions.traceTag.
            fields.put("fields", new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.traceTag;
                }
            }));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "fields",
                    "fields",
                    "getFields",
                    "setFields");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.trace_log", fields, TraceLog.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Represents a span of work in a distributed trace
     */
    public final static class TraceSpan implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        /**
         * The trace id is carried as two 64-bit halves, traceIdLow and traceIdHigh.
         */
        private long traceIdLow;
        private long traceIdHigh;
        private long spanId;
        private long parentSpanId;
        private boolean error;
        private String operation;
        private long startTime;
        private long duration;
        private List<TraceTag> tags;
        private List<TraceLog> logs;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.trace_span
         * structure.
         */
        public TraceSpan() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.trace_span
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected TraceSpan(StructValue __dynamicStructureFields) {
            // Stored without copying. The primitive fields stay 0 or false, and the others stay
            // null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the traceIdLow field.
         *
         * @return long traceIdLow
         */
        public long getTraceIdLow() {
            return traceIdLow;
        }
    
        /**
         * Set the value of the traceIdLow field.
         *
         * @param traceIdLow New value of the field.
         */
        public void setTraceIdLow(long traceIdLow) {
            this.traceIdLow = traceIdLow;
        }
    
        /**
         * Get the value of the traceIdHigh field.
         *
         * @return long traceIdHigh
         */
        public long getTraceIdHigh() {
            return traceIdHigh;
        }
    
        /**
         * Set the value of the traceIdHigh field.
         *
         * @param traceIdHigh New value of the field.
         */
        public void setTraceIdHigh(long traceIdHigh) {
            this.traceIdHigh = traceIdHigh;
        }
    
        /**
         * Get the value of the spanId field.
         *
         * @return long spanId
         */
        public long getSpanId() {
            return spanId;
        }
    
        /**
         * Set the value of the spanId field.
         *
         * @param spanId New value of the field.
         */
        public void setSpanId(long spanId) {
            this.spanId = spanId;
        }
    
        /**
         * Get the value of the parentSpanId field.
         *
         * @return long parentSpanId
         */
        public long getParentSpanId() {
            return parentSpanId;
        }
    
        /**
         * Set the value of the parentSpanId field.
         *
         * @param parentSpanId New value of the field.
         */
        public void setParentSpanId(long parentSpanId) {
            this.parentSpanId = parentSpanId;
        }
    
        /**
         * Get the value of the error field.
         *
         * @return boolean error
         */
        public boolean getError() {
            return error;
        }
    
        /**
         * Set the value of the error field.
         *
         * @param error New value of the field.
         */
        public void setError(boolean error) {
            this.error = error;
        }
    
        /**
         * Get the value of the operation field.
         *
         * @return String operation
         */
        public String getOperation() {
            return operation;
        }
    
        /**
         * Set the value of the operation field.
         *
         * @param operation New value of the field.
         */
        public void setOperation(String operation) {
            this.operation = operation;
        }
    
        /**
         * Get the value of the startTime field.
         *
         * @return long startTime
         */
        public long getStartTime() {
            return startTime;
        }
    
        /**
         * Set the value of the startTime field.
         *
         * @param startTime New value of the field.
         */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    
        /**
         * Get the value of the duration field.
         *
         * @return long duration
         */
        public long getDuration() {
            return duration;
        }
    
        /**
         * Set the value of the duration field.
         *
         * @param duration New value of the field.
         */
        public void setDuration(long duration) {
            this.duration = duration;
        }
    
        /**
         * Get the value of the tags field.
         *
         * @return List&lt;TraceTag&gt; tags
         */
        public List<TraceTag> getTags() {
            return tags;
        }
    
        /**
         * Set the value of the tags field.
         *
         * @param tags New value of the field.
         */
        public void setTags(List<TraceTag> tags) {
            this.tags = tags;
        }
    
        /**
         * Get the value of the logs field.
         *
         * @return List&lt;TraceLog&gt; logs
         */
        public List<TraceLog> getLogs() {
            return logs;
        }
    
        /**
         * Set the value of the logs field.
         *
         * @param logs New value of the field.
         */
        public void setLogs(List<TraceLog> logs) {
            this.logs = logs;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.traceSpan;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.trace_span.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each Java field is written under its snake_case wire name. Every name must match the
            // one used in __initStructType.
            structValue.setField("trace_id_low", BindingsUtil.toDataValue(this.traceIdLow, _getType().getField("trace_id_low"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("trace_id_high", BindingsUtil.toDataValue(this.traceIdHigh, _getType().getField("trace_id_high"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("span_id", BindingsUtil.toDataValue(this.spanId, _getType().getField("span_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("parent_span_id", BindingsUtil.toDataValue(this.parentSpanId, _getType().getField("parent_span_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("error", BindingsUtil.toDataValue(this.error, _getType().getField("error"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("operation", BindingsUtil.toDataValue(this.operation, _getType().getField("operation"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("start_time", BindingsUtil.toDataValue(this.startTime, _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("duration", BindingsUtil.toDataValue(this.duration, _getType().getField("duration"), TypeConverterImpl.getZonedDateTimeInstance()));
            // tags and logs are optional and may be null.
            structValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("logs", BindingsUtil.toDataValue(this.logs, _getType().getField("logs"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.trace_span
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.trace_span class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses declared wire names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.trace_span class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.traceSpan;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.traceSpan.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.trace_span
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.trace_span structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_span class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_span
         *    class that contains the dataValue as internal representation.
         */
        public static TraceSpan _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new TraceSpan(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_span class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.trace_span.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_span
         *    class that contains the dataValue as internal representation.
         */
        public static TraceSpan _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new TraceSpan(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.trace_span.
         */
        public final static class Builder {

            private long traceIdLow;
            private long traceIdHigh;
            private long spanId;
            private long parentSpanId;
            private boolean error;
            private String operation;
            private long startTime;
            private long duration;
            private List<TraceTag> tags;
            private List<TraceLog> logs;

            /**
             * Takes the eight required fields. tags and logs are optional and set separately.
             */
            public Builder(
                    long traceIdLow,
                    long traceIdHigh,
                    long spanId,
                    long parentSpanId,
                    boolean error,
                    String operation,
                    long startTime,
                    long duration) {
                this.traceIdLow = traceIdLow;
                this.traceIdHigh = traceIdHigh;
                this.spanId = spanId;
                this.parentSpanId = parentSpanId;
                this.error = error;
                this.operation = operation;
                this.startTime = startTime;
                this.duration = duration;
            }

            public Builder setTags(List<TraceTag> tags) {
                this.tags = tags;
                return this;
            }

            public Builder setLogs(List<TraceLog> logs) {
                this.logs = logs;
                return this;
            }

            /**
             * No validation happens here. The lists are passed on by reference.
             */
            public TraceSpan build() {
                TraceSpan struct = new TraceSpan();
                struct.setTraceIdLow(this.traceIdLow);
                struct.setTraceIdHigh(this.traceIdHigh);
                struct.setSpanId(this.spanId);
                struct.setParentSpanId(this.parentSpanId);
                struct.setError(this.error);
                struct.setOperation(this.operation);
                struct.setStartTime(this.startTime);
                struct.setDuration(this.duration);
                struct.setTags(this.tags);
                struct.setLogs(this.logs);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // The id halves, the times and the duration are all plain IntegerType, matching their
            // primitive long fields.
            fields.put("trace_id_low", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "trace_id_low",
                    "traceIdLow",
                    "getTraceIdLow",
                    "setTraceIdLow");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("trace_id_high", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "trace_id_high",
                    "traceIdHigh",
                    "getTraceIdHigh",
                    "setTraceIdHigh");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("span_id", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "span_id",
                    "spanId",
                    "getSpanId",
                    "setSpanId");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("parent_span_id", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "parent_span_id",
                    "parentSpanId",
                    "getParentSpanId",
                    "setParentSpanId");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("error", new BooleanType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "error",
                    "error",
                    "getError",
                    "setError");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("operation", new StringType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "operation",
                    "operation",
                    "getOperation",
                    "setOperation");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("start_time", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "start_time",
                    "startTime",
                    "getStartTime",
                    "setStartTime");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("duration", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "duration",
                    "duration",
                    "getDuration",
                    "setDuration");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // Optional lists whose element types are resolved lazily, from traceTag and traceLog.
            fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.traceTag;
                }
            })));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "tags",
                    "tags",
                    "getTags",
                    "setTags");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("logs", new OptionalType(new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.traceLog;
                }
            })));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "logs",
                    "logs",
                    "getLogs",
                    "setLogs");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.trace_span", fields, TraceSpan.class, validators, false, null, fieldNames, null, null);
    
        }
    }

    /**
     * Span data
     */
    public final static class TraceBatch implements Serializable, StaticStructure {
    
        private final static long serialVersionUID = 1L;
    
        private String serviceName;
        private String client;
        private String hostname;
        /**
         * A primitive long, so it is 0 when not set.
         */
        private long sequence;
        private List<TraceSpan> spans;
    
        /**
         * Fields this class does not declare. Null until first needed.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor of com.vmware.esx.vdtc.stream.trace_batch
         * structure.
         */
        public TraceBatch() {
        }
    
        /**
         * Protected specialized constructor. It is used when we are converting
         * an instance to com.vmware.esx.vdtc.stream.trace_batch
         * structure.
         *
         * @param __dynamicStructureFields Input struct value.
         */
        protected TraceBatch(StructValue __dynamicStructureFields) {
            // Stored without copying. sequence stays 0 and the other fields stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Get the value of the serviceName field.
         *
         * @return String serviceName
         */
        public String getServiceName() {
            return serviceName;
        }
    
        /**
         * Set the value of the serviceName field.
         *
         * @param serviceName New value of the field.
         */
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    
        /**
         * Get the value of the client field.
         *
         * @return String client
         */
        public String getClient() {
            return client;
        }
    
        /**
         * Set the value of the client field.
         *
         * @param client New value of the field.
         */
        public void setClient(String client) {
            this.client = client;
        }
    
        /**
         * Get the value of the hostname field.
         *
         * @return String hostname
         */
        public String getHostname() {
            return hostname;
        }
    
        /**
         * Set the value of the hostname field.
         *
         * @param hostname New value of the field.
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }
    
        /**
         * Get the value of the sequence field.
         *
         * @return long sequence
         */
        public long getSequence() {
            return sequence;
        }
    
        /**
         * Set the value of the sequence field.
         *
         * @param sequence New value of the field.
         */
        public void setSequence(long sequence) {
            this.sequence = sequence;
        }
    
        /**
         * Get the value of the spans field.
         *
         * @return List&lt;TraceSpan&gt; spans
         */
        public List<TraceSpan> getSpans() {
            return spans;
        }
    
        /**
         * Set the value of the spans field.
         *
         * @param spans New value of the field.
         */
        public void setSpans(List<TraceSpan> spans) {
            this.spans = spans;
        }
    
        /**
         * @see StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return StreamDefinitions.traceBatch;
        }
        /**
         * @see StaticStructure#_getDataValue()
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that the stored dynamic fields are left unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates the field values of the given instance with the field values
         * of com.vmware.esx.vdtc.stream.trace_batch.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("service_name", BindingsUtil.toDataValue(this.serviceName, _getType().getField("service_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("client", BindingsUtil.toDataValue(this.client, _getType().getField("client"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("sequence", BindingsUtil.toDataValue(this.sequence, _getType().getField("sequence"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("spans", BindingsUtil.toDataValue(this.spans, _getType().getField("spans"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * @see StaticStructure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        /**
         * @see Object#hashCode() 
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Check if this instance of com.vmware.esx.vdtc.stream.trace_batch
         * class has the same type definition as the type definition of the
         * provided <code>structClass</code>.
         *
         * @param structClass Class that has TYPE_NAME field which stores the
         *    type name of a certain structure.
         * @return true if the type of this object and the type of the specified
         *    class have the same definition and false, otherwise. 
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
           return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }
    
        /**
         * Converts this instance of {@link Structure} to an instance of the
         * provided class that extends Structure.
         *
         * @param clazz Class that extends Structure
         * @return instance of the provided class that has the same content
         *    as this instance of type {@link Structure}.
         * @throws {@link BindingsException} if this instance doesn't
         *    represent a structure value.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Sets the value of a field which is not defined in
         * com.vmware.esx.vdtc.stream.trace_batch class.
         *
         * @param fieldName The name of the field that will be set. 
         * @param value The value of the field that will be set. 
         * @throws {@link BindingsException} if the field already exists in the
         *    structure.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses declared wire names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Get the value of a field that was not defined in
         * com.vmware.esx.vdtc.stream.trace_batch class.
         *
         * @param fieldName The name of the field whose value will be retrieved.
         * @return The value of the field.
         * @throws {@link BindingsException} if the field is not present in this
         *    structure. 
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the fields that are defined in the instance but not
         * in the static type of this structure.
         *
         * @return A set of the names of the dynamic fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @see StaticStructure#_getClassType()
         */
        public static StructType _getClassType() {
            return StreamDefinitions.traceBatch;
        }
    
        /**
         * @see StaticStructure#_getCanonicalName() 
         */
        @Override
        public String _getCanonicalName() {
            // A received value's name wins over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.traceBatch.getName();
        }
    
        /**
         * Get canonical type name of com.vmware.esx.vdtc.stream.trace_batch
         * structure.
         *
         * @return Type name string
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Create empty StructValue with type name of
         * com.vmware.esx.vdtc.stream.trace_batch structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_batch class from the provided
         * StructValue.
         *
         * @param structValue StructValue that represents a structure data value.
         *    It should have the <b>same</b> type name as this structure.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_batch
         *    class that contains the dataValue as internal representation.
         */
        public static TraceBatch _newInstance(StructValue structValue) {
            // No check is made on the value's type name.
            return new TraceBatch(structValue);
        }
    
        /**
         * Create a new instance of the
         * com.vmware.esx.vdtc.stream.trace_batch class from the provided
         * DataValue.
         *
         * @param dataValue DataValue that represents a DataValue of
         *    com.vmware.esx.vdtc.stream.trace_batch.
         * @return An instance of com.vmware.esx.vdtc.stream.trace_batch
         *    class that contains the dataValue as internal representation.
         */
        public static TraceBatch _newInstance2(StructValue dataValue) {
            // Same as _newInstance.
            return new TraceBatch(dataValue);
        }
    
    
        /**
         * Builder class for com.vmware.esx.vdtc.stream.trace_batch.
         */
        public final static class Builder {

            private String serviceName;
            private String client;
            private String hostname;
            private long sequence;
            private List<TraceSpan> spans;

            /**
             * All five fields are required. The spans list is stored by reference.
             */
            public Builder(
                    String serviceName,
                    String client,
                    String hostname,
                    long sequence,
                    List<TraceSpan> spans) {
                this.serviceName = serviceName;
                this.client = client;
                this.hostname = hostname;
                this.sequence = sequence;
                this.spans = spans;
            }

            /**
             * No validation happens here.
             */
            public TraceBatch build() {
                TraceBatch struct = new TraceBatch();
                struct.setServiceName(this.serviceName);
                struct.setClient(this.client);
                struct.setHostname(this.hostname);
                struct.setSequence(this.sequence);
                struct.setSpans(this.spans);
                return struct;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails canonicalNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("service_name", new StringType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "service_name",
                    "serviceName",
                    "getServiceName",
                    "setServiceName");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("client", new StringType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "client",
                    "client",
                    "getClient",
                    "setClient");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("hostname", new StringType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "hostname",
                    "hostname",
                    "getHostname",
                    "setHostname");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            fields.put("sequence", new IntegerType());
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "sequence",
                    "sequence",
                    "getSequence",
                    "setSequence");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            // A required list whose element type is resolved lazily from
            // StreamDefinitions.traceSpan.
            fields.put("spans", new ListType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return StreamDefinitions.traceSpan;
                }
            }));
            canonicalNameDetails = new StructType.FieldNameDetails(
                    "spans",
                    "spans",
                    "getSpans",
                    "setSpans");
            fieldNames.put(canonicalNameDetails.getCanonicalName(), canonicalNameDetails);
            return new StructType("com.vmware.esx.vdtc.stream.trace_batch", fields, TraceBatch.class, validators, false, null, fieldNames, null, null);
    
        }
    }


}
