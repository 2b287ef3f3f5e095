package com.vmware.esx.authentication;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Constants and data types of the service {@code com.vmware.esx.authentication.client_profiles}.
 */
public interface ClientProfilesTypes {
    /**
     * Every struct and enum type name below is this ID followed by a dot and the type's own name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.authentication.client_profiles";

    public static final class AccessGrant implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ClientProfilesTypes.ResourceType resourceType;
        private ClientProfilesTypes.Entitlement entitlement;
        protected StructValue __dynamicStructureFields;
        public AccessGrant() {
        }
        protected AccessGrant(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ClientProfilesTypes.ResourceType getResourceType() {
            return this.resourceType;
        }
        public void setResourceType(ClientProfilesTypes.ResourceType resourceType) {
            this.resourceType = resourceType;
        }
        public ClientProfilesTypes.Entitlement getEntitlement() {
            return this.entitlement;
        }
        public void setEntitlement(ClientProfilesTypes.Entitlement entitlement) {
            this.entitlement = entitlement;
        }
        public StructType _getType() {
            return ClientProfilesDefinitions.accessGrant;
        }
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields, so the stored value is never changed here.
            // It then writes the static fields over that copy, so a dynamic entry can never stand
            // in for resource_type or entitlement.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Each value is converted with the type declared under the same name in
            // __initStructType, so these keys must match the keys put there.
            __dataValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("entitlement", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.entitlement, _getType().getField("entitlement"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validates a freshly built data value, so dynamic fields are checked together with the
         * static ones.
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
            // Builds the full data value, dynamic fields included, on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Adds a field that the struct type does not declare. The first call creates the backing
         * StructValue under this type's canonical name.
         */
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused because _updateDataValue writes every static field over the
            // copy on each _getDataValue call. A dynamic value under such a name would be dropped
            // without notice.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Both a missing name and a never-created store throw instead of returning null, so
            // check _getDynamicFieldNames first.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an immutable empty set while no dynamic field has been set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ClientProfilesDefinitions.accessGrant;
        }
        public String _getCanonicalName() {
            // An instance built by _newInstance reports the name carried by its StructValue, which
            // need not equal this class's canonical name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClientProfilesDefinitions.accessGrant.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Keeps the given StructValue by reference as the dynamic-field store, and static fields
         * start unset without being read from it. Later _setDynamicField calls change that same
         * StructValue.
         */
        public static AccessGrant _newInstance(StructValue dataValue) {
            return new AccessGrant(dataValue);
        }
        /**
         * Does exactly what _newInstance does.
         */
        public static AccessGrant _newInstance2(StructValue dataValue) {
            return new AccessGrant(dataValue);
        }
        public static final class Builder {
            private ClientProfilesTypes.ResourceType resourceType;
            private ClientProfilesTypes.Entitlement entitlement;
            public Builder setResourceType(ClientProfilesTypes.ResourceType resourceType) {
                this.resourceType = resourceType;
                return this;
            }
            public Builder setEntitlement(ClientProfilesTypes.Entitlement entitlement) {
                this.entitlement = entitlement;
                return this;
            }
            /**
             * Each call yields a new AccessGrant. Builder fields that were never set stay null in
             * the result.
             */
            public AccessGrant build() {
                AccessGrant __result = new AccessGrant();
                __result.setResourceType(this.resourceType);
                __result.setEntitlement(this.entitlement);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in declaration order. fieldNameMapping links each
            // canonical wire name to its Java property, getter and setter names.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both fields are declared as OptionalType, so either one may be left unset.
            fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.authentication.client_profiles.resource_type", ClientProfilesTypes.ResourceType.class)));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("entitlement", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.authentication.client_profiles.entitlement", ClientProfilesTypes.Entitlement.class)));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("entitlement", "entitlement", "getEntitlement", "setEntitlement");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No constraint validators are passed, so only the per-field types apply to this
            // struct.
            return new StructType("com.vmware.esx.authentication.client_profiles.access_grant", fields, AccessGrant.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String localUserName;
        /**
         * The list is kept and returned by reference, both here and through the Builder, so later
         * changes by the caller show up in this spec.
         */
        private List<AccessGrant> grants;
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getLocalUserName() {
            return this.localUserName;
        }
        public void setLocalUserName(String localUserName) {
            this.localUserName = localUserName;
        }
        public List<AccessGrant> getGrants() {
            return this.grants;
        }
        public void setGrants(List<AccessGrant> grants) {
            this.grants = grants;
        }
        public StructType _getType() {
            return ClientProfilesDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            // Same rule as AccessGrant: the stored dynamic fields are copied, then local_user_name
            // and grants are written over them.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("local_user_name", BindingsUtil.toDataValue(this.localUserName, _getType().getField("local_user_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("grants", BindingsUtil.toDataValue(this.grants, _getType().getField("grants"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // The names local_user_name and grants are refused for the same reason as in
            // AccessGrant.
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
            return ClientProfilesDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClientProfilesDefinitions.createSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * The StructValue is kept by reference, and local_user_name and grants start null whatever
         * the value holds.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static final class Builder {
            private String localUserName;
            private List<AccessGrant> grants;
            public Builder setLocalUserName(String localUserName) {
                this.localUserName = localUserName;
                return this;
            }
            public Builder setGrants(List<AccessGrant> grants) {
                this.grants = grants;
                return this;
            }
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                __result.setLocalUserName(this.localUserName);
                __result.setGrants(this.grants);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both fields are optional, so a spec with neither set is still a well-formed
            // create_spec value.
            fields.put("local_user_name", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("local_user_name", "localUserName", "getLocalUserName", "setLocalUserName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The element type is a TypeReference, so the access grant type is looked up only when
            // resolve() is called, not while this type is being built.
            fields.put("grants", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.authentication.ClientProfilesDefinitions.accessGrant; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("grants", "grants", "getGrants", "setGrants");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.authentication.client_profiles.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * An open enumeration: names outside the two predefined constants are kept as instances rather
     * than rejected.
     */
    public static final class Entitlement extends ApiEnumeration<Entitlement> {
        private static final long serialVersionUID = 1L;
        public static final Entitlement IDENTITY_MGMT = new Entitlement("IDENTITY_MGMT");
        public static final Entitlement READ_ONLY = new Entitlement("READ_ONLY");
        /**
         * The name map is built from this array, so a new constant must be added here and also to
         * Values, or getEnumValue will report it as _UNKNOWN.
         */
        private static final Entitlement[] $VALUES = {IDENTITY_MGMT, READ_ONLY};
        private static final Map<String, Entitlement> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private Entitlement() {
            // The no-argument constructor names the instance _UNKNOWN.
            super(Values._UNKNOWN.name());
        }
        private Entitlement(String name) {
            super(name);
        }
        public static Entitlement[] values() {
            // Returns a copy, so callers cannot alter the predefined array.
            return $VALUES.clone();
        }
        /**
         * A null name is rejected before the lookup.
         */
        public static Entitlement valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Entitlement predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unknown name is kept rather than rejected, and each call builds a new object. Two
            // results for the same unknown name are therefore never ==; only the predefined
            // constants are shared.
            return new Entitlement(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                // Any name outside Values maps to _UNKNOWN. For example, "READ_ONLY" gives
                // READ_ONLY and "ADMIN" gives _UNKNOWN. The name "_UNKNOWN" itself also gives
                // _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Deserialization goes through valueOf, so IDENTITY_MGMT and READ_ONLY come back as the
         * shared constants and == against them keeps working. Other names come back as new
         * instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        /**
         * These names must match the constant names exactly, because getEnumValue looks them up by
         * name().
         */
        public enum Values {
            IDENTITY_MGMT,
            READ_ONLY,
            _UNKNOWN;
        }
    }

    /**
     * Declares no static fields, so every entry lives in the dynamic-field store and
     * _setDynamicField accepts any name.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ClientProfilesDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            // With no dynamic fields set, the result is an empty value named after filter_spec.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * There is nothing to write, since the type has no static fields.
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
            return ClientProfilesDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClientProfilesDefinitions.filterSpec.getName();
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
            /**
             * Produces a spec with no fields at all. Any content has to be added through
             * _setDynamicField.
             */
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // An empty field map means the type declares no fields.
            return new StructType("com.vmware.esx.authentication.client_profiles.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Declares no static fields, so everything returned by get is reached only through the
     * dynamic-field methods.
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
            return ClientProfilesDefinitions.info;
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
            // Any name is accepted, since the field set of this type is empty.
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
            return ClientProfilesDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClientProfilesDefinitions.info.getName();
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
            // An empty field map means the type declares no fields.
            return new StructType("com.vmware.esx.authentication.client_profiles.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * An open enumeration with one predefined name. The lookup, unknown-name and deserialization
     * rules are the same as for Entitlement.
     */
    public static final class ResourceType extends ApiEnumeration<ResourceType> {
        private static final long serialVersionUID = 1L;
        public static final ResourceType ENTITLEMENT = new ResourceType("ENTITLEMENT");
        /**
         * The name map is built from this array, so a new constant also needs an entry in Values.
         */
        private static final ResourceType[] $VALUES = {ENTITLEMENT};
        private static final Map<String, ResourceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private ResourceType() {
            super(Values._UNKNOWN.name());
        }
        private ResourceType(String name) {
            super(name);
        }
        public static ResourceType[] values() {
            return $VALUES.clone();
        }
        public static ResourceType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            ResourceType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new ResourceType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Restores ENTITLEMENT as the shared constant after deserialization.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            ENTITLEMENT,
            _UNKNOWN;
        }
    }

    /**
     * Declares no static fields; all data goes through the dynamic-field methods.
     */
    public static final class Subject implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Subject() {
        }
        protected Subject(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ClientProfilesDefinitions.subject;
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
            return ClientProfilesDefinitions.subject;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClientProfilesDefinitions.subject.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Subject _newInstance(StructValue dataValue) {
            return new Subject(dataValue);
        }
        public static Subject _newInstance2(StructValue dataValue) {
            return new Subject(dataValue);
        }
        public static final class Builder {
            public Subject build() {
                Subject __result = new Subject();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.client_profiles.subject", fields, Subject.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Declares no static fields, so each list element's data is reached only through the
     * dynamic-field methods.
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
            return ClientProfilesDefinitions.summary;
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
            return ClientProfilesDefinitions.summary;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClientProfilesDefinitions.summary.getName();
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
            return new StructType("com.vmware.esx.authentication.client_profiles.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No constants are predefined, so valueOf returns a new instance for every name. Because
     * Values holds only _UNKNOWN, isUnknown is true for every instance.
     */
    public static final class SummaryType extends ApiEnumeration<SummaryType> {
        private static final long serialVersionUID = 1L;
        /**
         * With an empty array, the name map is empty and values() returns a zero-length array.
         */
        private static final SummaryType[] $VALUES = {};
        private static final Map<String, SummaryType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private SummaryType() {
            super(Values._UNKNOWN.name());
        }
        private SummaryType(String name) {
            super(name);
        }
        public static SummaryType[] values() {
            return $VALUES.clone();
        }
        public static SummaryType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            SummaryType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new SummaryType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }

    /**
     * Declares no static fields, so anything sent by update must be set with _setDynamicField.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ClientProfilesDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            // With no dynamic fields set, update would send an empty update_spec value.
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
            return ClientProfilesDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClientProfilesDefinitions.updateSpec.getName();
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
        public static final class Builder {
            /**
             * Produces a spec with no fields.
             */
            public UpdateSpec build() {
                UpdateSpec __result = new UpdateSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.client_profiles.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
