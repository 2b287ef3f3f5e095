package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>The {@code Com.Vmware.Vdcs.Diagnostics} package provides methods for testing
 * the vDC appliance Web API endpoint.</p>
 */
public interface VdcDiagnosticServiceTypes {

    /**
     * Service Identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vdcs.diagnostics.vdc_diagnostic_service";

    /**
     * 
     * <p>The {@code Com.Vmware.Vdcs.Diagnostics.Result} provides details of result of
     * test.</p>
     *
     */

    public static final class TestResult 
        implements Serializable, StaticStructure {
        /**
         * Changing the serial version breaks deserialization of instances serialized earlier.
         */
        private static final long serialVersionUID = 1L;

        

        /*
         * This field is optional.
         */
        private Boolean success;

 

        /*
         * This field is optional.
         */
        private String msg;

 

        /*
         * This field is optional.
         */
        private com.vmware.vapi.std.errors.Error error;

        /**
         * This holds the raw struct received from the server, including fields this class does not
         * declare; it is null for locally built instances until a dynamic field is set.
         */
        protected StructValue __dynamicStructureFields;

        
        /**
         * Gets the value of the {@link success} attribute.
         *
         * @return A {@link Boolean} representing the value of success.
         */
        public Boolean getSuccess() {
            return success;
        }

        /**
         * Sets the {@link success} attribute to the given value.
         *
         * @param success The new value of {@link success}
         */
        public void setSuccess(Boolean success) {
            this.success = success;
            return;
        }
        
        /**
         * Gets the value of the {@link msg} attribute.
         *
         * @return A {@link String} representing the value of msg.
         */
        public String getMsg() {
            return msg;
        }

        /**
         * Sets the {@link msg} attribute to the given value.
         *
         * @param msg The new value of {@link msg}
         */
        public void setMsg(String msg) {
            this.msg = msg;
            return;
        }
        
        /**
         * Gets the value of the {@link error} attribute.
         *
         * @return A {@link com.vmware.vapi.std.errors.Error} representing the value of error.
         */
        public com.vmware.vapi.std.errors.Error getError() {
            return error;
        }

        /**
         * Sets the {@link error} attribute to the given value.
         *
         * @param error The new value of {@link error}
         */
        public void setError(com.vmware.vapi.std.errors.Error error) {
            this.error = error;
            return;
        }
        
        /**
         *
         * Type of the value represented by this StaticStructure class. This
         * attribute should be used only by the bindings runtime code.
         *
         * @return Type representing the value represented by this class.
         */
        public StructType _getType() {
            return VdcDiagnosticServiceDefinitions.testResult;
        }

        /**
         *
         * Returns a {@link StructValue} representing the {@link TestResult} instance.
         *
         * @return A {@link StructValue} representing the {@link TestResult} instance.
         */
        public StructValue _getDataValue() {
            // Output starts from a copy of the dynamic fields so unknown fields survive the round
            // trip, and the copy keeps the stored struct unchanged.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they override any dynamic value with the same
            // name.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         *
         * Updates the {@link StructValue} representing the {@link TestResult} instance.
         * This method should be used only by the bindings runtime code.
         *
         * @param structValue Structure value representing the {@link TestResult} instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Null fields are still converted through their declared types; all three fields are
            // declared optional in __initStructType.
            structValue.setField("success",
                BindingsUtil.toDataValue(this.success,
                    _getType().getField("success")));

            structValue.setField("msg",
                BindingsUtil.toDataValue(this.msg,
                    _getType().getField("msg")));

            structValue.setField("error",
                BindingsUtil.toDataValue(this.error,
                    _getType().getField("error")));
        }

        /**
         * Validation runs against a freshly built data value, so it reflects the current setter
         * state and dynamic fields.
         */
        public void _validate() {
            StructType type = _getType();
            type.validate(_getDataValue());
        }

        /**
         * Equality and hashing are delegated together so the two stay consistent with each other.
         */
        @Override
        public boolean equals(Object other) {
            return BindingsUtil.areEqual(this, other);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * This builds a full data value on every call just to inspect the type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Names of declared fields are rejected, so a dynamic value can never shadow a static
         * field.
         */
        public void _setDynamicField(String name, DataValue dynamicField) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with " +
                    "name " + name);
            }
            // The backing struct is created lazily, on the first dynamic field.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dynamicField);
        }

        /**
         * This throws rather than returning null when the field is missing, including when no
         * dynamic fields exist at all.
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field " +
                    "with name " + name);
            }
        }

        /**
         * An empty set is returned when no dynamic fields exist, so callers never receive null.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VdcDiagnosticServiceDefinitions.testResult;
        }

        /**
         * An instance built from a server struct reports that struct's name, which may differ from
         * the declared type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return VdcDiagnosticServiceDefinitions.testResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The empty struct is named with the canonical type name so that type-name checks on it
         * succeed.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static TestResult _newInstance(StructValue structValue) {
            return new TestResult(structValue);
        }

        public static TestResult _newInstance2(StructValue structValue) {
           return new TestResult(structValue);
        }

        /**
         * Declared fields are not copied out of the struct here; the getters return null until the
         * setters are called.
         */
        protected TestResult(StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }
        
        public TestResult() {
        }
        
        public static final class Builder {
            private Boolean success;
            private String msg;
            private com.vmware.vapi.std.errors.Error error;

            public Builder setSuccess(Boolean value) {
                this.success = value;
                return this;
            }

            public Builder setMsg(String value) {
                this.msg = value;
                return this;
            }

            public Builder setError(com.vmware.vapi.std.errors.Error value) {
                this.error = value;
                return this;
            }

            /**
             * Builder values are not checked; validation happens only when _validate is called.
             */
            public TestResult build() {
                TestResult obj = new TestResult();
                obj.setSuccess(this.success);
                obj.setMsg(this.msg);
                obj.setError(this.error);
                return obj;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;

            // A LinkedHashMap keeps the declaration order of the fields, which the type definition
            // sees; the name-details map needs no order.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __nameDetails = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("success",
                new OptionalType(new BooleanType()));

            fieldNameDetails =
                new StructType.FieldNameDetails("success",
                    "success", "getSuccess", "setSuccess");
            __nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            __fields.put("msg",
                new OptionalType(new StringType()));

            fieldNameDetails =
                new StructType.FieldNameDetails("msg",
                    "msg", "getMsg", "setMsg");
            __nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            __fields.put("error",
                new OptionalType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }));

            fieldNameDetails =
                new StructType.FieldNameDetails("error",
                    "error", "getError", "setError");
            __nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // This canonical name must match the server's struct name; the class maps to it both
            // ways.
            return new StructType("com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_result",
                                  __fields, TestResult.class, structValidators,
                                  false, null, __nameDetails, null, null);
        }
    }
    
    /**
     * 
     * <p>The {@code Com.Vmware.Vdcs.Diagnostics.Description} provides details of one test description.</p>
     *
     */
    public static final class TestDescription 
        implements Serializable, StaticStructure {
        /**
         * Changing the serial version breaks deserialization of instances serialized earlier.
         */
        private static final long serialVersionUID = 1L;

        private String key;

        private String description;

        /**
         * This holds the raw server struct, including unknown fields; it is null for locally built
         * instances.
         */
        protected StructValue __dynamicStructureFields;

        
        /**
         * Gets the value of the {@link key} attribute.
         *
         * @return A {@link String} representing the value of key.
         */
        public String getKey() {
            return key;
        }

        /**
         * Sets the {@link key} attribute to the given value.
         *
         * @param key The new value of {@link key}
         */
        public void setKey(String key) {
            this.key = key;
            return;
        }
        
        /**
         * Gets the value of the {@link description} attribute.
         *
         * @return A {@link String} representing the value of description.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the {@link description} attribute to the given value.
         *
         * @param description The new value of {@link description}
         */
        public void setDescription(String description) {
            this.description = description;
            return;
        }
        
        /**
         *
         * Type of the value represented by this StaticStructure class. This
         * attribute should be used only by the bindings runtime code.
         *
         * @return Type representing the value represented by this class.
         */
        public StructType _getType() {
            return VdcDiagnosticServiceDefinitions.testDescription;
        }

        /**
         *
         * Returns a {@link StructValue} representing the {@link TestDescription} instance.
         *
         * @return A {@link StructValue} representing the {@link TestDescription} instance.
         */
        public StructValue _getDataValue() {
            // Output starts from a copy of the stored struct so unknown fields are kept and the
            // stored struct is not modified.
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
         *
         * Updates the {@link StructValue} representing the {@link TestDescription} instance.
         * This method should be used only by the bindings runtime code.
         *
         * @param structValue Structure value representing the {@link TestDescription} instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Unlike in TestResult, both fields here are declared as required strings, so a null
            // value fails when the data value is validated.
            structValue.setField("key",
                BindingsUtil.toDataValue(this.key,
                    _getType().getField("key")));

            structValue.setField("description",
                BindingsUtil.toDataValue(this.description,
                    _getType().getField("description")));
        }

        public void _validate() {
            StructType type = _getType();
            type.validate(_getDataValue());
        }

        @Override
        public boolean equals(Object other) {
            return BindingsUtil.areEqual(this, other);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Declared field names are rejected, so dynamic values cannot shadow them.
         */
        public void _setDynamicField(String name, DataValue dynamicField) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with " +
                    "name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dynamicField);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field " +
                    "with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VdcDiagnosticServiceDefinitions.testDescription;
        }

        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return VdcDiagnosticServiceDefinitions.testDescription.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static TestDescription _newInstance(StructValue structValue) {
            return new TestDescription(structValue);
        }

        public static TestDescription _newInstance2(StructValue structValue) {
           return new TestDescription(structValue);
        }

        protected TestDescription(StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }
        
        public TestDescription() {
        }
        
        public static final class Builder {
            private String key;
            private String description;

            /**
             * Both required fields are taken in the constructor so that no builder exists without
             * them; null values are still accepted here.
             */
            public Builder(String key, String description) {
                this.key = key;
                this.description = description;
            }

            public TestDescription build() {
                TestDescription obj = new TestDescription();
                obj.setKey(this.key);
                obj.setDescription(this.description);
                return obj;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __nameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The field is declared without OptionalType, so it is required in the type
            // definition.
            __fields.put("key",
                new StringType());

            fieldNameDetails =
                new StructType.FieldNameDetails("key",
                    "key", "getKey", "setKey");
            __nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            __fields.put("description",
                new StringType());

            fieldNameDetails =
                new StructType.FieldNameDetails("description",
                    "description", "getDescription", "setDescription");
            __nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // This canonical name has to match the server's struct name for conversion to work.
            return new StructType("com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_description",
                                  __fields, TestDescription.class, structValidators,
                                  false, null, __nameDetails, null, null);
        }
    }
    
}
