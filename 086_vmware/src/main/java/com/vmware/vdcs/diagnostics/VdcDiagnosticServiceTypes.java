/*
 * Binds two vAPI structures, TestResult and TestDescription, nested in one interface. Each pairs
 * typed Java fields with a StructValue that carries fields not declared by its StructType. Callers
 * fill the typed fields through setters or a Builder, and _getDataValue merges them over a copy of
 * that dynamic store to give the StructValue that _validate checks. Equality, hashing and toString
 * are handed to BindingsUtil. The struct types come from VdcDiagnosticServiceDefinitions, so the
 * field names written here ("success", "msg", "error", "key", "description") must match the names
 * declared there.
 */
package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface VdcDiagnosticServiceTypes {

    final public static class TestResult
             implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Boxed Boolean, so success stays null until set, and _getDataValue hands that null to
         * BindingsUtil.toDataValue as it is.
         */
        private Boolean success;

        private String msg;

        private com.vmware.vapi.std.errors.Error error;

        /**
         * Holds fields outside the declared StructType; the constructor check keeps it non-null,
         * and its name is what _getCanonicalName reports.
         */
        protected final StructValue __dynamicStructureFields;

        public TestResult() {
            // A default-built instance starts with an empty StructValue named after testResult, so
            // its canonical name equals _getCanonicalTypeName.
            this(createEmptyStructValue());
        }

        protected TestResult(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null, so every instance has a
            // dynamic store for _getDataValue to copy.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public com.vmware.vapi.std.errors.Error getError() {
            return error;
        }

        public void setError(com.vmware.vapi.std.errors.Error error) {
            this.error = error;
        }

        public StructType _getType() {
            return VdcDiagnosticServiceDefinitions.testResult;
        }

            /**
             * The typed fields are written into the copy after it is taken, so a dynamic entry
             * with a declared name is replaced by the Java field. For example, with success=true
             * and a dynamic field "extra", the result holds extra, success, msg and error.
             */
            public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Each string key both selects the field type passed to toDataValue and names the field
         * written, so it must match a field of VdcDiagnosticServiceDefinitions.testResult.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("success", BindingsUtil.toDataValue(success,
                    _getType().getField("success")));
            structValue.setField("msg", BindingsUtil.toDataValue(msg,
                    _getType().getField("msg")));
            structValue.setField("error", BindingsUtil.toDataValue(error,
                    _getType().getField("error")));
        }

        /**
         * Validates the merged value, so the dynamic fields and the current typed fields are
         * checked together against the type.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz){
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Names declared by the type are refused with BindingsException, so the typed field stays
         * the one place such a value is set. For example "msg" throws, while "extra" is stored and
         * later appears in _getDataValue.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " +
                    fieldName);
            } else {
                __dynamicStructureFields.setField(fieldName, fieldValue);
            }
        }

        /**
         * An absent name raises BindingsException instead of returning null, so check
         * _getDynamicFieldNames first when presence is uncertain.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " +
                    fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VdcDiagnosticServiceDefinitions.testResult;
        }

        public String _getCanonicalName() {
            // Reads the name of the dynamic store, which comes from the StructValue given to the
            // constructor; for instances made by _newInstance it can differ from
            // _getCanonicalTypeName.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Only stores the given StructValue as the dynamic store: success, msg and error stay
         * null. The same object is kept, so later _setDynamicField calls change it.
         */
        public static TestResult _newInstance(StructValue structValue) {
          return new TestResult(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(VdcDiagnosticServiceDefinitions.
                testResult.getName());
        }

        /**
         * Each setter returns this for chaining, and any field left unset is null in the built
         * TestResult.
         */
        public static final class Builder {

            private Boolean success;


            private String msg;


            private com.vmware.vapi.std.errors.Error error;


            public Builder setSuccess(Boolean success) {
                this.success = success;
                return this;
            }


            public Builder setMsg(String msg) {
                this.msg = msg;
                return this;
            }


            public Builder setError(com.vmware.vapi.std.errors.Error error) {
                this.error = error;
                return this;
            }


            /**
             * Each call builds a new TestResult with its own empty dynamic store, so one Builder
             * can produce several separate results.
             */
            public TestResult build() {
                TestResult result = new TestResult();

                result.setSuccess(this.success);

                result.setMsg(this.msg);

                result.setError(this.error);

                return result;
            }

        }
    }

    /**
     * Holds a key and a description text in the same typed-plus-dynamic layout as TestResult,
     * bound to the testDescription struct type.
     */
    final public static class TestDescription
             implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String key;

        private String description;

        protected final StructValue __dynamicStructureFields;

        public TestDescription() {
            this(createEmptyStructValue());
        }

        protected TestDescription(StructValue __dynamicStructureFields) {
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public StructType _getType() {
            return VdcDiagnosticServiceDefinitions.testDescription;
        }

            /**
             * As in TestResult, the typed key and description overwrite same-named dynamic entries
             * in the copy.
             */
            public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key", BindingsUtil.toDataValue(key,
                    _getType().getField("key")));
            structValue.setField("description", BindingsUtil.toDataValue(
                    description, _getType().getField("description")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz){
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Here "key" and "description" are the names refused; any other name goes into the dynamic
         * store.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " +
                    fieldName);
            } else {
                __dynamicStructureFields.setField(fieldName, fieldValue);
            }
        }

        public DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " +
                    fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VdcDiagnosticServiceDefinitions.testDescription;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * As with TestResult._newInstance, key and description stay null until set.
         */
        public static TestDescription _newInstance(StructValue structValue) {
          return new TestDescription(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(VdcDiagnosticServiceDefinitions.
                testDescription.getName());
        }

        public static final class Builder {

            private String key;


            private String description;


            /**
             * Unlike TestResult.Builder, both values are constructor arguments and there are no
             * setters, so a Builder's values are fixed once it is created. Null is not rejected.
             */
            public Builder(String key, String description) {
                this.key = key;
                this.description = description;
            }


            public TestDescription build() {
                TestDescription result = new TestDescription();

                result.setKey(this.key);

                result.setDescription(this.description);

                return result;
            }

        }
    }

}
