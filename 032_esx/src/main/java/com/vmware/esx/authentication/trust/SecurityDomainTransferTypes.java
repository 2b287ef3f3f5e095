package com.vmware.esx.authentication.trust;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Class definitions of the structures and enumerations defined within the
 * {@link SecurityDomainTransfer} interface.
 */
public interface SecurityDomainTransferTypes {

    /**
     * This must equal the interface identifier used by the stub and the resource type of the key
     * IdType in the definitions. Otherwise requests and ids would name a different service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.authentication.trust.security_domain_transfer";
    /**
     * CompositeData consists of the data blobs of different types that need to be exchanged as
     * part of the SecurityDomain transfer.
     */
    public final static class CompositeData implements Serializable, StaticStructure {

        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Map of the data blobs that need to be transferred with key, value being the resource
         * URI and its representation.
         */
        private Map<String, String> data;

        /**
         * Constructs CompositeData with empty <tt>data</tt>.
         */
        public CompositeData() {
        }

        /**
         * Internal constructor.
         */
        protected CompositeData(StructValue __dynamicStructureFields) {
            // Only the raw struct value is kept; the data field is not read from it here and stays
            // null until it is set. Its fields become the base that _getDataValue starts from.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the map of the data blobs that need to be transferred with key, value being
         * the resource URI and its representation.
         *
         * When clients pass a value of this class as a parameter, the attribute must be an
         * instance of {@link Map} and the values inside the {@link Map} must be an
         * instance of {@link String}.
         *
         * When methods return a value of this class as a return value, the attribute will be
         * an instance of {@link Map} and the values inside the {@link Map} will be an
         * instance of {@link String}.
         *
         */
        public Map<String, String> getData() {
            // Returns the stored map itself, not a copy, so changes made by the caller show up in
            // this instance and in later data values.
            return data;
        }

        /**
         * Sets the map of the data blobs that need to be transferred with key, value being
         * the resource URI and its representation.
         *
         * When clients pass a value of this class as a parameter, the attribute must be an
         * instance of {@link Map} and the values inside the {@link Map} must be an
         * instance of {@link String}.
         *
         * When methods return a value of this class as a return value, the attribute will be
         * an instance of {@link Map} and the values inside the {@link Map} will be an
         * instance of {@link String}.
         */
        public void setData(Map<String, String> data) {
            // Stores the caller's map by reference, and null is accepted. Nothing is checked until
            // _validate or a call serializes the value.
            this.data = data;
        }

        /**
         * Return the {@link StructType struct type} for the class instance.
         *
         * @return {@link StructType struct type} of the class instance
         */
        public StructType _getType() {
            return SecurityDomainTransferDefinitions.compositeData;
        }

        /**
         * Extract the {@link DataValue data value} from the input. The object returned
         * by the method is not a deep copy.
         *
         * @return DataValue for the class instance.
         */
        public StructValue _getDataValue() {
            // Starting from a copy of the dynamic fields keeps fields this class does not know
            // about, so they are sent back unchanged. The stored struct value itself is not
            // modified.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // This must run after the copy, so the current "data" field replaces any entry of the
            // same name that came in through the internal constructor. For example, received
            // {data, extra} plus a local setData gives {data=local, extra}.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update data value of the class instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // got struct value and need to add fields from instance to it
            structValue.setField("data", BindingsUtil.toDataValue(data, _getType().getField("data"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the provided {@link DataValue data value}.
         *
         * @throws VapiRuntimeException  for any error during validation.
         */
        public void _validate() {
            // Builds a fresh data value on every call, so validation reflects the field values at
            // that moment, including dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality.
         *
         * @param obj the object to compare to.
         * @return {@code true} if the specified object is equal to
         * this instance.
         */
        @Override public boolean equals(Object obj) {
            // Both equals and hashCode delegate to BindingsUtil, which keeps them consistent with
            // each other. Override both together or neither.
            return BindingsUtil.areEqual(this, obj); 
        }

        /**
         * Computes the hash code for this instance.
         *
         * @return hash code of the class instance.
         */
        @Override public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the class instance.
         *
         * @return String representing the class instance.
         */
        @Override public String toString() {
            // The output includes the dynamic fields, not just the static data field.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the input {@link DataValue data value} has type name of
         * the passed in class.
         *
         * @param cls {@link Class Class} representing the structure type
         * @return true if class has type name else false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            // This builds a complete data value only to read its type name, so the cost grows with
            // the size of the data map.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        /**
         * Converts the input {@link Structure structure} instance to instance of
         * this class.
         *
         * @param cls          {@link Class} representing the structure type
         * @return instance of the final class type.
         */
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for a dynamic field present in the input {@link DataValue
         * data value}. This method can be used in situations where a field is
         * not defined in version of the class but creator of the method added the
         * field in the {@link StructType struct type} and the {@link DataValue
         * data value} and wants the field to be present in the serialized form of the
         * class.
         *
         * @param fieldName Name of the dynamic field.
         * @param fieldValue Value of the dynamic field.
         * @throws BindingsException if the field is defined in the {@link
         * StructType struct type}.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are refused so that a dynamic entry can never shadow "data".
            // _getDataValue would overwrite such an entry anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use and named with this type's canonical name, so an instance built
            // locally gains dynamic fields without having been received.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value for a dynamic field in the data value object. This method can be used
         * in below situation.
         *
         * There is a dynamic field passed. Creator of the method added the field in a
         * particular version of {@link StructType struct type}. The newer version of the method is
         * not reflected here due to lack of proper provider and client libraries. User of the
         * method makes a call to the method using older version of the definition (of the
         * methods). In that case response will contain the new field in the
         * {@link DataValue data value} which needs to be processed by caller.
         *
         * @param fieldName Name of the dynamic field.
         * @throws BindingsException if the field is not defined in the
         * {@link StructValue structure value}.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An unknown name throws instead of returning null, including when no dynamic fields
            // exist at all.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get the names of all the dynamic fields present in the structure value.
         *
         * @return set containing all dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // The empty set returned here cannot be modified, so callers must not add to it.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType struct type} for this class.
         *
         * @return {@link StructType struct type} of the class instance
         */
        public static StructType _getClassType() {
            return SecurityDomainTransferDefinitions.compositeData;
        }

        public String _getCanonicalName() {
            // Prefers the name carried by the received struct value. Because the internal
            // constructor accepts any StructValue, that name can differ from this class's type
            // name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SecurityDomainTransferDefinitions.compositeData.getName();
        }

        /**
         * Returns the canonical name of the type represented by this class.
         *
         * @return canonical name of the class instance
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Internal field variable for dynamic structure value.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Creates empty {@link StructValue structure value} that has not fields.
         *
         * @return instance of structure value.
         */
        private static StructValue createEmptyStructValue() {
            // The empty value carries this type's canonical name, so values built locally are
            // named like values received for this type.
            return new StructValue(_getCanonicalTypeName());

        }

        /**
         * Factory method for {@link com.vmware.vapi.bindings.StructImpl struct
         * implementation}.
         *
         * @param structValue Structure value for the class instance.
         * @return Final output or result that will be returned to the caller.
         */
        public static CompositeData _newInstance(StructValue structValue) {
            return new CompositeData(structValue);
        }

        public static CompositeData _newInstance2(StructValue structValue) {
            // Gives the same result as _newInstance.
            return new CompositeData(structValue);
        }

        /**
         * Builder class for {@link CompositeData} class.
         */
        public final static class Builder {
            private Map<String, String> data;

            /**
             * Set the value of data.
             * 
             * @param data Map of the data blobs that need to be transferred with key, value being the resource
             * URI and its representation.
             */
            public Builder(Map<String, String> data) {
                // Keeps the caller's map by reference; build passes that same reference on.
                this.data = data;
            }


            /**
             * Return an instance of {@link CompositeData} that is built using the
             * attributes set in the {@link Builder}
             *
             * @return instance of {@link CompositeData} built using
             * {@link Builder}.
             */
            public CompositeData build() {
                // build may be called repeatedly. Every instance it returns shares the same map,
                // so a change through one instance is seen by all of them.
                CompositeData result = new CompositeData();
                result.setData(data);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __details__ = null;
            List<ConstraintValidator> __validators__ = null;
            // LinkedHashMap keeps fields in declaration order. The name details are looked up by
            // key only, so a plain HashMap suffices for them.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Both keys and values are strings. Any other value type in the map fails conversion
            // in _updateDataValue.
            fields.put("data", new MapType(new StringType(), new StringType()));
            // Ties the wire name "data" to the accessor names getData and setData. Renaming those
            // methods requires changing these strings as well.
            __details__ = new StructType.FieldNameDetails("data", "data", "getData", "setData");
            fieldNameDetails.put(__details__.getCanonicalName(), __details__);

            // This name is what createEmptyStructValue and _getCanonicalName report, and it must
            // match what the service sends for this struct.
            return new StructType("com.vmware.esx.authentication.trust.security_domain_transfer.composite_data", fields, CompositeData.class, __validators__ , false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * ApplyResult consists of the data fetched from the publisher representing its current
     * security information.
     */
    public final static class ApplyResult implements Serializable, StaticStructure {

        /**
         * Changing this value makes previously serialized ApplyResult instances fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * CompositeData representing the data that was applied to the subscriber.
         */
        private CompositeData data;

        /**
         * Constructs ApplyResult with empty <tt>data</tt>.
         */
        public ApplyResult() {
        }

        /**
         * Internal constructor.
         */
        protected ApplyResult(StructValue __dynamicStructureFields) {
            // Keeps the received struct value as the base for _getDataValue; the data field is not
            // filled from it here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the CompositeData representing the data that was applied to the subscriber.
         *
         * When clients pass a value of this class as a parameter, the attribute must be an
         * instance of {@link CompositeData}.
         *
         * When methods return a value of this class as a return value, the attribute will be
         * an instance of {@link CompositeData}.
         *
         */
        public CompositeData getData() {
            // Returns the nested CompositeData itself, so calling setData on it changes what this
            // result holds.
            return data;
        }

        /**
         * Sets the CompositeData representing the data that was applied to the subscriber.
         *
         * When clients pass a value of this class as a parameter, the attribute must be an
         * instance of {@link CompositeData}.
         *
         * When methods return a value of this class as a return value, the attribute will be
         * an instance of {@link CompositeData}.
         */
        public void setData(CompositeData data) {
            this.data = data;
        }

        /**
         * Return the {@link StructType struct type} for the class instance.
         *
         * @return {@link StructType struct type} of the class instance
         */
        public StructType _getType() {
            return SecurityDomainTransferDefinitions.applyResult;
        }

        /**
         * Extract the {@link DataValue data value} from the input. The object returned
         * by the method is not a deep copy.
         *
         * @return DataValue for the class instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying first preserves fields unknown to this class; the stored value is left
                // untouched.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static "data" field is written after the copy, so it always wins over a
            // same-named entry in the received value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update data value of the class instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // got struct value and need to add fields from instance to it
            structValue.setField("data", BindingsUtil.toDataValue(data, _getType().getField("data"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the provided {@link DataValue data value}.
         *
         * @throws VapiRuntimeException  for any error during validation.
         */
        public void _validate() {
            // The data value is rebuilt for this check, so the nested CompositeData is converted
            // and validated as it currently stands.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality.
         *
         * @param obj the object to compare to.
         * @return {@code true} if the specified object is equal to
         * this instance.
         */
        @Override public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj); 
        }

        /**
         * Computes the hash code for this instance.
         *
         * @return hash code of the class instance.
         */
        @Override public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the class instance.
         *
         * @return String representing the class instance.
         */
        @Override public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the input {@link DataValue data value} has type name of
         * the passed in class.
         *
         * @param cls {@link Class Class} representing the structure type
         * @return true if class has type name else false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        /**
         * Converts the input {@link Structure structure} instance to instance of
         * this class.
         *
         * @param cls          {@link Class} representing the structure type
         * @return instance of the final class type.
         */
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for a dynamic field present in the input {@link DataValue
         * data value}. This method can be used in situations where a field is
         * not defined in version of the class but creator of the method added the
         * field in the {@link StructType struct type} and the {@link DataValue
         * data value} and wants the field to be present in the serialized form of the
         * class.
         *
         * @param fieldName Name of the dynamic field.
         * @param fieldValue Value of the dynamic field.
         * @throws BindingsException if the field is defined in the {@link
         * StructType struct type}.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses "data" and any other static name, so dynamic fields cannot collide with the
            // declared field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value for a dynamic field in the data value object. This method can be used
         * in below situation.
         *
         * There is a dynamic field passed. Creator of the method added the field in a
         * particular version of {@link StructType struct type}. The newer version of the method is
         * not reflected here due to lack of proper provider and client libraries. User of the
         * method makes a call to the method using older version of the definition (of the
         * methods). In that case response will contain the new field in the
         * {@link DataValue data value} which needs to be processed by caller.
         *
         * @param fieldName Name of the dynamic field.
         * @throws BindingsException if the field is not defined in the
         * {@link StructValue structure value}.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws for unknown names even when this result carries no dynamic fields.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get the names of all the dynamic fields present in the structure value.
         *
         * @return set containing all dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType struct type} for this class.
         *
         * @return {@link StructType struct type} of the class instance
         */
        public static StructType _getClassType() {
            return SecurityDomainTransferDefinitions.applyResult;
        }

        public String _getCanonicalName() {
            // The received value's own name is reported when present. It can differ from
            // apply_result if another struct value was wrapped.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SecurityDomainTransferDefinitions.applyResult.getName();
        }

        /**
         * Returns the canonical name of the type represented by this class.
         *
         * @return canonical name of the class instance
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Internal field variable for dynamic structure value.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Creates empty {@link StructValue structure value} that has not fields.
         *
         * @return instance of structure value.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());

        }

        /**
         * Factory method for {@link com.vmware.vapi.bindings.StructImpl struct
         * implementation}.
         *
         * @param structValue Structure value for the class instance.
         * @return Final output or result that will be returned to the caller.
         */
        public static ApplyResult _newInstance(StructValue structValue) {
            return new ApplyResult(structValue);
        }

        public static ApplyResult _newInstance2(StructValue structValue) {
            return new ApplyResult(structValue);
        }

        /**
         * Builder class for {@link ApplyResult} class.
         */
        public final static class Builder {
            private CompositeData data;

            /**
             * Set the value of data.
             * 
             * @param data CompositeData representing the data that was applied to the subscriber.
             */
            public Builder(CompositeData data) {
                this.data = data;
            }


            /**
             * Return an instance of {@link ApplyResult} that is built using the
             * attributes set in the {@link Builder}
             *
             * @return instance of {@link ApplyResult} built using
             * {@link Builder}.
             */
            public ApplyResult build() {
                ApplyResult result = new ApplyResult();
                // The CompositeData is shared, not copied, by every result this builder produces.
                result.setData(data);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __details__ = null;
            List<ConstraintValidator> __validators__ = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The nested type is looked up when resolved, so this struct type can be built before
            // compositeData has been initialized.
            fields.put("data", new TypeReference<StructType>() {
                @Override public StructType resolve() {return SecurityDomainTransferDefinitions.compositeData;}
            });
            // The accessor names must stay "getData" and "setData" for this mapping to match the
            // class.
            __details__ = new StructType.FieldNameDetails("data", "data", "getData", "setData");
            fieldNameDetails.put(__details__.getCanonicalName(), __details__);

            // This name must match the one the service uses for the apply result.
            return new StructType("com.vmware.esx.authentication.trust.security_domain_transfer.apply_result", fields, ApplyResult.class, __validators__ , false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * ApplySpec consists of the data that needs to be transferred from the publisher to the subscriber.
     */
    public final static class ApplySpec implements Serializable, StaticStructure {

        /**
         * Changing this value makes previously serialized ApplySpec instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * CompositeData representing the data that needs to be applied on the subscriber.
         */
        private CompositeData data;

        /**
         * Constructs ApplySpec with empty <tt>data</tt>.
         */
        public ApplySpec() {
        }

        /**
         * Internal constructor.
         */
        protected ApplySpec(StructValue __dynamicStructureFields) {
            // Keeps the given struct value as the base for _getDataValue; data stays null until it
            // is set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the CompositeData representing the data that needs to be applied on the subscriber.
         *
         * When clients pass a value of this class as a parameter, the attribute must be an
         * instance of {@link CompositeData}.
         *
         * When methods return a value of this class as a return value, the attribute will be
         * an instance of {@link CompositeData}.
         *
         */
        public CompositeData getData() {
            // Returns the nested CompositeData itself, not a copy.
            return data;
        }

        /**
         * Sets the CompositeData representing the data that needs to be applied on the subscriber.
         *
         * When clients pass a value of this class as a parameter, the attribute must be an
         * instance of {@link CompositeData}.
         *
         * When methods return a value of this class as a return value, the attribute will be
         * an instance of {@link CompositeData}.
         */
        public void setData(CompositeData data) {
            // A null value is accepted here and only surfaces when the spec is serialized or
            // validated.
            this.data = data;
        }

        /**
         * Return the {@link StructType struct type} for the class instance.
         *
         * @return {@link StructType struct type} of the class instance
         */
        public StructType _getType() {
            return SecurityDomainTransferDefinitions.applySpec;
        }

        /**
         * Extract the {@link DataValue data value} from the input. The object returned
         * by the method is not a deep copy.
         *
         * @return DataValue for the class instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Fields not declared on ApplySpec survive into the request through this copy.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy, so the current "data" replaces any same-named entry in the base
            // value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update data value of the class instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // got struct value and need to add fields from instance to it
            structValue.setField("data", BindingsUtil.toDataValue(data, _getType().getField("data"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the provided {@link DataValue data value}.
         *
         * @throws VapiRuntimeException  for any error during validation.
         */
        public void _validate() {
            // Validates a freshly built value, so changes made to the nested CompositeData after
            // setData are included.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality.
         *
         * @param obj the object to compare to.
         * @return {@code true} if the specified object is equal to
         * this instance.
         */
        @Override public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj); 
        }

        /**
         * Computes the hash code for this instance.
         *
         * @return hash code of the class instance.
         */
        @Override public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the class instance.
         *
         * @return String representing the class instance.
         */
        @Override public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the input {@link DataValue data value} has type name of
         * the passed in class.
         *
         * @param cls {@link Class Class} representing the structure type
         * @return true if class has type name else false.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        /**
         * Converts the input {@link Structure structure} instance to instance of
         * this class.
         *
         * @param cls          {@link Class} representing the structure type
         * @return instance of the final class type.
         */
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for a dynamic field present in the input {@link DataValue
         * data value}. This method can be used in situations where a field is
         * not defined in version of the class but creator of the method added the
         * field in the {@link StructType struct type} and the {@link DataValue
         * data value} and wants the field to be present in the serialized form of the
         * class.
         *
         * @param fieldName Name of the dynamic field.
         * @param fieldValue Value of the dynamic field.
         * @throws BindingsException if the field is defined in the {@link
         * StructType struct type}.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused, which keeps "data" under the control of setData alone.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value for a dynamic field in the data value object. This method can be used
         * in below situation.
         *
         * There is a dynamic field passed. Creator of the method added the field in a
         * particular version of {@link StructType struct type}. The newer version of the method is
         * not reflected here due to lack of proper provider and client libraries. User of the
         * method makes a call to the method using older version of the definition (of the
         * methods). In that case response will contain the new field in the
         * {@link DataValue data value} which needs to be processed by caller.
         *
         * @param fieldName Name of the dynamic field.
         * @throws BindingsException if the field is not defined in the
         * {@link StructValue structure value}.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws for unknown names, whether or not any dynamic fields exist.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get the names of all the dynamic fields present in the structure value.
         *
         * @return set containing all dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType struct type} for this class.
         *
         * @return {@link StructType struct type} of the class instance
         */
        public static StructType _getClassType() {
            return SecurityDomainTransferDefinitions.applySpec;
        }

        public String _getCanonicalName() {
            // The name of the wrapped value is reported when present, and it can differ from
            // apply_spec.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SecurityDomainTransferDefinitions.applySpec.getName();
        }

        /**
         * Returns the canonical name of the type represented by this class.
         *
         * @return canonical name of the class instance
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Internal field variable for dynamic structure value.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Creates empty {@link StructValue structure value} that has not fields.
         *
         * @return instance of structure value.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());

        }

        /**
         * Factory method for {@link com.vmware.vapi.bindings.StructImpl struct
         * implementation}.
         *
         * @param structValue Structure value for the class instance.
         * @return Final output or result that will be returned to the caller.
         */
        public static ApplySpec _newInstance(StructValue structValue) {
            return new ApplySpec(structValue);
        }

        public static ApplySpec _newInstance2(StructValue structValue) {
            return new ApplySpec(structValue);
        }

        /**
         * Builder class for {@link ApplySpec} class.
         */
        public final static class Builder {
            private CompositeData data;

            /**
             * Set the value of data.
             * 
             * @param data CompositeData representing the data that needs to be applied on the subscriber.
             */
            public Builder(CompositeData data) {
                this.data = data;
            }


            /**
             * Return an instance of {@link ApplySpec} that is built using the
             * attributes set in the {@link Builder}
             *
             * @return instance of {@link ApplySpec} built using
             * {@link Builder}.
             */
            public ApplySpec build() {
                ApplySpec result = new ApplySpec();
                // Every spec built by this builder shares one CompositeData, so changing it
                // affects all of them.
                result.setData(data);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __details__ = null;
            List<ConstraintValidator> __validators__ = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The TypeReference defers the lookup of compositeData until the type is resolved.
            fields.put("data", new TypeReference<StructType>() {
                @Override public StructType resolve() {return SecurityDomainTransferDefinitions.compositeData;}
            });
            __details__ = new StructType.FieldNameDetails("data", "data", "getData", "setData");
            fieldNameDetails.put(__details__.getCanonicalName(), __details__);

            // This is the name the request body struct carries, and createEmptyStructValue reports
            // the same one.
            return new StructType("com.vmware.esx.authentication.trust.security_domain_transfer.apply_spec", fields, ApplySpec.class, __validators__ , false, null, fieldNameDetails, null, null);
        }

    }

}
