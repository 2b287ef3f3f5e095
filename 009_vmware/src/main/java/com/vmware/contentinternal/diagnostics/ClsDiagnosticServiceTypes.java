package com.vmware.contentinternal.diagnostics;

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
 * The <code>cls_diagnostic_service</code> module provides classes and namespaces
 * for the interacting with Content Library Service diagnostic API.
 */
public interface ClsDiagnosticServiceTypes {



    /**
     * Id of the corresponding vAPI service
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.diagnostics.cls_diagnostic_service";

    /**
     * Structure definition for test results.
     */
    public final static class TestResult implements Serializable, StaticStructure {

        /**
         * Fixed at 1. Changing it makes TestResult instances serialized earlier fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Boolean flag indicating result of the test
         * @see Boolean
         * @see #getSuccess
         * @see #setSuccess
         */
        private Boolean success;

        /**
         * Message string.
         * @see String
         * @see #getMsg
         * @see #setMsg
         */
        private String msg;

        /**
         * vAPI error if test failed. Optional.
         * @see com.vmware.vapi.std.errors.Error
         * @see #getError
         * @see #setError
         */
        private com.vmware.vapi.std.errors.Error error;

        /**
         * Holds fields that the type does not declare. It stays null until a dynamic field is set
         * or the instance is built from a StructValue.
         */
        protected StructValue __dynamicStructureFields;


        public TestResult() {

        }

        /**
         * Constructor for TestResult.
         * @param __dynamicStructureFields Dynamic fields storage
         */
        protected TestResult(StructValue __dynamicStructureFields) {
            // Only stores structValue. The fields success, msg and error stay null and are not
            // read from it here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * @return boolean
         */
        public Boolean getSuccess() {
            return this.success;
        }

        /**
         * Sets success value
         * @param success boolean (optional)
         */
        public void setSuccess(Boolean success) {
            this.success = success;
        }

        /**
         * Getter for msg value
         * @return  string (optional)
         */
        public String getMsg() {
            return this.msg;
        }

        /**
         * Sets msg value
         * @param msg  string (optional)
         */
        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Getter for error value
         * @return com.vmware.vapi.std.errors.Error (optional)
         */
        public com.vmware.vapi.std.errors.Error getError() {
            return this.error;
        }

        /**
         * Sets error value
         * @param error com.vmware.vapi.std.errors.Error (optional)
         */
        public void setError(com.vmware.vapi.std.errors.Error error) {
            this.error = error;
        }

        /**
         * @return structure type
         */
        public StructType _getType() {
            return ClsDiagnosticServiceDefinitions.testResult;
        }

        /**
         * @return Structure value of the current instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Dynamic fields go in first and the static ones are written over them. The result
                // holds both, and on a shared name the static value wins.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @param structValue the structure value to bind the attributes of
         * the Java native class to
         */
        protected void _updateDataValue(StructValue structValue) {
            // These names must match the keys in __initStructType, because each value is converted
            // with the type looked up by that name.
            structValue.setField("success", BindingsUtil.toDataValue(success, _getType().getField("success")));
            structValue.setField("msg", BindingsUtil.toDataValue(msg, _getType().getField("msg")));
            structValue.setField("error", BindingsUtil.toDataValue(error, _getType().getField("error")));
        }

        public void _validate() {
            StructType structType = _getType();
            // Validates the combined value, dynamic fields included. All three fields are declared
            // OptionalType, so null values are allowed here.
            structType.validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Change them together so equal
            // objects keep equal hashes.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed in as well, so they appear in the output.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Builds a full data value on every call, so when dynamic storage is present the name
            // checked is the dynamic struct's name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return (T) BindingsUtil.convertTo(this, targetClass);
        }

        /**
         * @param fieldName Dynamic field name.
         * @param fieldValue Dynamic field value.
         * @throws BindingsException when the structure contains field with the specified name
         *    defined in its type.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Keeps static and dynamic names apart. A dynamic entry with a static name would be
            // silently overwritten by _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Storage is created on first use and named with this class's canonical type name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @param fieldName Dynamic field name.
         * @return Dynamic field value.
         * @throws BindingsException when the structure doesn't contain field with the
         *    specified name.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null, both when there is no storage and when the name is
            // absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * @return Dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic storage this returns an empty set rather than null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return Structure type
         */
        public static StructType _getClassType() {
            return ClsDiagnosticServiceDefinitions.testResult;
        }

        /**
         * @return Canonical name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // This can differ from _getCanonicalTypeName when the instance came from
                // _newInstance with a struct of another name.
                return __dynamicStructureFields.getName();
            } else {
                return ClsDiagnosticServiceDefinitions.testResult.getName();
            }
        }

        /**
         * @return Canonical type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Constructs an instance from the provided dynamic structure.
         * @param structValue dynamic structure
         */
        public static TestResult _newInstance(StructValue structValue) {
            return new TestResult(structValue);
        }

        /**
         * Constructs an instance from the provided dynamic structure.
         * @param structValue dynamic structure
         */
        public static TestResult _newInstance2(StructValue structValue) {
            // Behaves exactly as _newInstance.
            return new TestResult(structValue);
        }

        /**
         * Builder class that can be used to simplify the creation of {@link TestResult} instances.
         */
        public static final class Builder {

            /**
             * TestResult has no required fields, so any builder field may stay unset, and build()
             * then leaves it null.
             */
            private Boolean success;

            private String msg;

            private com.vmware.vapi.std.errors.Error error;

            /**
             * Setter for the corresponding field of the structure.
             * Boolean flag indicating result of the test
             * @see Boolean
             * @return Current instance of the builder.
             */
            public Builder setSuccess(Boolean success) {
                this.success = success;
                return this;
            }

            /**
             * Setter for the corresponding field of the structure.
             * Message string.
             * @see String
             * @return Current instance of the builder.
             */
            public Builder setMsg(String msg) {
                this.msg = msg;
                return this;
            }

            /**
             * Setter for the corresponding field of the structure.
             * vAPI error if test failed. Optional.
             * @see com.vmware.vapi.std.errors.Error
             * @return Current instance of the builder.
             */
            public Builder setError(com.vmware.vapi.std.errors.Error error) {
                this.error = error;
                return this;
            }

            /**
             * Create an instance of TestResult instance using the fields set on this builder.
             * @return TestResult instance.
             */
            public TestResult build() {
                // Goes through the public setters. The built instance holds the same error
                // reference that was given to the builder.
                TestResult temp = new TestResult();
                temp.setSuccess(success);
                temp.setMsg(msg);
                temp.setError(error);
                return temp;
            }
        }

         /**
         * @return The {@link StructType} representing this structure
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldDetails = new HashMap<>();
            // Fields keep their insertion order in this LinkedHashMap. Wrapping each field in
            // OptionalType is what lets success, msg and error be null.
            fields.put("success", new OptionalType(new BooleanType()));
            // Links the wire name to the Java field and accessor names. The map is keyed by
            // canonical name, so each wire name appears once.
            fieldNameDetails = new StructType.FieldNameDetails("success", "success", "getSuccess", "setSuccess");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("msg", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("msg", "msg", "getMsg", "setMsg");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The anonymous TypeReference reads StructDefinitions.error only when resolve() is
            // called, not while this type is being built.
            fields.put("error", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}));
            fieldNameDetails = new StructType.FieldNameDetails("error", "error", "getError", "setError");
            fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.contentinternal.diagnostics.cls_diagnostic_service.test_result", fields, TestResult.class, validators, false, null, fieldDetails, null, null);
        }

    }

}
