package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Structures of the service com.vmware.vcenter.compute.policies.tag_usage.
 */
public interface TagUsageTypes {
    /**
     * Service identifier shared by the structures below. Their canonical names extend it with
     * filter_spec and summary.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.compute.policies.tag_usage";

    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Each set may be null, because the descriptor wraps every one of them in OptionalType.
         */
        private Set<String> policies;
        private Set<String> tags;
        private Set<String> tagTypes;
        /**
         * Null until dynamic fields are set or the object is built from a struct value. It then
         * holds everything not declared in the type.
         */
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        /**
         * Keeps the struct value as-is; policies, tags and tagTypes stay null.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Set<String> getPolicies() {
            return this.policies;
        }
        public void setPolicies(Set<String> policies) {
            this.policies = policies;
        }
        public Set<String> getTags() {
            return this.tags;
        }
        public void setTags(Set<String> tags) {
            this.tags = tags;
        }
        public Set<String> getTagTypes() {
            return this.tagTypes;
        }
        public void setTagTypes(Set<String> tagTypes) {
            this.tagTypes = tagTypes;
        }
        public StructType _getType() {
            return TagUsageDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            // Dynamic fields are the base and the typed sets are written over them, so a typed
            // field overrides a dynamic entry with the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("policies", BindingsUtil.toDataValue(this.policies, _getType().getField("policies"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The Java field tagTypes is written under the key tag_types, which must match the
            // canonical name in __initStructType.
            __dataValue.setField("tag_types", BindingsUtil.toDataValue(this.tagTypes, _getType().getField("tag_types"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Builds a fresh data value for each validation, so the current sets and any dynamic
            // fields are checked together.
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
            // Declared names are refused; a dynamic field can never be called policies, tags or
            // tag_types. The Java name tagTypes is not among the field names checked here.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on first use, carrying this type's canonical name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for an unknown name, including when no dynamic fields
            // exist.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set, not null, when there are no dynamic fields.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return TagUsageDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            // An instance built from a struct value reports that value's name rather than the
            // declared type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TagUsageDefinitions.filterSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static FilterSpec _newInstance(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        /**
         * Identical to _newInstance.
         */
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        /**
         * Every field is optional, so the builder uses chained setters. Any set left unset stays
         * null in the built spec.
         */
        public static final class Builder {
            private Set<String> policies;
            private Set<String> tags;
            private Set<String> tagTypes;
            public Builder setPolicies(Set<String> policies) {
                this.policies = policies;
                return this;
            }
            public Builder setTags(Set<String> tags) {
                this.tags = tags;
                return this;
            }
            public Builder setTagTypes(Set<String> tagTypes) {
                this.tagTypes = tagTypes;
                return this;
            }
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                __result.setPolicies(this.policies);
                __result.setTags(this.tags);
                __result.setTagTypes(this.tagTypes);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional set of strings; the same shape is used for tags and tag_types.
            fields.put("policies", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("policies", "policies", "getPolicies", "setPolicies");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("tags", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("tag_types", new OptionalType(new SetType(new StringType())));
            // Canonical name tag_types maps to the Java field tagTypes and its accessors.
            // fieldNameMapping is keyed by the canonical name.
            fieldNameDetails = new StructType.FieldNameDetails("tag_types", "tagTypes", "getTagTypes", "setTagTypes");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Canonical name of the structure, returned by _getCanonicalTypeName and given to
            // empty struct values of FilterSpec.
            return new StructType("com.vmware.vcenter.compute.policies.tag_usage.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * These five fields are plain StringType in the descriptor, unlike the optional sets of
         * FilterSpec.
         */
        private String tag;
        private String tagName;
        private String categoryName;
        private String tagType;
        private String policy;
        /**
         * Null until dynamic fields are set or the object is built from a struct value.
         */
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        /**
         * Keeps the struct value as-is; the five typed fields stay null.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getTag() {
            return this.tag;
        }
        public void setTag(String tag) {
            this.tag = tag;
        }
        public String getTagName() {
            return this.tagName;
        }
        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
        public String getCategoryName() {
            return this.categoryName;
        }
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
        public String getTagType() {
            return this.tagType;
        }
        public void setTagType(String tagType) {
            this.tagType = tagType;
        }
        public String getPolicy() {
            return this.policy;
        }
        public void setPolicy(String policy) {
            this.policy = policy;
        }
        public StructType _getType() {
            return TagUsageDefinitions.summary;
        }
        public StructValue _getDataValue() {
            // The typed fields are written after the dynamic base, so they override any dynamic
            // entry with the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("tag", BindingsUtil.toDataValue(this.tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Camel-case Java fields are written under snake_case keys: tag_name, category_name
            // and tag_type. These must match the canonical names in __initStructType.
            __dataValue.setField("tag_name", BindingsUtil.toDataValue(this.tagName, _getType().getField("tag_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("category_name", BindingsUtil.toDataValue(this.categoryName, _getType().getField("category_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("tag_type", BindingsUtil.toDataValue(this.tagType, _getType().getField("tag_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("policy", BindingsUtil.toDataValue(this.policy, _getType().getField("policy"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // Declared canonical names are rejected, so dynamic fields stay disjoint from the five
            // typed ones.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for an unknown name, including when no dynamic fields
            // exist.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set, not null, when there are no dynamic fields.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return TagUsageDefinitions.summary;
        }
        public String _getCanonicalName() {
            // Built from a struct value, the instance reports that value's name instead of the
            // declared one.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TagUsageDefinitions.summary.getName();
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
         * Identical to _newInstance.
         */
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static final class Builder {
            private String tag;
            private String tagName;
            private String categoryName;
            private String tagType;
            private String policy;
            /**
             * None of the fields is optional in the descriptor, so the constructor takes all five.
             * Nothing is checked here.
             */
            public Builder(String tag, String tagName, String categoryName, String tagType, String policy) {
                this.tag = tag;
                this.tagName = tagName;
                this.categoryName = categoryName;
                this.tagType = tagType;
                this.policy = policy;
            }
            public Summary build() {
                Summary __result = new Summary();
                __result.setTag(this.tag);
                __result.setTagName(this.tagName);
                __result.setCategoryName(this.categoryName);
                __result.setTagType(this.tagType);
                __result.setPolicy(this.policy);
                return __result;
            }
        }
        /**
         * Field order is kept by the LinkedHashMap: tag, tag_name, category_name, tag_type,
         * policy. Each canonical name is mapped to its Java field and accessors.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("tag", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("tag_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("tag_name", "tagName", "getTagName", "setTagName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("category_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("category_name", "categoryName", "getCategoryName", "setCategoryName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("tag_type", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("tag_type", "tagType", "getTagType", "setTagType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("policy", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Canonical name of the structure, used by _getCanonicalTypeName and for empty struct
            // values of Summary.
            return new StructType("com.vmware.vcenter.compute.policies.tag_usage.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
