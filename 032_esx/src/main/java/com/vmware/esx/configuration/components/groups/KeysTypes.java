package com.vmware.esx.configuration.components.groups;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Constants and data types of the service {@code com.vmware.esx.configuration.components.groups.keys}.
 */
public interface KeysTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.configuration.components.groups.keys";

    /**
     * Structure with no declared fields. Any content lives in __dynamicStructureFields, which is
     * null until a field is set or a value is wrapped. SetSpec, UpdateResult and ValidationError
     * below repeat this layout.
     */
    public static final class GetResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public GetResult() {
        }
        protected GetResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return KeysDefinitions.getResult;
        }
        public StructValue _getDataValue() {
            // Always a copy or a fresh value, so callers can change the result without affecting
            // this instance. Each call allocates a new value.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because there are no static fields to write into the value.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validates the copy, so the dynamic fields are checked along with the type's own
            // constraints.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both go through BindingsUtil. Change them together so equal
            // objects keep equal hashes.
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Refuses names of declared fields, so a dynamic field never shadows a static one. The
            // backing value is created on first use and named after this type.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException rather than returning null when the name is absent or
            // nothing was ever set.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, not null, before any dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return KeysDefinitions.getResult;
        }
        public String _getCanonicalName() {
            // A value passed to _newInstance keeps its own name here, even if it differs from the
            // type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return KeysDefinitions.getResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps dataValue directly, without a copy; _newInstance2 does the same.
         */
        public static GetResult _newInstance(StructValue dataValue) {
            return new GetResult(dataValue);
        }
        public static GetResult _newInstance2(StructValue dataValue) {
            return new GetResult(dataValue);
        }
        public static final class Builder {
            /**
             * Builds an instance with no dynamic fields.
             */
            public GetResult build() {
                GetResult __result = new GetResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps field declaration order. The map is empty because this type
            // declares no fields.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.configuration.components.groups.keys.get_result", fields, GetResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same layout as GetResult, bound to KeysDefinitions.setSpec.
     */
    public static final class SetSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public SetSpec() {
        }
        protected SetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return KeysDefinitions.setSpec;
        }
        public StructValue _getDataValue() {
            // Copy on read. An instance that never had a dynamic field yields an empty value named
            // after the set_spec type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // A clash with a declared field throws before any backing value is created.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Absent names throw; there is no default value.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return KeysDefinitions.setSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return KeysDefinitions.setSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * The given value is shared, not copied, so changing it afterwards changes this instance
         * too.
         */
        public static SetSpec _newInstance(StructValue dataValue) {
            return new SetSpec(dataValue);
        }
        public static SetSpec _newInstance2(StructValue dataValue) {
            return new SetSpec(dataValue);
        }
        public static final class Builder {
            /**
             * The result holds no dynamic fields until _setDynamicField is called.
             */
            public SetSpec build() {
                SetSpec __result = new SetSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.configuration.components.groups.keys.set_spec", fields, SetSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same layout as GetResult, bound to KeysDefinitions.updateResult.
     */
    public static final class UpdateResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateResult() {
        }
        protected UpdateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return KeysDefinitions.updateResult;
        }
        public StructValue _getDataValue() {
            // The caller gets its own copy. Without dynamic fields, an empty value named after the
            // update_result type is returned.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validation runs on a fresh copy, so it never changes this instance.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Declared names are rejected. The backing value is created lazily on the first
            // accepted name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Both a null backing value and an unknown name end in BindingsException.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return KeysDefinitions.updateResult;
        }
        public String _getCanonicalName() {
            // The name of a wrapped value wins over the type's own name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return KeysDefinitions.updateResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * No copy is made: the instance and the caller share dataValue.
         */
        public static UpdateResult _newInstance(StructValue dataValue) {
            return new UpdateResult(dataValue);
        }
        public static UpdateResult _newInstance2(StructValue dataValue) {
            return new UpdateResult(dataValue);
        }
        public static final class Builder {
            public UpdateResult build() {
                UpdateResult __result = new UpdateResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.configuration.components.groups.keys.update_result", fields, UpdateResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * A plain structure, not an exception: nothing here extends Throwable. Same layout as
     * GetResult, bound to KeysDefinitions.validationError.
     */
    public static final class ValidationError implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ValidationError() {
        }
        protected ValidationError(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return KeysDefinitions.validationError;
        }
        public StructValue _getDataValue() {
            // Copies on every call, so repeated reads cost one allocation each. An empty instance
            // yields a value named after the validation_error type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Throws for any name the type declares, leaving the instance unchanged.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Reading a name that was never set throws rather than returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Never null: an empty set stands in when no dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return KeysDefinitions.validationError;
        }
        public String _getCanonicalName() {
            // Falls back to the type's name only when no value is wrapped.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return KeysDefinitions.validationError.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Shares dataValue with the caller. _newInstance2 behaves identically.
         */
        public static ValidationError _newInstance(StructValue dataValue) {
            return new ValidationError(dataValue);
        }
        public static ValidationError _newInstance2(StructValue dataValue) {
            return new ValidationError(dataValue);
        }
        public static final class Builder {
            public ValidationError build() {
                ValidationError __result = new ValidationError();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.configuration.components.groups.keys.validation_error", fields, ValidationError.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
