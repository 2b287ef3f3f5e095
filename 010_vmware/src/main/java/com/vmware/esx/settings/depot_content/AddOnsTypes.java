package com.vmware.esx.settings.depot_content;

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
 * Constants and data types of the service {@code com.vmware.esx.settings.depot_content.add_ons}.
 */
public interface AddOnsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.depot_content.add_ons";

    public static final class AddOnVersionSummary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Holds all field values, as the type declares no static fields. It stays null until a
         * dynamic field is set or a value is wrapped.
         */
        protected StructValue __dynamicStructureFields;
        public AddOnVersionSummary() {
        }
        protected AddOnVersionSummary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return AddOnsDefinitions.addOnVersionSummary;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the dynamic fields, or a new value under the canonical type
            // name, then lets _updateDataValue write declared fields last.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because no field is declared.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Checks the assembled value, dynamic fields included.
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
            // Rejects declared names; with none declared, every name passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created lazily, under the canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name throws rather than returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, not null, while no dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return AddOnsDefinitions.addOnVersionSummary;
        }
        public String _getCanonicalName() {
            // A wrapped value reports its own name, which may differ from this type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AddOnsDefinitions.addOnVersionSummary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static AddOnVersionSummary _newInstance(StructValue dataValue) {
            // Wraps dataValue unchecked; its name and fields are kept as given.
            return new AddOnVersionSummary(dataValue);
        }
        public static AddOnVersionSummary _newInstance2(StructValue dataValue) {
            return new AddOnVersionSummary(dataValue);
        }
        public static final class Builder {
            /**
             * There are no fields to set, so the result is always an empty instance.
             */
            public AddOnVersionSummary build() {
                AddOnVersionSummary __result = new AddOnVersionSummary();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps fields in insertion order; none are added for this type.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.depot_content.add_ons.add_on_version_summary", fields, AddOnVersionSummary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Stored by reference. Both sets are declared optional, so null means the value is not
         * given.
         */
        private Set<String> names;
        private Set<String> versions;
        /**
         * Extra fields beyond names and versions; null until one is set or a value is wrapped.
         */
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
         * Keeps the caller's set itself, so later changes to that set show up here and in the next
         * _getDataValue.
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
        public StructType _getType() {
            return AddOnsDefinitions.filterSpec;
        }
        /**
         * Starts from copy() of the dynamic fields, or a new value under the canonical type name.
         * The declared fields are then written on top, so a wrapped value that already holds names
         * or versions has those entries overwritten by this object's fields.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * The keys "names" and "versions" must match the keys put in __initStructType, since each
         * one looks up its own field type there. A null set is allowed because both are
         * OptionalType.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.names, _getType().getField("names"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("versions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.versions, _getType().getField("versions"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the assembled value, so the declared sets and any dynamic fields are
            // checked together.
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
            // Rejects names and versions, so a dynamic field can never share a key with a declared
            // field that _updateDataValue writes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created lazily, under the canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Only dynamic fields are looked up here; names and versions are never returned, and a
            // missing name throws.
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
            return AddOnsDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            // A wrapped value reports its own name, which need not match the type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AddOnsDefinitions.filterSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static FilterSpec _newInstance(StructValue dataValue) {
            // Wraps dataValue as the dynamic fields. names and versions stay null, and any such
            // entries in dataValue are later overwritten by those nulls in _getDataValue.
            return new FilterSpec(dataValue);
        }
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        public static final class Builder {
            private Set<String> names;
            private Set<String> versions;
            /**
             * Stores the reference; the built spec shares this same set object.
             */
            public Builder setNames(Set<String> names) {
                this.names = names;
                return this;
            }
            public Builder setVersions(Set<String> versions) {
                this.versions = versions;
                return this;
            }
            /**
             * Copies the builder's current references. Setting new sets on the builder afterwards
             * leaves an already built spec unchanged, but the set objects themselves are shared.
             */
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                __result.setNames(this.names);
                __result.setVersions(this.versions);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional set of strings: null means no value, and an empty set is a distinct value.
            fields.put("names", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
            // Links the canonical name to the accessor names; getNames and setNames must stay
            // named as given here.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("names", "names", "getNames", "setNames");
            // Keyed by canonical name, so each field needs its own FieldNameDetails entry.
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("versions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
            // The fieldNameDetails variable is reused, so it must be put into the map before it is
            // replaced.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("versions", "versions", "getVersions", "setVersions");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Field order in the type follows insertion: names, then versions.
            return new StructType("com.vmware.esx.settings.depot_content.add_ons.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Holds all field values, as the type declares no static fields. It stays null until a
         * dynamic field is set or a value is wrapped.
         */
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return AddOnsDefinitions.summary;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the dynamic fields, or a new value under the canonical type
            // name, before declared fields are written.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because no field is declared.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Checks the assembled value, dynamic fields included.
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
            // Rejects declared names; with none declared, every name passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created lazily, under the canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name throws instead of returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, not null, while no dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return AddOnsDefinitions.summary;
        }
        public String _getCanonicalName() {
            // A wrapped value reports its own name, which may differ from this type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return AddOnsDefinitions.summary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Summary _newInstance(StructValue dataValue) {
            // Wraps dataValue unchecked.
            return new Summary(dataValue);
        }
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static final class Builder {
            /**
             * There is nothing to set, so build always returns an empty instance.
             */
            public Summary build() {
                Summary __result = new Summary();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps fields in insertion order; none are declared for this type.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.depot_content.add_ons.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
