package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Types of the settings service. The tree gives none of their fields: values travel as dynamic fields.
 */
public interface SettingsTypes {

    /**
     * The structure names extend this id: adding ".info" gives the name of Info, and adding
     * ".update_spec" gives the name of UpdateSpec.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.settings";

    /**
     * Its struct type declares no fields, so every value is carried as a dynamic field. Changing
     * serialVersionUID makes instances serialized earlier unreadable.
     */
    public final static class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * The given value is kept, not copied. Later _setDynamicField calls write into that same
         * object, so the caller sees those writes.
         */
        protected Info(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        public StructType _getType() {
            return SettingsDefinitions.info;
        }

        /**
         * Returns a copy, so changing the result leaves this object unchanged. The copy is taken
         * before _updateDataValue runs, so nothing written there reaches the stored fields. When
         * nothing has been set, the result is an empty value named with the canonical type name.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Empty because the type declares no static fields to write.
         */
        protected void _updateDataValue(StructValue structValue) {
        }

        /**
         * Validates a fresh copy, not the stored value.
         */
        @Override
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

        /**
         * Passes the stored value, which is null until a dynamic field has been set.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds a full copy on every call.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * The type declares no fields, so the static-name check never rejects a name here. The
         * stored value is created on the first write.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * A missing name throws instead of returning null; check _getDynamicFieldNames first.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SettingsDefinitions.info;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Does the same as _newInstance.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        static StructType __initStructType() {
            // The LinkedHashMap keeps field declaration order. Both maps are empty because no
            // field is declared.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.settings.info", fields, Info.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Built the same way as Info: values are dynamic fields, the constructor keeps the given value
     * without copying, and _getDataValue returns a copy.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        public StructType _getType() {
            return SettingsDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
        }

        @Override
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The type declares no fields, so this check never throws; the first write creates the
            // stored value with the update_spec name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SettingsDefinitions.updateSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        static StructType __initStructType() {
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.settings.update_spec", fields, UpdateSpec.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
