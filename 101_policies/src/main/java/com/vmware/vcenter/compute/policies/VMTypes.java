package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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
 * Structures of the service com.vmware.vcenter.compute.policies.VM.
 */
public interface VMTypes {
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.compute.policies.VM";

    /**
     * Each summary holds a policy and a status. Values that arrive with names outside the struct
     * type are kept in __dynamicStructureFields.
     */
    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String policy;
        private String status;
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getPolicy() {
            return this.policy;
        }
        public void setPolicy(String policy) {
            this.policy = policy;
        }
        public String getStatus() {
            return this.status;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public StructType _getType() {
            return VMDefinitions.summary;
        }
        public StructValue _getDataValue() {
            // Starts from the dynamic fields when there are any, else from an empty struct named
            // after this type. The static fields are then set on top, so they win over a dynamic
            // value of the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("policy", BindingsUtil.toDataValue(this.policy, _getType().getField("policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validates the whole data value against the summary type, including any dynamic fields.
         */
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
        /**
         * Rejects names that are static fields, so a dynamic value can never shadow policy or
         * status. The dynamic store is created on first use.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws when the name is absent, including when no dynamic field was ever set; it never
         * returns null for a missing name.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Returns an empty set, not null, when there are no dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return VMDefinitions.summary;
        }
        /**
         * A summary built from a StructValue reports that value's name, which need not be the
         * summary type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return VMDefinitions.summary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories keep dataValue only as the dynamic-field store. policy and status are not
         * read from it and stay null until set.
         */
        public static Summary _newInstance(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        /**
         * Takes both values up front. build sets them through the setters on a new Summary that
         * has no dynamic fields.
         */
        public static final class Builder {
            private String policy;
            private String status;
            public Builder(String policy, String status) {
                this.policy = policy;
                this.status = status;
            }
            public Summary build() {
                Summary __result = new Summary();
                __result.setPolicy(this.policy);
                __result.setStatus(this.status);
                return __result;
            }
        }
        /**
         * The LinkedHashMap keeps the declared field order, policy then status. Each entry in
         * fields is paired with a FieldNameDetails entry that links the wire name to the Java
         * property and its accessors.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("policy", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("status", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is what _getCanonicalTypeName returns and what empty struct values are
            // created with.
            return new StructType("com.vmware.vcenter.compute.policies.VM.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result of list: the summaries of the policies, plus any dynamic fields received with it.
     */
    public static final class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private List<Summary> policies;
        protected StructValue __dynamicStructureFields;
        public ListResult() {
        }
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<Summary> getPolicies() {
            return this.policies;
        }
        public void setPolicies(List<Summary> policies) {
            this.policies = policies;
        }
        public StructType _getType() {
            return VMDefinitions.listResult;
        }
        public StructValue _getDataValue() {
            // Same order as in Summary. The static policies field is set last and overrides any
            // same-named value from the dynamic fields.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The list is converted through the ListType in the struct type, so each element is
            // converted as a summary struct.
            __dataValue.setField("policies", BindingsUtil.toDataValue(this.policies, _getType().getField("policies"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Rejects the static name policies. The dynamic store is created on first use.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws instead of returning null when the name is missing.
         */
        public DataValue _getDynamicField(String name) {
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
            return VMDefinitions.listResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return VMDefinitions.listResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap dataValue as the dynamic-field store. policies stays null until set.
         */
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        /**
         * build sets policies through the setter on a new ListResult that has no dynamic fields.
         */
        public static final class Builder {
            private List<Summary> policies;
            public Builder(List<Summary> policies) {
                this.policies = policies;
            }
            public ListResult build() {
                ListResult __result = new ListResult();
                __result.setPolicies(this.policies);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The element type resolves to VMDefinitions.summary only when it is used, so building
            // this type does not depend on summary being initialized first.
            fields.put("policies", new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return VMDefinitions.summary; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("policies", "policies", "getPolicies", "setPolicies");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is what _getCanonicalTypeName returns for ListResult.
            return new StructType("com.vmware.vcenter.compute.policies.VM.list_result", fields, ListResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
