package com.vmware.vcenter;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
 * Constants and data types of the service {@code com.vmware.vcenter.cluster}.
 */
public interface ClusterTypes {
    /**
     * Every struct type name registered below starts with this ID plus a dot, e.g.
     * "com.vmware.vcenter.cluster.create_spec".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.cluster";

    /**
     * Request body for create. It holds two static fields plus an optional StructValue of extra
     * fields that have no Java property, and both are merged whenever the data value is built.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String parent;
        /**
         * Null until a dynamic field is set or the instance is made from a StructValue; every
         * reader checks for null before use.
         */
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        /**
         * Keeps the given StructValue as the dynamic part only. name and parent stay null until
         * set, whatever the StructValue holds under those keys, and _getDataValue then overwrites
         * those keys with the values converted from the null fields.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getParent() {
            return this.parent;
        }
        public void setParent(String parent) {
            this.parent = parent;
        }
        public StructType _getType() {
            return ClusterDefinitions.createSpec;
        }
        /**
         * Built afresh on every call. It starts from the dynamic fields, or from an empty value
         * named after the class type, then writes the static fields last so they replace any entry
         * of the same name.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Each key must match a name registered in __initStructType, because it is looked up there
         * to choose the conversion type.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            // The same converter instance is passed for every field, although none of these fields
            // is a date-time type.
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("parent", BindingsUtil.toDataValue(this.parent, _getType().getField("parent"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validates a newly built data value, so the check always covers the current field values
         * and any dynamic fields.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals, hashCode and toString all delegate to BindingsUtil; equals and hashCode must
         * stay in step if either is changed.
         */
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
        /**
         * Builds the full data value on each call, so the cost grows with the number of dynamic
         * fields.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Static field names are rejected so that no dynamic entry can be silently replaced by
         * _updateDataValue. The container is created lazily, named after the class type.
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
         * Throws instead of returning null, both when no dynamic field was ever set and when this
         * name is absent.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Gives an empty set, never null, when no dynamic fields exist.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ClusterDefinitions.createSpec;
        }
        /**
         * For an instance made from a StructValue, this reports that value's name, which need not
         * equal the class type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClusterDefinitions.createSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the StructValue in the same way; neither reads the static fields out
         * of it.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static final class Builder {
            private String name;
            private String parent;
            /**
             * Both fields are constructor arguments, so a builder cannot be made without passing
             * them, though null is still accepted here.
             */
            public Builder(String name, String parent) {
                this.name = name;
                this.parent = parent;
            }
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                __result.setName(this.name);
                __result.setParent(this.parent);
                return __result;
            }
        }
        /**
         * LinkedHashMap keeps the fields in insertion order. fieldNameMapping ties each wire name
         * to its Java property and accessor names. Neither field is wrapped in OptionalType,
         * unlike those of FilterSpec.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("parent", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("parent", "parent", "getParent", "setParent");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.cluster.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Filter for list. Every field is an optional set of strings, so each one may be left null.
     * Dynamic fields are handled exactly as in CreateSpec.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Set<String> clusters;
        private Set<String> names;
        private Set<String> folders;
        private Set<String> datacenters;
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        /**
         * Returns and stores the caller's Set itself, not a copy, so later changes to that set
         * show up in this spec and in the next _getDataValue.
         */
        public Set<String> getClusters() {
            return this.clusters;
        }
        public void setClusters(Set<String> clusters) {
            this.clusters = clusters;
        }
        public Set<String> getNames() {
            return this.names;
        }
        public void setNames(Set<String> names) {
            this.names = names;
        }
        public Set<String> getFolders() {
            return this.folders;
        }
        public void setFolders(Set<String> folders) {
            this.folders = folders;
        }
        public Set<String> getDatacenters() {
            return this.datacenters;
        }
        public void setDatacenters(Set<String> datacenters) {
            this.datacenters = datacenters;
        }
        public StructType _getType() {
            return ClusterDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            // Static fields are written after the dynamic copy, so a null set here replaces any
            // same-named dynamic entry.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("clusters", BindingsUtil.toDataValue(this.clusters, _getType().getField("clusters"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("names", BindingsUtil.toDataValue(this.names, _getType().getField("names"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("folders", BindingsUtil.toDataValue(this.folders, _getType().getField("folders"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("datacenters", BindingsUtil.toDataValue(this.datacenters, _getType().getField("datacenters"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * A name such as "names" or "folders" is refused because it is a static field of this
         * type.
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
            return ClusterDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClusterDefinitions.filterSpec.getName();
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
         * Unlike the other builders, every property has a chained setter and none is required;
         * anything not set stays null in the built spec.
         */
        public static final class Builder {
            private Set<String> clusters;
            private Set<String> names;
            private Set<String> folders;
            private Set<String> datacenters;
            public Builder setClusters(Set<String> clusters) {
                this.clusters = clusters;
                return this;
            }
            public Builder setNames(Set<String> names) {
                this.names = names;
                return this;
            }
            public Builder setFolders(Set<String> folders) {
                this.folders = folders;
                return this;
            }
            public Builder setDatacenters(Set<String> datacenters) {
                this.datacenters = datacenters;
                return this;
            }
            /**
             * The sets are passed through as given, so the builder and the built spec share the
             * same Set objects.
             */
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                __result.setClusters(this.clusters);
                __result.setNames(this.names);
                __result.setFolders(this.folders);
                __result.setDatacenters(this.datacenters);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType around the set makes absence legal for the type, while a present set
            // holds only strings.
            fields.put("clusters", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("names", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("folders", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("folders", "folders", "getFolders", "setFolders");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("datacenters", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("datacenters", "datacenters", "getDatacenters", "setDatacenters");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.cluster.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result of get. The Java property resourcePool travels under the wire name resource_pool, so
     * any rename must change both places together.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String resourcePool;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * As in CreateSpec, name and resourcePool are not read from the given StructValue and stay
         * null until set.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getResourcePool() {
            return this.resourcePool;
        }
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }
        public StructType _getType() {
            return ClusterDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Uses the wire key "resource_pool", not the Java name, and it must match the key
            // registered in __initStructType.
            __dataValue.setField("resource_pool", BindingsUtil.toDataValue(this.resourcePool, _getType().getField("resource_pool"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * Also refuses "resource_pool", because it is checked against the wire field names, not
         * the Java names.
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
            return ClusterDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClusterDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private String name;
            private String resourcePool;
            /**
             * Both values are required constructor arguments, the same as in CreateSpec.Builder.
             */
            public Builder(String name, String resourcePool) {
                this.name = name;
                this.resourcePool = resourcePool;
            }
            public Info build() {
                Info __result = new Info();
                __result.setName(this.name);
                __result.setResourcePool(this.resourcePool);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("resource_pool", new StringType());
            // The first argument, "resource_pool", is the canonical name used as the mapping key;
            // "resourcePool" is the Java property that the accessors belong to.
            fieldNameDetails = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.cluster.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * One entry of the list result. haEnabled and drsEnabled are boxed Boolean, so they can be
     * null in Java even though their types are not OptionalType.
     */
    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String cluster;
        private String name;
        private Boolean haEnabled;
        private Boolean drsEnabled;
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getCluster() {
            return this.cluster;
        }
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public Boolean getHaEnabled() {
            return this.haEnabled;
        }
        public void setHaEnabled(Boolean haEnabled) {
            this.haEnabled = haEnabled;
        }
        public Boolean getDrsEnabled() {
            return this.drsEnabled;
        }
        public void setDrsEnabled(Boolean drsEnabled) {
            this.drsEnabled = drsEnabled;
        }
        public StructType _getType() {
            return ClusterDefinitions.summary;
        }
        public StructValue _getDataValue() {
            // Static fields are written after the dynamic copy, so cluster, name, ha_enabled and
            // drs_enabled always come from the Java fields.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("cluster", BindingsUtil.toDataValue(this.cluster, _getType().getField("cluster"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The wire keys ha_enabled and drs_enabled differ from the Java names haEnabled and
            // drsEnabled; keep them matched with __initStructType.
            __dataValue.setField("ha_enabled", BindingsUtil.toDataValue(this.haEnabled, _getType().getField("ha_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("drs_enabled", BindingsUtil.toDataValue(this.drsEnabled, _getType().getField("drs_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * Refuses the four wire names, including "ha_enabled" and "drs_enabled", but not the Java
         * spellings of those names.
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
            return ClusterDefinitions.summary;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClusterDefinitions.summary.getName();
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
            private String cluster;
            private String name;
            private Boolean haEnabled;
            private Boolean drsEnabled;
            /**
             * All four values are constructor arguments; the Boolean ones may still be passed as
             * null.
             */
            public Builder(String cluster, String name, Boolean haEnabled, Boolean drsEnabled) {
                this.cluster = cluster;
                this.name = name;
                this.haEnabled = haEnabled;
                this.drsEnabled = drsEnabled;
            }
            public Summary build() {
                Summary __result = new Summary();
                __result.setCluster(this.cluster);
                __result.setName(this.name);
                __result.setHaEnabled(this.haEnabled);
                __result.setDrsEnabled(this.drsEnabled);
                return __result;
            }
        }
        /**
         * Field order here is the insertion order kept by LinkedHashMap: cluster, name,
         * ha_enabled, drs_enabled.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("cluster", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ha_enabled", new BooleanType());
            // Maps the wire name ha_enabled to the Java property haEnabled and its accessors.
            fieldNameDetails = new StructType.FieldNameDetails("ha_enabled", "haEnabled", "getHaEnabled", "setHaEnabled");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("drs_enabled", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("drs_enabled", "drsEnabled", "getDrsEnabled", "setDrsEnabled");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.cluster.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
