package com.vmware.esx.settings.depot_content;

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
 * Constants and data types of the service {@code com.vmware.esx.settings.depot_content.components}.
 */
public interface ComponentsTypes {
    /**
     * Must match the interface identifier used by the stub and the prefix of the structure names
     * below.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.depot_content.components";

    /**
     * Filter for the list call. Both names and minVersion are optional, and null means not set.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Set<String> names;
        private String minVersion;
        /**
         * Fields beyond the static ones. Stays null until the first _setDynamicField, unless the
         * protected constructor supplied a value.
         */
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        /**
         * The given value becomes the dynamic fields only. names and minVersion stay null until
         * set.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Set<String> getNames() {
            return this.names;
        }
        /**
         * The set is stored as given, so later changes by the caller show up in the next data
         * value.
         */
        public void setNames(Set<String> names) {
            this.names = names;
        }
        public String getMinVersion() {
            return this.minVersion;
        }
        public void setMinVersion(String minVersion) {
            this.minVersion = minVersion;
        }
        public StructType _getType() {
            return ComponentsDefinitions.filterSpec;
        }
        /**
         * Starts from a copy, so writing the static fields does not change the stored dynamic
         * value. Static fields are written last and override same-named supplied entries.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Keys must match __initStructType. names goes out as an optional set of strings.
            __dataValue.setField("names", BindingsUtil.toDataValue(this.names, _getType().getField("names"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("min_version", BindingsUtil.toDataValue(this.minVersion, _getType().getField("min_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Checks a freshly built data value, so the current property values are what gets
         * validated.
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
         * Static field names are refused, so a dynamic entry can never shadow one. The first call
         * creates the backing value.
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
         * Throws instead of returning null when the name is missing, including when no dynamic
         * field was ever set.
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
            return ComponentsDefinitions.filterSpec;
        }
        /**
         * Uses the dynamic value's name when present, otherwise the static type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ComponentsDefinitions.filterSpec.getName();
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
         * Builds the same way as _newInstance.
         */
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        /**
         * Unset values stay null. build passes the same set reference on to each instance it
         * creates.
         */
        public static final class Builder {
            private Set<String> names;
            private String minVersion;
            public Builder setNames(Set<String> names) {
                this.names = names;
                return this;
            }
            public Builder setMinVersion(String minVersion) {
                this.minVersion = minVersion;
                return this;
            }
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                __result.setNames(this.names);
                __result.setMinVersion(this.minVersion);
                return __result;
            }
        }
        /**
         * Runs once, from ComponentsDefinitions' static initializer. The LinkedHashMap keeps
         * fields in declaration order. Each field also gets a mapping from its canonical name to
         * its Java property and accessors.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("names", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("min_version", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("min_version", "minVersion", "getMinVersion", "setMinVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No validators. The name is the service identifier plus ".filter_spec".
            return new StructType("com.vmware.esx.settings.depot_content.components.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * One entry of the list result. name and displayName are both optional and may be null.
     */
    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String displayName;
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        /**
         * Only the dynamic fields are filled. name and displayName stay null.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getDisplayName() {
            return this.displayName;
        }
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
        public StructType _getType() {
            return ComponentsDefinitions.summary;
        }
        /**
         * Copy first, then static fields on top, as in FilterSpec.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Keys must match __initStructType: name, display_name.
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * Rejects the two static names and creates the backing value on first use.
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
         * Throws when the name is absent rather than returning null.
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
            return ComponentsDefinitions.summary;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ComponentsDefinitions.summary.getName();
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
         * Builds the same way as _newInstance.
         */
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        /**
         * Fields left unset stay null. build can be called repeatedly.
         */
        public static final class Builder {
            private String name;
            private String displayName;
            public Builder setName(String name) {
                this.name = name;
                return this;
            }
            public Builder setDisplayName(String displayName) {
                this.displayName = displayName;
                return this;
            }
            public Summary build() {
                Summary __result = new Summary();
                __result.setName(this.name);
                __result.setDisplayName(this.displayName);
                return __result;
            }
        }
        /**
         * Field order here is the order of the data value fields. Every field is optional.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("display_name", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The name is the service identifier plus ".summary".
            return new StructType("com.vmware.esx.settings.depot_content.components.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
