package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Structures of the service com.vmware.vcenter.tags.VM.
 */
public interface VMTypes {
    /**
     * Must equal the interface identifier used by VMStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.tags.VM";

    /**
     * Filter for the list operation. The tags field is optional, so an empty spec is a valid
     * filter.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        /**
         * Changing this value stops instances serialized with the current value from being read
         * back.
         */
        private static final long serialVersionUID = 1L;
        /**
         * A set, so duplicate tag names collapse. Null leaves the field unset.
         */
        private Set<String> tags;
        /**
         * Null until a dynamic field is set or the object is built from a StructValue.
         */
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Set<String> getTags() {
            return this.tags;
        }
        public void setTags(Set<String> tags) {
            this.tags = tags;
        }
        public StructType _getType() {
            return VMDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            // Copies the dynamic part so the stored value stays unchanged. Static fields are
            // written last and override same-named entries.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Checks the assembled value against the schema. A null tags set passes because the
            // field is optional.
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
            // Schema names are refused, so a dynamic field cannot override a static one.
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
            // Missing names throw instead of returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return VMDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            // When built from a StructValue, that value's own name is reported.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return VMDefinitions.filterSpec.getName();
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
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        /**
         * Stores the tags reference as given, with no copy.
         */
        public static final class Builder {
            private Set<String> tags;
            public Builder setTags(Set<String> tags) {
                this.tags = tags;
                return this;
            }
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                __result.setTags(this.tags);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional set of strings: null means absent and duplicates collapse.
            fields.put("tags", new OptionalType(new SetType(new StringType())));
            // Keep the accessor strings in step with getTags and setTags when renaming.
            fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The canonical type name used by createEmptyStructValue and _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.tags.VM.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Per-tag entry in the VM list result. Unlike the Host summary, both fields are required.
     */
    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * There is no default. A null tag fails validation because the schema type is not
         * optional.
         */
        private String tag;
        /**
         * A primitive, so an unset count is sent as 0 and can never be missing.
         */
        private long count;
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getTag() {
            return this.tag;
        }
        public void setTag(String tag) {
            this.tag = tag;
        }
        public long getCount() {
            return this.count;
        }
        public void setCount(long count) {
            this.count = count;
        }
        public StructType _getType() {
            return VMDefinitions.summary;
        }
        public StructValue _getDataValue() {
            // Copies the dynamic part, then writes tag and count over it.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("tag", BindingsUtil.toDataValue(this.tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A primitive count is always written, so the value never lacks this field.
            __dataValue.setField("count", BindingsUtil.toDataValue(this.count, _getType().getField("count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Fails when tag is null.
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
            // Refuses "tag" and "count".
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
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return VMDefinitions.summary;
        }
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
        public static Summary _newInstance(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static final class Builder {
            private String tag;
            private long count;
            /**
             * Takes both required fields up front. This builder has no setters.
             */
            public Builder(String tag, long count) {
                this.tag = tag;
                this.count = count;
            }
            public Summary build() {
                Summary __result = new Summary();
                __result.setTag(this.tag);
                __result.setCount(this.count);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Plain StringType, not OptionalType, so tag is required.
            fields.put("tag", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Plain IntegerType, so count is required. It matches the primitive long field.
            fields.put("count", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("count", "count", "getCount", "setCount");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Changing this name changes the canonical name of every new Summary value.
            return new StructType("com.vmware.vcenter.tags.VM.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result of the list operation. Here the tags list is required, so a null list fails
     * validation.
     */
    public static final class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The list order is kept as received. This class does not sort or deduplicate it.
         */
        private List<Summary> tags;
        protected StructValue __dynamicStructureFields;
        public ListResult() {
        }
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<Summary> getTags() {
            return this.tags;
        }
        public void setTags(List<Summary> tags) {
            this.tags = tags;
        }
        public StructType _getType() {
            return VMDefinitions.listResult;
        }
        public StructValue _getDataValue() {
            // Copies the dynamic part first, so the stored value is never changed by this call.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Also checks each summary, so any entry with a null tag makes the whole result
            // invalid.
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
            // Refuses "tags", so the required list cannot be replaced by a dynamic value.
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
            // Asking for a name that was never set throws BindingsException.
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
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static final class Builder {
            private List<Summary> tags;
            /**
             * The required list is passed to the constructor and stored as given.
             */
            public Builder(List<Summary> tags) {
                this.tags = tags;
            }
            public ListResult build() {
                ListResult __result = new ListResult();
                __result.setTags(this.tags);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Not wrapped in OptionalType, unlike the Host list result. The element type is looked
            // up lazily from VMDefinitions.summary.
            fields.put("tags", new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return VMDefinitions.summary; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Changing this name changes the canonical name of every new ListResult value.
            return new StructType("com.vmware.vcenter.tags.VM.list_result", fields, ListResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
