package com.vmware.vcenter.activedirectory;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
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
 * Structures of the service com.vmware.vcenter.activedirectory.active_directory.
 */
public interface ActiveDirectoryTypes {
    /**
     * Must equal the interface id that ActiveDirectoryApiInterface passes to its super
     * constructor.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.activedirectory.active_directory";

    /**
     * Bindings class for user_spec. Static fields live in Java fields. Any extra fields live in
     * __dynamicStructureFields, which also supplies the canonical name when present.
     */
    public static final class UserSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String username;
        /**
         * Typed as SecretType in __initStructType. The getter and setter share this array with the
         * caller, and no copy is made.
         */
        private char[] password;
        protected StructValue __dynamicStructureFields;
        public UserSpec() {
        }
        /**
         * Used by _newInstance. The given StructValue becomes the dynamic-field store, and its
         * name becomes the canonical name.
         */
        protected UserSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getUsername() {
            return this.username;
        }
        public void setUsername(String username) {
            this.username = username;
        }
        public char[] getPassword() {
            return this.password;
        }
        public void setPassword(char[] password) {
            this.password = password;
        }
        public StructType _getType() {
            return ActiveDirectoryDefinitions.userSpec;
        }
        public StructValue _getDataValue() {
            // Dynamic fields are copied first and the static fields written over them, so a static
            // field always wins over a same-named entry. The copy leaves the stored StructValue
            // unchanged.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // These keys must match the canonical field names registered in __initStructType.
            __dataValue.setField("username", BindingsUtil.toDataValue(this.username, _getType().getField("username"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("password", BindingsUtil.toDataValue(this.password, _getType().getField("password"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validation runs against a freshly built data value, so it always sees the current
            // static fields.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both delegate to BindingsUtil and must stay paired.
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
            // Builds the full data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Rejecting static names stops a dynamic field from shadowing one. _getDataValue would
            // overwrite it anyway.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The store is created lazily, so an instance that never receives dynamic fields holds
            // no StructValue.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // An absent name throws instead of returning null. This includes the case where no
            // dynamic field was ever set.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set, never null, when no dynamic fields exist.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ActiveDirectoryDefinitions.userSpec;
        }
        public String _getCanonicalName() {
            // When a StructValue is held, its own name is returned, and it may differ from the
            // static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ActiveDirectoryDefinitions.userSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UserSpec _newInstance(StructValue dataValue) {
            return new UserSpec(dataValue);
        }
        /**
         * Identical to _newInstance.
         */
        public static UserSpec _newInstance2(StructValue dataValue) {
            return new UserSpec(dataValue);
        }
        public static final class Builder {
            private String username;
            private char[] password;
            /**
             * Both fields are required, so the builder takes them up front and has no setters.
             */
            public Builder(String username, char[] password) {
                this.username = username;
                this.password = password;
            }
            public UserSpec build() {
                UserSpec __result = new UserSpec();
                __result.setUsername(this.username);
                __result.setPassword(this.password);
                return __result;
            }
        }
        static StructType __initStructType() {
            // fieldNameMapping maps each canonical name to its Java property and accessors. For
            // example, "domain_name" maps to domainName, getDomainName and setDomainName.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("username", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("password", new SecretType());
            fieldNameDetails = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The binding class UserSpec.class ties this type back to the class. The LinkedHashMap
            // fixes field order as username, then password.
            return new StructType("com.vmware.vcenter.activedirectory.active_directory.user_spec", fields, UserSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Bindings class for domain_spec. It follows the same static and dynamic field rules as
     * UserSpec. Only organizational_unit is optional.
     */
    public static final class DomainSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String domainName;
        private String organizationalUnit;
        private UserSpec userSpec;
        protected StructValue __dynamicStructureFields;
        public DomainSpec() {
        }
        protected DomainSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDomainName() {
            return this.domainName;
        }
        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }
        public String getOrganizationalUnit() {
            return this.organizationalUnit;
        }
        public void setOrganizationalUnit(String organizationalUnit) {
            this.organizationalUnit = organizationalUnit;
        }
        public UserSpec getUserSpec() {
            return this.userSpec;
        }
        public void setUserSpec(UserSpec userSpec) {
            this.userSpec = userSpec;
        }
        public StructType _getType() {
            return ActiveDirectoryDefinitions.domainSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("domain_name", BindingsUtil.toDataValue(this.domainName, _getType().getField("domain_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("organizational_unit", BindingsUtil.toDataValue(this.organizationalUnit, _getType().getField("organizational_unit"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("user_spec", BindingsUtil.toDataValue(this.userSpec, _getType().getField("user_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return ActiveDirectoryDefinitions.domainSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ActiveDirectoryDefinitions.domainSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static DomainSpec _newInstance(StructValue dataValue) {
            return new DomainSpec(dataValue);
        }
        public static DomainSpec _newInstance2(StructValue dataValue) {
            return new DomainSpec(dataValue);
        }
        public static final class Builder {
            private String domainName;
            private String organizationalUnit;
            private UserSpec userSpec;
            /**
             * The builder takes the two required fields. The optional organizational unit has its
             * own chained setter and stays null if that setter is not called.
             */
            public Builder(String domainName, UserSpec userSpec) {
                this.domainName = domainName;
                this.userSpec = userSpec;
            }
            public Builder setOrganizationalUnit(String organizationalUnit) {
                this.organizationalUnit = organizationalUnit;
                return this;
            }
            public DomainSpec build() {
                DomainSpec __result = new DomainSpec();
                __result.setDomainName(this.domainName);
                __result.setOrganizationalUnit(this.organizationalUnit);
                __result.setUserSpec(this.userSpec);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("domain_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("domain_name", "domainName", "getDomainName", "setDomainName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType is the only type here that admits a null organizationalUnit.
            // domain_name and user_spec are required.
            fields.put("organizational_unit", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("organizational_unit", "organizationalUnit", "getOrganizationalUnit", "setOrganizationalUnit");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The reference is resolved on demand, so building domainSpec does not depend on
            // ActiveDirectoryDefinitions.userSpec already being set.
            fields.put("user_spec", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return ActiveDirectoryDefinitions.userSpec; }
                });
            fieldNameDetails = new StructType.FieldNameDetails("user_spec", "userSpec", "getUserSpec", "setUserSpec");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.activedirectory.active_directory.domain_spec", fields, DomainSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Bindings class for status_info, the result of status. Only state is required; domain_name
     * and organizational_unit are optional.
     */
    public static final class StatusInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private State state;
        private String domainName;
        private String organizationalUnit;
        protected StructValue __dynamicStructureFields;
        public StatusInfo() {
        }
        protected StatusInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public State getState() {
            return this.state;
        }
        public void setState(State state) {
            this.state = state;
        }
        public String getDomainName() {
            return this.domainName;
        }
        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }
        public String getOrganizationalUnit() {
            return this.organizationalUnit;
        }
        public void setOrganizationalUnit(String organizationalUnit) {
            this.organizationalUnit = organizationalUnit;
        }
        public StructType _getType() {
            return ActiveDirectoryDefinitions.statusInfo;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("state", BindingsUtil.toDataValue(this.state, _getType().getField("state"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("domain_name", BindingsUtil.toDataValue(this.domainName, _getType().getField("domain_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("organizational_unit", BindingsUtil.toDataValue(this.organizationalUnit, _getType().getField("organizational_unit"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return ActiveDirectoryDefinitions.statusInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ActiveDirectoryDefinitions.statusInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static StatusInfo _newInstance(StructValue dataValue) {
            return new StatusInfo(dataValue);
        }
        public static StatusInfo _newInstance2(StructValue dataValue) {
            return new StatusInfo(dataValue);
        }
        public static final class Builder {
            private State state;
            private String domainName;
            private String organizationalUnit;
            /**
             * Only state is required. The other two fields default to null unless set.
             */
            public Builder(State state) {
                this.state = state;
            }
            public Builder setDomainName(String domainName) {
                this.domainName = domainName;
                return this;
            }
            public Builder setOrganizationalUnit(String organizationalUnit) {
                this.organizationalUnit = organizationalUnit;
                return this;
            }
            public StatusInfo build() {
                StatusInfo __result = new StatusInfo();
                __result.setState(this.state);
                __result.setDomainName(this.domainName);
                __result.setOrganizationalUnit(this.organizationalUnit);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The EnumType binds the wire name of the enumeration to State, so received values are
            // decoded through State.
            fields.put("state", new EnumType("com.vmware.vcenter.activedirectory.active_directory.state", ActiveDirectoryTypes.State.class));
            fieldNameDetails = new StructType.FieldNameDetails("state", "state", "getState", "setState");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("domain_name", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("domain_name", "domainName", "getDomainName", "setDomainName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("organizational_unit", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("organizational_unit", "organizationalUnit", "getOrganizationalUnit", "setOrganizationalUnit");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.activedirectory.active_directory.status_info", fields, StatusInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
    /**
     * Open enumeration. A name other than the two constants still yields a State instead of
     * failing, so values sent by a newer peer can be carried through.
     */
    public static final class State extends ApiEnumeration<State> {
        private static final long serialVersionUID = 1L;
        public static final State JOINED = new State("JOINED");
        public static final State NOT_JOINED = new State("NOT_JOINED");
        /**
         * values() returns a clone of this array, so callers cannot reorder or replace the
         * constants.
         */
        private static final State[] $VALUES = {JOINED, NOT_JOINED};
        private static final Map<String, State> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * The no-argument form names the value after Values._UNKNOWN.
         */
        private State() {
            super(Values._UNKNOWN.name());
        }
        private State(String name) {
            super(name);
        }
        public static State[] values() {
            return $VALUES.clone();
        }
        public static State valueOf(String name) {
            // Null is rejected explicitly. Otherwise the map lookup would miss and a State with a
            // null name would be created.
            if (name == null) {
                throw new NullPointerException();
            }
            State predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names produce a new instance on every call, so they are never identical to
            // JOINED or NOT_JOINED and not to each other.
            return new State(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            // Any name outside the Values constants gives _UNKNOWN. For example, "PENDING" maps to
            // _UNKNOWN while name() still returns "PENDING".
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Deserialization goes back through valueOf, so JOINED and NOT_JOINED stay single
         * instances after a round trip.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            JOINED,
            NOT_JOINED,
            /**
             * _UNKNOWN has no State constant and is absent from $VALUES, so State.values() never
             * returns it.
             */
            _UNKNOWN;
        }
    }
}
