package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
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
 * Structures of the service com.vmware.vcenter.compute.policies.
 */
public interface PoliciesTypes {
    /**
     * The stub builds its InterfaceIdentifier from this id, so it must equal the service name the
     * server registers.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.compute.policies";

    /**
     * Four string fields, plus dynamic fields carried in a raw StructValue. Equality, hashing and
     * printing all go through BindingsUtil.
     */
    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String policy;
        private String name;
        private String description;
        private String capability;
        /**
         * Holds the fields beyond the four static ones, and the type name when the value came from
         * the wire. It stays null until one is needed.
         */
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        /**
         * Only the raw value is kept. policy, name, description and capability stay null until
         * set, even if dataValue holds them.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getPolicy() {
            return this.policy;
        }
        public void setPolicy(String policy) {
            this.policy = policy;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public String getCapability() {
            return this.capability;
        }
        public void setCapability(String capability) {
            this.capability = capability;
        }
        public StructType _getType() {
            return PoliciesDefinitions.summary;
        }
        public StructValue _getDataValue() {
            // Works on a copy, so building the value never changes the stored dynamic fields.
            // Static fields are written afterwards, so they win over any same-named entry.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // These keys must match the canonical names registered in __initStructType. getField
            // looks them up by exactly these strings.
            __dataValue.setField("policy", BindingsUtil.toDataValue(this.policy, _getType().getField("policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("capability", BindingsUtil.toDataValue(this.capability, _getType().getField("capability"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the whole value, dynamic fields included, not only the four static ones.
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
            // Static names are refused, because _getDataValue would overwrite such an entry with
            // the static field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // An absent name throws instead of returning null, so callers should check
            // _getDynamicFieldNames first.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PoliciesDefinitions.summary;
        }
        public String _getCanonicalName() {
            // When dynamic fields exist, their StructValue name is reported. It can differ from
            // the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PoliciesDefinitions.summary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Summary _newInstance(StructValue dataValue) {
            return new Summary(dataValue);
        }
        /**
         * Does exactly what _newInstance does.
         */
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static final class Builder {
            private String policy;
            private String name;
            private String description;
            private String capability;
            /**
             * All four values are required by the constructor, but nothing here rejects null.
             */
            public Builder(String policy, String name, String description, String capability) {
                this.policy = policy;
                this.name = name;
                this.description = description;
                this.capability = capability;
            }
            public Summary build() {
                Summary __result = new Summary();
                __result.setPolicy(this.policy);
                __result.setName(this.name);
                __result.setDescription(this.description);
                __result.setCapability(this.capability);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the declared field order. fieldNameMapping is only looked up
            // by canonical name, so its order does not matter.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("policy", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("capability", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("capability", "capability", "getCapability", "setCapability");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The name string is what createEmptyStructValue stamps on new values; it must stay in
            // step with the service id above.
            return new StructType("com.vmware.vcenter.compute.policies.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
