package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.components}.
 */
public interface ComponentsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.drafts.software.components";

    /**
     * Request body of update. Both collections are optional in the descriptor, so either may be
     * left null.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Map<String, String> componentsToSet;
        private Set<String> componentsToDelete;
        /**
         * Holds fields not declared in the descriptor. When built from a received value, it also
         * supplies the canonical name.
         */
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Map<String, String> getComponentsToSet() {
            return this.componentsToSet;
        }
        public void setComponentsToSet(Map<String, String> componentsToSet) {
            this.componentsToSet = componentsToSet;
        }
        public Set<String> getComponentsToDelete() {
            return this.componentsToDelete;
        }
        public void setComponentsToDelete(Set<String> componentsToDelete) {
            this.componentsToDelete = componentsToDelete;
        }
        public StructType _getType() {
            return ComponentsDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields, so writing the static fields over it
            // leaves the stored value unchanged.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("components_to_set", BindingsUtil.toDataValue(this.componentsToSet, _getType().getField("components_to_set"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("components_to_delete", BindingsUtil.toDataValue(this.componentsToDelete, _getType().getField("components_to_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the full converted value, dynamic fields included, against the static
            // descriptor.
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
            // Static names are refused so that a dynamic field never shadows components_to_set or
            // components_to_delete.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created only on the first dynamic field; until then the reference stays null.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // Throws rather than returning null when the name is absent or no dynamic fields
            // exist.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ComponentsDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            // A name carried by the received value takes precedence over the static descriptor
            // name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ComponentsDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        /**
         * Stores the given collections as they are. build() hands the same references to the new
         * UpdateSpec.
         */
        public static final class Builder {
            private Map<String, String> componentsToSet;
            private Set<String> componentsToDelete;
            public Builder setComponentsToSet(Map<String, String> componentsToSet) {
                this.componentsToSet = componentsToSet;
                return this;
            }
            public Builder setComponentsToDelete(Set<String> componentsToDelete) {
                this.componentsToDelete = componentsToDelete;
                return this;
            }
            public UpdateSpec build() {
                UpdateSpec __result = new UpdateSpec();
                __result.setComponentsToSet(this.componentsToSet);
                __result.setComponentsToDelete(this.componentsToDelete);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional map of string to string, so a null componentsToSet is allowed.
            fields.put("components_to_set", new OptionalType(new MapType(new StringType(), new StringType())));
            // Maps the canonical field name to the Java property name and its getter and setter.
            fieldNameDetails = new StructType.FieldNameDetails("components_to_set", "componentsToSet", "getComponentsToSet", "setComponentsToSet");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional set of strings, so a null componentsToDelete is allowed.
            fields.put("components_to_delete", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("components_to_delete", "componentsToDelete", "getComponentsToDelete", "setComponentsToDelete");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // validators is null, so no constraints apply beyond the field types.
            return new StructType("com.vmware.esx.settings.clusters.software.drafts.software.components.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
