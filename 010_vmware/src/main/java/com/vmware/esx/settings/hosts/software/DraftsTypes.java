package com.vmware.esx.settings.hosts.software;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constants and data types of the service {@code None}.
 */
public interface DraftsTypes {


    /**
     * Spec for committing a draft: an optional message and optional orchestrator settings, sent
     * together with any dynamic fields held in __dynamicStructureFields.
     */
    public static final class CommitSpec implements Serializable, StaticStructure {
        /**
         * Changing this value makes previously serialized CommitSpec objects fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        private String message;
        private com.vmware.esx.settings.OrchestratorSpec orchestrator;
        protected StructValue __dynamicStructureFields;
        public CommitSpec() {
        }
        /**
         * Keeps the given StructValue itself as the dynamic-field store, without copying it. The
         * static fields message and orchestrator are left null.
         */
        protected CommitSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getMessage() {
            return this.message;
        }
        public void setMessage(String message) {
            this.message = message;
        }
        public com.vmware.esx.settings.OrchestratorSpec getOrchestrator() {
            return this.orchestrator;
        }
        public void setOrchestrator(com.vmware.esx.settings.OrchestratorSpec orchestrator) {
            this.orchestrator = orchestrator;
        }
        public StructType _getType() {
            return DraftsDefinitions.commitSpec;
        }
        public StructValue _getDataValue() {
            // Copies the dynamic fields so the returned value never aliases this object's store,
            // then writes the static fields on top. Suppose a struct passed to _newInstance holds
            // "message". That entry is replaced by whatever the Java field holds, null included.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The keys "message" and "orchestrator" must match the names registered in
            // __initStructType, because getField looks each field type up by that name.
            __dataValue.setField("message", BindingsUtil.toDataValue(this.message, _getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("orchestrator", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.orchestrator, _getType().getField("orchestrator"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the merged value, so dynamic fields are checked together with the static
            // ones.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both delegate to BindingsUtil. Change them together so that
            // equal objects keep equal hash codes.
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
            // Builds a complete data value, including a copy of the dynamic fields, on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static field names are reserved. Rejecting them here keeps a dynamic entry from
            // being silently replaced when _getDataValue writes the static fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The store is created lazily and stamped with this type's canonical name. An object
            // that never receives a dynamic field keeps it null, and _getDynamicFieldNames then
            // returns an empty set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            // When the store came in through the protected constructor, this changes that same
            // StructValue object, which the caller of _newInstance still holds.
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name throws BindingsException instead of returning null. Check
            // _getDynamicFieldNames first when a field may be absent.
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
            return DraftsDefinitions.commitSpec;
        }
        public String _getCanonicalName() {
            // With a wrapped struct value, that value's own name is returned, so for instances
            // made by _newInstance it can differ from the name of DraftsDefinitions.commitSpec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DraftsDefinitions.commitSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * _newInstance and _newInstance2 behave the same: both wrap the given value through the
         * protected constructor.
         */
        public static CommitSpec _newInstance(StructValue dataValue) {
            return new CommitSpec(dataValue);
        }
        public static CommitSpec _newInstance2(StructValue dataValue) {
            return new CommitSpec(dataValue);
        }
        public static final class Builder {
            private String message;
            private com.vmware.esx.settings.OrchestratorSpec orchestrator;
            public Builder setMessage(String message) {
                this.message = message;
                return this;
            }
            public Builder setOrchestrator(com.vmware.esx.settings.OrchestratorSpec orchestrator) {
                this.orchestrator = orchestrator;
                return this;
            }
            /**
             * Each call returns a new CommitSpec. Dynamic fields cannot be set through the
             * builder; use _setDynamicField on the result.
             */
            public CommitSpec build() {
                CommitSpec __result = new CommitSpec();
                __result.setMessage(this.message);
                __result.setOrchestrator(this.orchestrator);
                return __result;
            }
        }
        /**
         * Builds the type descriptor for CommitSpec. The LinkedHashMap keeps fields in insertion
         * order, and both fields are optional, so null is an allowed value for each.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("message", new OptionalType(new StringType()));
            // The arguments are the wire name, the Java property name, and the getter and setter
            // names. Renaming a Java accessor means updating this entry as well.
            fieldNameDetails = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The orchestrator struct type is looked up only when resolve() is called. This
            // descriptor can therefore be built before StructDefinitions.orchestratorSpec has a
            // value.
            fields.put("orchestrator", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.esx.settings.StructDefinitions.orchestratorSpec; }
                }));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("orchestrator", "orchestrator", "getOrchestrator", "setOrchestrator");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This string is the canonical type name that createEmptyStructValue stamps on every
            // new struct value of this class.
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.commit_spec", fields, CommitSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Filter for listing drafts by names, versions and owners, each an optional set of strings.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Set<String> names;
        private Set<String> versions;
        private Set<String> owners;
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Set<String> getNames() {
            return this.names;
        }
        /**
         * The set is stored as given. Later changes the caller makes to it show up in this spec
         * and in the next _getDataValue.
         */
        public void setNames(Set<String> names) {
            this.names = names;
        }
        public Set<String> getVersions() {
            return this.versions;
        }
        public void setVersions(Set<String> versions) {
            this.versions = versions;
        }
        public Set<String> getOwners() {
            return this.owners;
        }
        public void setOwners(Set<String> owners) {
            this.owners = owners;
        }
        public StructType _getType() {
            return DraftsDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("names", BindingsUtil.toDataValue(this.names, _getType().getField("names"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("versions", BindingsUtil.toDataValue(this.versions, _getType().getField("versions"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Keys must match the names put into the field map in __initStructType.
            __dataValue.setField("owners", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.owners, _getType().getField("owners"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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
            return DraftsDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DraftsDefinitions.filterSpec.getName();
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
        public static final class Builder {
            private Set<String> names;
            private Set<String> versions;
            private Set<String> owners;
            public Builder setNames(Set<String> names) {
                this.names = names;
                return this;
            }
            public Builder setVersions(Set<String> versions) {
                this.versions = versions;
                return this;
            }
            public Builder setOwners(Set<String> owners) {
                this.owners = owners;
                return this;
            }
            /**
             * Each call creates a new FilterSpec that shares the very sets held by the builder.
             */
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                __result.setNames(this.names);
                __result.setVersions(this.versions);
                __result.setOwners(this.owners);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Each filter field is an optional set. Null and an empty set are different values
            // here, so do not replace one with the other when building a filter.
            fields.put("names", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("versions", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("versions", "versions", "getVersions", "setVersions");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("owners", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owners", "owners", "getOwners", "setOwners");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Spec for importing a draft: a source type and a location, both optional.
     */
    public static final class ImportSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private SourceType sourceType;
        private URI location;
        protected StructValue __dynamicStructureFields;
        public ImportSpec() {
        }
        protected ImportSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public SourceType getSourceType() {
            return this.sourceType;
        }
        public void setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
        }
        public URI getLocation() {
            return this.location;
        }
        public void setLocation(URI location) {
            this.location = location;
        }
        public StructType _getType() {
            return DraftsDefinitions.importSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The wire key is "source_type" while the Java property is sourceType. The
            // FieldNameDetails entry in __initStructType ties the two spellings together, so both
            // must change as a pair.
            __dataValue.setField("source_type", BindingsUtil.toDataValue(this.sourceType, _getType().getField("source_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("location", BindingsUtil.toDataValue(this.location, _getType().getField("location"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return DraftsDefinitions.importSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DraftsDefinitions.importSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ImportSpec _newInstance(StructValue dataValue) {
            return new ImportSpec(dataValue);
        }
        public static ImportSpec _newInstance2(StructValue dataValue) {
            return new ImportSpec(dataValue);
        }
        public static final class Builder {
            private SourceType sourceType;
            private URI location;
            public Builder setSourceType(SourceType sourceType) {
                this.sourceType = sourceType;
                return this;
            }
            public Builder setLocation(URI location) {
                this.location = location;
                return this;
            }
            public ImportSpec build() {
                ImportSpec __result = new ImportSpec();
                __result.setSourceType(this.sourceType);
                __result.setLocation(this.location);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The enum's canonical name and SourceType.class bind values of this field to the
            // SourceType open enumeration.
            fields.put("source_type", new OptionalType(new EnumType("com.vmware.esx.settings.hosts.software.drafts.source_type", com.vmware.esx.settings.hosts.software.DraftsTypes.SourceType.class)));
            // The wire name and the Java name differ here, unlike every other field in this file.
            fieldNameDetails = new StructType.FieldNameDetails("source_type", "sourceType", "getSourceType", "setSourceType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Location is carried as a URI type, and null is allowed because the field is
            // optional.
            fields.put("location", new OptionalType(new UriType()));
            fieldNameDetails = new StructType.FieldNameDetails("location", "location", "getLocation", "setLocation");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.import_spec", fields, ImportSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Info has no static fields, so all of its content lives in the dynamic store.
     * _setDynamicField accepts any name here because no name is reserved.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return DraftsDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to add: with no static fields the data value is just a copy of the dynamic
         * store, or an empty struct named after this type.
         */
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
            return DraftsDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DraftsDefinitions.info.getName();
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
            /**
             * Always returns an empty Info with no dynamic store; the builder has nothing to set.
             */
            public Info build() {
                Info __result = new Info();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // An empty field map means every field of this type arrives as a dynamic field.
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Metadata has no static fields; everything is read and written through the dynamic-field
     * methods.
     */
    public static final class Metadata implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Metadata() {
        }
        protected Metadata(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return DraftsDefinitions.metadata;
        }
        public StructValue _getDataValue() {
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
            return DraftsDefinitions.metadata;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DraftsDefinitions.metadata.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Metadata _newInstance(StructValue dataValue) {
            return new Metadata(dataValue);
        }
        public static Metadata _newInstance2(StructValue dataValue) {
            return new Metadata(dataValue);
        }
        public static final class Builder {
            public Metadata build() {
                Metadata __result = new Metadata();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // An empty field map means any name can be stored with _setDynamicField on Metadata.
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.metadata", fields, Metadata.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Open enumeration: besides the predefined PULL it can carry any name, so code switching on
     * getEnumValue() has to handle _UNKNOWN.
     */
    public static final class SourceType extends ApiEnumeration<SourceType> {
        private static final long serialVersionUID = 1L;
        public static final SourceType PULL = new SourceType("PULL");
        /**
         * Static initializers run in textual order. PULL must stay above this array, and the array
         * above the name map, or $VALUES would hold null or the map would be built before the
         * array exists.
         */
        private static final SourceType[] $VALUES = {PULL};
        private static final Map<String, SourceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Names the instance after Values._UNKNOWN, so getEnumValue and isUnknown both report it
         * as unknown.
         */
        private SourceType() {
            super(Values._UNKNOWN.name());
        }
        private SourceType(String name) {
            super(name);
        }
        /**
         * Returns a copy so callers cannot replace entries in the shared $VALUES array.
         */
        public static SourceType[] values() {
            return $VALUES.clone();
        }
        /**
         * Returns the shared constant for a predefined name and a fresh instance for any other
         * name, so values this client does not know are kept instead of rejected. A null name
         * throws NullPointerException rather than being treated as unknown.
         */
        public static SourceType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            SourceType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Instances for names outside the predefined set are new objects on every call, so
            // identity comparison with == only holds for predefined names like PULL.
            return new SourceType(name);
        }
        /**
         * True for every name outside Values, and also for an instance whose name is literally
         * "_UNKNOWN", because both map to Values._UNKNOWN.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            // A name that is not a constant of Values, for example "OTHER", makes Values.valueOf
            // throw IllegalArgumentException. That exception is turned into _UNKNOWN here and
            // never propagates to the caller.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Plain deserialization would create a second PULL object. Routing through valueOf
         * restores the shared constant, so == against PULL keeps working after a serialization
         * round trip.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        /**
         * Values must list every predefined constant name. A name added to SourceType but left out
         * here would be reported as _UNKNOWN by getEnumValue and isUnknown.
         */
        public enum Values {
            PULL,
            _UNKNOWN;
        }
    }

    /**
     * Summary has no static fields; everything is read and written through the dynamic-field
     * methods.
     */
    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return DraftsDefinitions.summary;
        }
        public StructValue _getDataValue() {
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
            return DraftsDefinitions.summary;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DraftsDefinitions.summary.getName();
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
            public Summary build() {
                Summary __result = new Summary();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // An empty field map means any name can be stored with _setDynamicField on Summary.
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * ValidateResult has no static fields; everything is read and written through the
     * dynamic-field methods.
     */
    public static final class ValidateResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ValidateResult() {
        }
        protected ValidateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return DraftsDefinitions.validateResult;
        }
        public StructValue _getDataValue() {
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
            return DraftsDefinitions.validateResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DraftsDefinitions.validateResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ValidateResult _newInstance(StructValue dataValue) {
            return new ValidateResult(dataValue);
        }
        public static ValidateResult _newInstance2(StructValue dataValue) {
            return new ValidateResult(dataValue);
        }
        public static final class Builder {
            public ValidateResult build() {
                ValidateResult __result = new ValidateResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // An empty field map means any name can be stored with _setDynamicField on
            // ValidateResult.
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.validate_result", fields, ValidateResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
