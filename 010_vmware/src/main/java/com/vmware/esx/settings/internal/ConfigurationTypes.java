package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.Notifications;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types used by the internal configuration service.
 */
public interface ConfigurationTypes {
    /**
     * Identifier of the service whose operations are listed in _VAPI_OPERATIONS. The struct type
     * names in this file share it as prefix, for example
     * "com.vmware.esx.settings.internal.configuration.host_info".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.internal.configuration";
    /**
     * The operation identifiers of the configuration service.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * Initiates cluster wide configuration of many hosts through a single
         * entity.
         */
        patchConfig_Task("patch_config$task"),
    
        /**
         * Performs a remediation for hosts with desired state configuration
         * after a cluster wide upgrade has finished.
         */
        syncOnUpgrade_Task("sync_on_upgrade$task"),
    
        /**
         * Performs a remediation after adding hosts to a remediation capable
         * cluster.
         */
        remediateAddedHosts_Task("remediate_added_hosts$task");
        /**
         * The wire identifier differs from the constant name: patchConfig_Task has the id
         * "patch_config$task". Code that needs the operation identifier must call id(), not
         * name().
         */
        private final String id;
        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }
        public final String id() {
            return this.id;
        }
    }
    
    /**
     * Represents solutions which desired state configuration can be patched by
     * a hypothetical single entity managing all of them with cluster granularity
     */
    public static final class Solution extends ApiEnumeration<Solution> {
    
        /**
         * The vSAN solution.
         */
        public static final Solution VSAN = new Solution("VSAN");
        public enum Values {
            /**
             * Each name in $VALUES needs an entry here, spelled the same, because getEnumValue
             * matches by name. A constant missing from this list would report isUnknown() as true.
             * _UNKNOWN has no constant of its own and stands only for names outside the list.
             */
            VSAN, _UNKNOWN
        };
        private static final long serialVersionUID = 1L;
        /**
         * The constants above must be declared before this array. Static fields initialize in
         * textual order, so moving $VALUES higher would fill it with nulls, and the name map on
         * the next line is built from that array.
         */
        private static final Solution[] $VALUES = { VSAN };
        /**
         * Built once at class load from $VALUES. A constant left out of $VALUES is never found
         * here, so valueOf would return a new instance for its name instead of the shared
         * constant, and == against the constant would fail.
         */
        private static final Map<String, Solution> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Return the array of predefined constants.
         */
        public static Solution[] values() {
            // Returns a copy so callers cannot overwrite entries of the shared array. The name map
            // is built already and would not see such a change anyway.
            return $VALUES.clone();
        }
        /**
         * This method is used during deserialization by the bindings framework.
         */
        public static Solution valueOf(String name) {
            // Null is rejected up front with a bare NullPointerException. It never reaches the map
            // lookup and never becomes an instance without a name.
            if (name == null) {
                throw new NullPointerException();
            }
            // The lookup is exact and case-sensitive. valueOf("VSAN") returns the shared VSAN, so
            // == holds. valueOf("vsan") falls through and yields a new instance on every call, so
            // two unknown values must be compared with equals, never ==.
            Solution predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown enumeration values are deemed equal based on their names
            // and backing types
            return new Solution(name);
        }
        /**
         * Checks if is unknown.
         */
        public boolean isUnknown() {
            // True for every name outside Values, including the fresh instances valueOf builds for
            // names not in $VALUES.
            return getEnumValue() == Solution.Values._UNKNOWN;
        }
        /**
         * Returns the enum constant of this type.
         */
        public Solution.Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name outside the list.
                // Catching it turns such names into _UNKNOWN. Example: an instance made by
                // valueOf("vsan") gives _UNKNOWN, because the match is case-sensitive.
                return Solution.Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Solution.Values._UNKNOWN;
            }
        }
        /**
         * This method is invoked by the Java Runtime during deserialization of
         * an enumeration value. This is necessary to ensure that when
         * deserializing we get the constant readily available for use instead
         * of a duplicate value.
         */
        private Object readResolve() {
            // Known names resolve back to the shared constant, so == against VSAN still holds
            // after Java deserialization. Unknown names still produce a fresh instance.
            return valueOf(this.name());
        }
        /**
         * Instantiate a enumeration instance with the unknown value.
         */
        private Solution() {
            // An instance built here carries the name _UNKNOWN, which getEnumValue maps to
            // Values._UNKNOWN, so isUnknown() returns true for it.
            super(Solution.Values._UNKNOWN.name());
        }
        /**
         * Instantiate a enumeration instance. This is available for use during
         * deserialization to handle unknown values.
         */
        private Solution(String name) {
            // Private, so outside code gets instances only through the constants and valueOf.
            super(name);
        }
    }
    
    /**
     * Structure describing the data for a particular host.
     * 
     */
    public final static class HostInfo implements Serializable, StaticStructure {
    
        /**
         * Version of the host.
         * 
         * When {@link HostInfo
         * HostInfo} instances are serialized/deserialized, the field must not be
         * {@code null}. When one uses it as a request parameter in an API, the
         * field must not be {@code null} and when it is used as a response
         * parameter in a server-side API implementation, the field cannot be
         * {@code null}.
         */
        private String version;
        /**
         * Fixed at 1L. Changing it makes previously serialized instances unreadable. The
         * non-transient __dynamicStructureFields is serialized with the static fields.
         */
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public HostInfo() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected HostInfo(StructValue __dynamicStructureFields) {
            // Keeps the given StructValue itself as the store for dynamic fields. Fields added
            // later through _setDynamicField land in this same object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for version.
         * 
         * @return 
         */
        public String getVersion() {
            return version;
        }
    
        /**
         * Setter for version.
         * 
         * @param version 
         */
        public void setVersion(String version) {
            // No null check. The field doc requires a non-null version, and this setter does not
            // enforce that.
            this.version = version;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            // Same definition as _getClassType(), reached through an instance.
            return ConfigurationDefinitions.hostInfo;
        }
    
        /**
         * Returns the value for this {@link HostInfo} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // The static fields are written into what copy() returns, so
                // __dynamicStructureFields itself is never handed to the caller.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy, so the value of version replaces any "version" entry that came
            // in through the StructValue constructor. _setDynamicField cannot add such an entry,
            // but that constructor accepts any StructValue.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link HostInfo} instance with
         * the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // The key "version" must match the key registered in __initStructType, and getField
            // looks the type up by that same wire name.
            structValue.setField("version", BindingsUtil.toDataValue(this.version,
                    _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            // Builds a fresh data value on each call, so dynamic fields are validated along with
            // version.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link HostInfo} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>obj
         * </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link HostInfo} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link HostInfo} instance is convertible to the
         * specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link HostInfo} is convertible to the
         * specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full data value first, so the check sees the struct name from
            // __dynamicStructureFields when one was supplied.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link HostInfo} instance convertible to the
         * {@link Structure} type represented by the {@code clazz} parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link HostInfo} instance convertible to a {@link Structure}
         * of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused because _getDataValue writes the static fields last and
            // would overwrite a dynamic entry of the same name anyway.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily with this type's canonical name. A struct that never gets a dynamic
            // field keeps __dynamicStructureFields null.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing field is an error, not a null result. Check _getDynamicFieldNames first
            // when presence is unknown.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Collections.emptySet() is immutable, so callers must not add to the returned
                // set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.hostInfo;
        }
        public String _getCanonicalName() {
            // When a StructValue was supplied, its own name wins, and that name may differ from
            // the host_info type name. _getCanonicalTypeName returns the type name instead.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.hostInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            // Naming the value with the canonical type name gives the data value the wire struct
            // name even when no dynamic field was ever set.
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static HostInfo _newInstance(StructValue structValue) {
            return new HostInfo(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static HostInfo _newInstance2(StructValue structValue) {
            return new HostInfo(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link HostInfo}.
         */
        public final static class Builder {
            private String version;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(String version) {
                // version is the only field and is required, so it is a constructor argument
                // rather than a setter.
                this.version = version;
            }
        
            /**
             * Method that builds {@link HostInfo} instance.
             */
            public HostInfo build() {
                // Each build() returns a new HostInfo, so the builder can be reused.
                final HostInfo result = new HostInfo();
                result.setVersion(this.version);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link HostInfo}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in declaration order. fieldNameDetails is a plain
            // HashMap keyed by name, where order does not matter.
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for version field
            fields.put("version", new StringType());
            // The arguments are the wire name, the Java field name and the accessor names. The
            // accessor names are plain strings, so renaming getVersion or setVersion is not caught
            // by the compiler.
            details = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators is null because HostInfo has no cross-field rule, unlike CheckResult.
            return new StructType("com.vmware.esx.settings.internal.configuration.host_info", fields, HostInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Structure describing the host data to be patched.
     * 
     */
    public final static class PatchConfigSpec implements Serializable, StaticStructure {
    
        /**
         * Map of host identifiers to their host info.
         * 
         * When {@link PatchConfigSpec
         * PatchConfigSpec} instances are serialized/deserialized, the field must
         * not be {@code null}. When one uses it as a request parameter in an
         * API, the field must not be {@code null} and when it is used as a
         * response parameter in a server-side API implementation, the field
         * cannot be {@code null}.
         */
        private Map<String,HostInfo> hosts;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public PatchConfigSpec() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected PatchConfigSpec(StructValue __dynamicStructureFields) {
            // The supplied StructValue becomes the dynamic field store as is, and later
            // _setDynamicField calls write into it.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for hosts.
         * 
         * @return 
         */
        public Map<String,HostInfo> getHosts() {
            return hosts;
        }
    
        /**
         * Setter for hosts.
         * 
         * @param hosts 
         */
        public void setHosts(Map<String,HostInfo> hosts) {
            // Keeps the caller's map itself. Later puts or removes on that map show through
            // getHosts and in every data value built afterwards.
            this.hosts = hosts;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            return ConfigurationDefinitions.patchConfigSpec;
        }
    
        /**
         * Returns the value for this {@link PatchConfigSpec} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy, so the Java hosts map wins over any "hosts" entry that arrived
            // through the StructValue constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link PatchConfigSpec}
         * instance with the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // "hosts" must be spelled as in __initStructType, both here and in the getField
            // lookup.
            structValue.setField("hosts", BindingsUtil.toDataValue(this.hosts,
                    _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link PatchConfigSpec} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>obj
         * </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link PatchConfigSpec} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link PatchConfigSpec} instance is convertible to the
         * specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link PatchConfigSpec} is convertible to the
         * specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link PatchConfigSpec} instance convertible to
         * the {@link Structure} type represented by the {@code clazz}
         * parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link PatchConfigSpec} instance convertible to a {@link Structure}
         * of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static name such as "hosts" is rejected, because _getDataValue would overwrite it
            // with the Java field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Allocated on first use only.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null when the name is absent or no dynamic field was
            // ever set.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // An immutable empty set, not a new mutable one.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.patchConfigSpec;
        }
        public String _getCanonicalName() {
            // A supplied StructValue's own name takes precedence over the patch_config_spec type
            // name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.patchConfigSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static PatchConfigSpec _newInstance(StructValue structValue) {
            return new PatchConfigSpec(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static PatchConfigSpec _newInstance2(StructValue structValue) {
            return new PatchConfigSpec(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link PatchConfigSpec}.
         */
        public final static class Builder {
            private Map<String,HostInfo> hosts;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(Map<String,HostInfo> hosts) {
                // The builder holds the same map reference, so every PatchConfigSpec it builds
                // shares that map.
                this.hosts = hosts;
            }
        
            /**
             * Method that builds {@link PatchConfigSpec} instance.
             */
            public PatchConfigSpec build() {
                // A new instance per call, but each one gets the builder's single hosts map.
                final PatchConfigSpec result = new PatchConfigSpec();
                result.setHosts(this.hosts);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link PatchConfigSpec}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Insertion order of this map is the field order of the type.
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for hosts field
            fields.put("hosts", new MapType(new IdType("HostSystem"), new TypeReference<StructType>() {public StructType resolve() {return ConfigurationDefinitions.hostInfo;}}));
            // Accessor names are given as strings, so renaming getHosts or setHosts does not fail
            // compilation.
            details = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No validators: a PatchConfigSpec has no rule linking its fields.
            return new StructType("com.vmware.esx.settings.internal.configuration.patch_config_spec", fields, PatchConfigSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Structure describing the configuration of a host.
     * 
     */
    public final static class Info implements Serializable, StaticStructure {
    
        /**
         * Desired state config data for a particular host.
         * 
         * When {@link Info
         * Info} instances are serialized/deserialized, the field must not be
         * {@code null}. When one uses it as a request parameter in an API, the
         * field must not be {@code null} and when it is used as a response
         * parameter in a server-side API implementation, the field cannot be
         * {@code null}.
         */
        private String config;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public Info() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for config.
         * 
         * @return 
         */
        public String getConfig() {
            return config;
        }
    
        /**
         * Setter for config.
         * 
         * @param config 
         */
        public void setConfig(String config) {
            this.config = config;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            return ConfigurationDefinitions.info;
        }
    
        /**
         * Returns the value for this {@link Info} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Applied last, so the config field overrides any "config" entry already in the
            // supplied StructValue.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link Info} instance with
         * the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // "config" must match the field key registered in __initStructType.
            structValue.setField("config", BindingsUtil.toDataValue(this.config,
                    _getType().getField("config"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link Info} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>obj
         * </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link Info} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link Info} instance is convertible to the
         * specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link Info} is convertible to the
         * specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link Info} instance convertible to the
         * {@link Structure} type represented by the {@code clazz} parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link Info} instance convertible to a {@link Structure}
         * of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static name such as "config" is rejected, because the static value is written over
            // it when building the data value.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent instead of returning null.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link Info}.
         */
        public final static class Builder {
            private String config;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(String config) {
                // config is required, so it is taken in the constructor.
                this.config = config;
            }
        
            /**
             * Method that builds {@link Info} instance.
             */
            public Info build() {
                final Info result = new Info();
                result.setConfig(this.config);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link Info}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for config field
            fields.put("config", new StringType());
            // getConfig and setConfig appear here only as strings, so renaming a method is not
            // caught by the compiler.
            details = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No validators, as Info has a single field.
            return new StructType("com.vmware.esx.settings.internal.configuration.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Represents the result of pre host upgrade checks.
     * 
     */
    public final static class CheckResult implements Serializable, StaticStructure {
    
        /**
         * Compatibility status of the host.
         * 
         * When {@link CheckResult
         * CheckResult} instances are serialized/deserialized, the field must
         * not be {@code null}. When one uses it as a request parameter in an
         * API, the field must not be {@code null} and when it is used as a
         * response parameter in a server-side API implementation, the field
         * cannot be {@code null}.
         */
        private Status status;
        /**
         * Messages describing the check result. Relevant when the status is
         * {@link Status#NOT_COMPATIBLE NOT_COMPATIBLE}.
         */
        private List<LocalizableMessage> messages;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * The host status with respect to compliance.
         * 
         */
        public static final class Status extends ApiEnumeration<Status> {
            /**
             * Indicates that upgrading the host does not affect its desired
             * state.
             */
            public static final Status COMPATIBLE = new Status("COMPATIBLE");
            /**
             * Indicates that upgrading the host will lead to changes on its
             * desired state.
             */
            public static final Status NOT_COMPATIBLE = new Status("NOT_COMPATIBLE");
            public enum Values {
                /**
                 * Entries must match the names of the Status constants exactly. _UNKNOWN is what
                 * getEnumValue returns for any other name.
                 */
                COMPATIBLE, NOT_COMPATIBLE, _UNKNOWN
            };
            private static final long serialVersionUID = 1L;
            /**
             * The COMPATIBLE and NOT_COMPATIBLE constants must be declared before this array.
             * Static fields initialize top to bottom, so declaring $VALUES first would capture
             * nulls, and the name map below is built from it.
             */
            private static final Status[] $VALUES = { COMPATIBLE, NOT_COMPATIBLE };
            /**
             * Filled once from $VALUES. Every predefined Status must be in that array, or valueOf
             * returns a non-shared instance for its name.
             */
            private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            /**
             * Return the array of predefined constants.
             */
            public static Status[] values() {
                // A copy on every call. Writing into the returned array leaves $VALUES and the
                // name map untouched.
                return $VALUES.clone();
            }
            /**
             * This method is used during deserialization by the bindings framework.
             */
            public static Status valueOf(String name) {
                // Null is refused before the map lookup, so no Status is ever built with a null
                // name.
                if (name == null) {
                    throw new NullPointerException();
                }
                // valueOf("COMPATIBLE") returns the shared constant. A name outside $VALUES falls
                // through to a new Status on every call, so unknown values must be compared with
                // equals.
                Status predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unknown enumeration values are deemed equal based on their names
                // and backing types
                return new Status(name);
            }
            /**
             * Checks if is unknown.
             */
            public boolean isUnknown() {
                return getEnumValue() == Status.Values._UNKNOWN;
            }
            /**
             * Returns the enum constant of this type.
             */
            public Status.Values getEnumValue() {
                try {
                    // Names outside Values throw IllegalArgumentException and are mapped to
                    // _UNKNOWN below instead of failing.
                    return Status.Values.valueOf(this.name());
                } catch (IllegalArgumentException ex) {
                    return Status.Values._UNKNOWN;
                }
            }
            /**
             * This method is invoked by the Java Runtime during deserialization of
             * an enumeration value. This is necessary to ensure that when
             * deserializing we get the constant readily available for use instead
             * of a duplicate value.
             */
            private Object readResolve() {
                // Sends a deserialized COMPATIBLE or NOT_COMPATIBLE back to the shared constant.
                // Other names stay separate instances.
                return valueOf(this.name());
            }
            /**
             * Instantiate a enumeration instance with the unknown value.
             */
            private Status() {
                // The name given is _UNKNOWN, so isUnknown() is true for such an instance.
                super(Status.Values._UNKNOWN.name());
            }
            /**
             * Instantiate a enumeration instance. This is available for use during
             * deserialization to handle unknown values.
             */
            private Status(String name) {
                super(name);
            }
        }
    
        /**
         * Default constructor.
         */
        public CheckResult() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected CheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for status.
         * 
         * @return 
         */
        public Status getStatus() {
            return status;
        }
    
        /**
         * Setter for status.
         * 
         * @param status 
         */
        public void setStatus(Status status) {
            this.status = status;
        }
    
        /**
         * Getter for messages.
         * 
         * @return 
         */
        public List<LocalizableMessage> getMessages() {
            return messages;
        }
    
        /**
         * Setter for messages.
         * 
         * @param messages 
         */
        public void setMessages(List<LocalizableMessage> messages) {
            // Stores the caller's list as is. Later changes to that list show through getMessages.
            this.messages = messages;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            // The same definition _getClassType() returns, and the one that carries the union
            // validator on status.
            return ConfigurationDefinitions.checkResult;
        }
    
        /**
         * Returns the value for this {@link CheckResult} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Applied last, so status and messages override same-named entries from the
            // StructValue constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link CheckResult} instance
         * with the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // Both the setField key and the getField lookup use the wire name "status".
            structValue.setField("status", BindingsUtil.toDataValue(this.status,
                    _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("messages", BindingsUtil.toDataValue(this.messages,
                    _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            // Validation runs on the built data value, where the union rule on status applies.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link CheckResult} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>obj
         * </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link CheckResult} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link CheckResult} instance is convertible to the
         * specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link CheckResult} is convertible to the
         * specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link CheckResult} instance convertible to the
         * {@link Structure} type represented by the {@code clazz} parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link CheckResult} instance convertible to a
         * {@link Structure} of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects "status" and "messages", the static field names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name, including when no dynamic field exists at all.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.checkResult;
        }
        public String _getCanonicalName() {
            // Reports the supplied StructValue's name when there is one, which need not be the
            // check_result type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.checkResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static CheckResult _newInstance(StructValue structValue) {
            return new CheckResult(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static CheckResult _newInstance2(StructValue structValue) {
            return new CheckResult(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link CheckResult}.
         */
        public final static class Builder {
            private Status status;
            private List<LocalizableMessage> messages;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(Status status) {
                // status is required, so it is a constructor argument. messages is optional and
                // has its own setter.
                this.status = status;
            }
        
            /**
             * Setter for messages.
             */
            public Builder setMessages(List<LocalizableMessage> messages) {
                // Returns this so calls chain: new
                // Builder(Status.NOT_COMPATIBLE).setMessages(list).build().
                this.messages = messages;
                return this;
            }
        
            /**
             * Method that builds {@link CheckResult} instance.
             */
            public CheckResult build() {
                final CheckResult result = new CheckResult();
                result.setStatus(this.status);
                // messages is still null here if setMessages was never called, which its optional
                // type allows.
                result.setMessages(this.messages);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link CheckResult}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Stays null until the union cases are filled in below.
            Map<String,List<UnionValidator.FieldData>> caseFields = null;
            // Kept in insertion order: status first, then messages.
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for status field
            fields.put("status", new EnumType("com.vmware.esx.settings.internal.configuration.check_result.status", Status.class));
            // Accessor names are strings. A rename of getStatus or setStatus must be repeated here
            // by hand.
            details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for messages field
            fields.put("messages", new OptionalType(new ListType(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.StructDefinitions.localizableMessage;}})));
            // messages is wrapped in OptionalType, so null is an allowed value here, while status
            // is not optional.
            details = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Sized for the one union validator added below.
            validators = new ArrayList<ConstraintValidator>(1);
            // Union validator for the struct
            caseFields = new HashMap<String,List<UnionValidator.FieldData>>();
            // Union rule on status. For NOT_COMPATIBLE the messages field is listed with the flag
            // false, matching the field doc that messages are relevant only then. For COMPATIBLE
            // no field is tied to the case. Keys are the Status names as strings and must match
            // them exactly.
            caseFields.put("NOT_COMPATIBLE", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("messages", false) }));
            caseFields.put("COMPATIBLE", Arrays.asList(new UnionValidator.FieldData[] { }));
            // "status" is the discriminating field and must equal the wire name registered above.
            validators.add(new UnionValidator("status", caseFields));
            return new StructType("com.vmware.esx.settings.internal.configuration.check_result", fields, CheckResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Represents the result of a cluster wide host config patch.
     * 
     */
    public final static class PatchConfigResult implements Serializable, StaticStructure {
    
        /**
         * The set of the identifiers of the host systems which desired state
         * were successfully persisted.
         * 
         * When {@link PatchConfigResult
         * PatchConfigResult} instances are serialized/deserialized, the field
         * must not be {@code null}. When one uses it as a request parameter in
         * an API, the field must not be {@code null} and when it is used as a
         * response parameter in a server-side API implementation, the field
         * cannot be {@code null}.
         */
        private Set<String> patchedHosts;
        /**
         * The set of the identifiers of the host systems which desired state
         * configuration attempt was aborted.
         * 
         * When {@link PatchConfigResult
         * PatchConfigResult} instances are serialized/deserialized, the field
         * must not be {@code null}. When one uses it as a request parameter in
         * an API, the field must not be {@code null} and when it is used as a
         * response parameter in a server-side API implementation, the field
         * cannot be {@code null}.
         */
        private Set<String> failedHosts;
        /**
         * The set of the identifiers of the host systems which were not
         * attempted to be patched.
         * 
         * When {@link PatchConfigResult
         * PatchConfigResult} instances are serialized/deserialized, the field
         * must not be {@code null}. When one uses it as a request parameter in
         * an API, the field must not be {@code null} and when it is used as a
         * response parameter in a server-side API implementation, the field
         * cannot be {@code null}.
         */
        private Set<String> skippedHosts;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public PatchConfigResult() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected PatchConfigResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for patchedHosts.
         * 
         * @return The set of the identifiers of the host systems which desired
         * state were successfully persisted.
         */
        public Set<String> getPatchedHosts() {
            return patchedHosts;
        }
    
        /**
         * Setter for patchedHosts.
         * 
         * @param patchedHosts The set of the identifiers of the host systems
         * which desired state were successfully persisted.
         */
        public void setPatchedHosts(Set<String> patchedHosts) {
            // Keeps the caller's set, not a copy.
            this.patchedHosts = patchedHosts;
        }
    
        /**
         * Getter for failedHosts.
         * 
         * @return The set of the identifiers of the host systems which desired
         * state configuration attempt was aborted.
         */
        public Set<String> getFailedHosts() {
            return failedHosts;
        }
    
        /**
         * Setter for failedHosts.
         * 
         * @param failedHosts The set of the identifiers of the host systems
         * which desired state configuration attempt was aborted.
         */
        public void setFailedHosts(Set<String> failedHosts) {
            this.failedHosts = failedHosts;
        }
    
        /**
         * Getter for skippedHosts.
         * 
         * @return The set of the identifiers of the host systems which were not
         * attempted to be patched.
         */
        public Set<String> getSkippedHosts() {
            return skippedHosts;
        }
    
        /**
         * Setter for skippedHosts.
         * 
         * @param skippedHosts The set of the identifiers of the host systems
         * which were not attempted to be patched.
         */
        public void setSkippedHosts(Set<String> skippedHosts) {
            this.skippedHosts = skippedHosts;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            return ConfigurationDefinitions.patchConfigResult;
        }
    
        /**
         * Returns the value for this {@link PatchConfigResult} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Applied last, so the three Java sets replace any same-named entries carried in by
            // the StructValue constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link PatchConfigResult}
         * instance with the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // Uses the wire names, for example "patched_hosts" for patchedHosts. A Java field name
            // here would not match any field of the type, and getField would not find it.
            structValue.setField("patched_hosts", BindingsUtil.toDataValue(this.patchedHosts,
                    _getType().getField("patched_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("failed_hosts", BindingsUtil.toDataValue(this.failedHosts,
                    _getType().getField("failed_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("skipped_hosts", BindingsUtil.toDataValue(this.skippedHosts,
                    _getType().getField("skipped_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link PatchConfigResult} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>obj
         * </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link PatchConfigResult} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link PatchConfigResult} instance is convertible to
         * the specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link PatchConfigResult} is convertible to
         * the specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link PatchConfigResult} instance convertible to
         * the {@link Structure} type represented by the {@code clazz}
         * parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link PatchConfigResult} instance convertible to a
         * {@link Structure} of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects the wire names patched_hosts, failed_hosts and skipped_hosts, not the Java
            // names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.patchConfigResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.patchConfigResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static PatchConfigResult _newInstance(StructValue structValue) {
            return new PatchConfigResult(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static PatchConfigResult _newInstance2(StructValue structValue) {
            return new PatchConfigResult(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link PatchConfigResult}.
         */
        public final static class Builder {
            private Set<String> patchedHosts;
            private Set<String> failedHosts;
            private Set<String> skippedHosts;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(Set<String> patchedHosts, Set<String> failedHosts, Set<String> skippedHosts) {
                // All three sets are required, so all are constructor arguments. Passing one Set
                // object twice makes two fields share it.
                this.patchedHosts = patchedHosts;
                this.failedHosts = failedHosts;
                this.skippedHosts = skippedHosts;
            }
        
            /**
             * Method that builds {@link PatchConfigResult} instance.
             */
            public PatchConfigResult build() {
                final PatchConfigResult result = new PatchConfigResult();
                result.setPatchedHosts(this.patchedHosts);
                result.setFailedHosts(this.failedHosts);
                result.setSkippedHosts(this.skippedHosts);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link PatchConfigResult}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Declaration order is kept: patched, failed, then skipped.
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for patchedHosts field
            fields.put("patched_hosts", new SetType(new IdType("HostSystem")));
            // The wire name patched_hosts differs from the Java name patchedHosts, and both appear
            // here. The accessor names are strings the compiler does not check.
            details = new StructType.FieldNameDetails("patched_hosts", "patchedHosts", "getPatchedHosts", "setPatchedHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for failedHosts field
            fields.put("failed_hosts", new SetType(new IdType("HostSystem")));
            // The wire name is failed_hosts, the Java name failedHosts.
            details = new StructType.FieldNameDetails("failed_hosts", "failedHosts", "getFailedHosts", "setFailedHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for skippedHosts field
            fields.put("skipped_hosts", new SetType(new IdType("HostSystem")));
            // The wire name is skipped_hosts, the Java name skippedHosts.
            details = new StructType.FieldNameDetails("skipped_hosts", "skippedHosts", "getSkippedHosts", "setSkippedHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators stays null, so no rule ties the three sets together. A host identifier
            // may appear in more than one of them without any check here.
            return new StructType("com.vmware.esx.settings.internal.configuration.patch_config_result", fields, PatchConfigResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Represents the result of a remediation after a cluster wide upgrade.
     * 
     */
    public final static class SyncOnUpgradeResult implements Serializable, StaticStructure {
    
        /**
         * The {@link Notifications} describing remediation of clusters on
         * which at least one remediation attempt failed, keyed by cluster.
         * 
         * When {@link SyncOnUpgradeResult
         * SyncOnUpgradeResult} instances are serialized/deserialized, the
         * field must not be {@code null}. When one uses it as a request
         * parameter in an API, the field must not be {@code null} and when it
         * is used as a response parameter in a server-side API implementation,
         * the field cannot be {@code null}.
         */
        private Map<String,Notifications> failedClusters;
        /**
         * The {@link Notifications} describing remediation of clusters on
         * which all remediation attempts succeeded, keyed by cluster.
         * 
         * When {@link SyncOnUpgradeResult
         * SyncOnUpgradeResult} instances are serialized/deserialized, the
         * field must not be {@code null}. When one uses it as a request
         * parameter in an API, the field must not be {@code null} and when it
         * is used as a response parameter in a server-side API implementation,
         * the field cannot be {@code null}.
         */
        private Map<String,Notifications> successClusters;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public SyncOnUpgradeResult() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected SyncOnUpgradeResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for failedClusters.
         * 
         * @return The {@link Notifications} of clusters on which at least one
         * remediation attempt failed.
         */
        public Map<String,Notifications> getFailedClusters() {
            return failedClusters;
        }
    
        /**
         * Setter for failedClusters.
         * 
         * @param failedClusters The {@link Notifications} of clusters on which
         * at least one remediation attempt failed.
         */
        public void setFailedClusters(Map<String,Notifications> failedClusters) {
            // Keeps the caller's map as is. Changes to it later show through this result.
            this.failedClusters = failedClusters;
        }
    
        /**
         * Getter for successClusters.
         * 
         * @return The {@link Notifications} of clusters on which all
         * remediation attempts succeeded.
         */
        public Map<String,Notifications> getSuccessClusters() {
            return successClusters;
        }
    
        /**
         * Setter for successClusters.
         * 
         * @param successClusters The {@link Notifications} of clusters on which
         * all remediation attempts succeeded.
         */
        public void setSuccessClusters(Map<String,Notifications> successClusters) {
            this.successClusters = successClusters;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            return ConfigurationDefinitions.syncOnUpgradeResult;
        }
    
        /**
         * Returns the value for this {@link SyncOnUpgradeResult} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Applied last, so both Java maps replace any same-named entries from the StructValue
            // constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link SyncOnUpgradeResult}
         * instance with the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // Wire names are snake_case: "failed_clusters" and "success_clusters" stand for
            // failedClusters and successClusters.
            structValue.setField("failed_clusters", BindingsUtil.toDataValue(this.failedClusters,
                    _getType().getField("failed_clusters"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("success_clusters", BindingsUtil.toDataValue(this.successClusters,
                    _getType().getField("success_clusters"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link SyncOnUpgradeResult} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>
         *         obj </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link SyncOnUpgradeResult} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link SyncOnUpgradeResult} instance is convertible
         * to the specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link SyncOnUpgradeResult} is convertible
         * to the specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link SyncOnUpgradeResult} instance convertible
         * to the {@link Structure} type represented by the {@code clazz}
         * parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link SyncOnUpgradeResult} instance convertible to a
         *         {@link Structure} of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects failed_clusters and success_clusters, the wire names of the static fields.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.syncOnUpgradeResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.syncOnUpgradeResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static SyncOnUpgradeResult _newInstance(StructValue structValue) {
            return new SyncOnUpgradeResult(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static SyncOnUpgradeResult _newInstance2(StructValue structValue) {
            return new SyncOnUpgradeResult(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link SyncOnUpgradeResult}.
         */
        public final static class Builder {
            private Map<String,Notifications> failedClusters;
            private Map<String,Notifications> successClusters;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(Map<String,Notifications> failedClusters, Map<String,Notifications> successClusters) {
                // Both maps are required and both are taken as given, without copying.
                this.failedClusters = failedClusters;
                this.successClusters = successClusters;
            }
        
            /**
             * Method that builds {@link SyncOnUpgradeResult} instance.
             */
            public SyncOnUpgradeResult build() {
                final SyncOnUpgradeResult result = new SyncOnUpgradeResult();
                result.setFailedClusters(this.failedClusters);
                result.setSuccessClusters(this.successClusters);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link SyncOnUpgradeResult}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for failedClusters field
            fields.put("failed_clusters", new MapType(new IdType("ClusterComputeResource"),
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            // Read only when resolve() is called, so the notifications struct from
                            // com.vmware.esx.settings.StructDefinitions need not exist yet while
                            // this type is built. Map keys are ClusterComputeResource identifiers.
                            return com.vmware.esx.settings.StructDefinitions.notifications;
                        }}));
            // The wire name failed_clusters maps to the Java field failedClusters and its
            // accessors.
            details = new StructType.FieldNameDetails("failed_clusters", "failedClusters", "getFailedClusters", "setFailedClusters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for successClusters field
            fields.put("success_clusters", new MapType(new IdType("ClusterComputeResource"),
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            // Same deferred reference as for failed_clusters. Both maps share one
                            // value type and one key type.
                            return com.vmware.esx.settings.StructDefinitions.notifications;
                        }}));
            // The wire name success_clusters maps to the Java field successClusters.
            details = new StructType.FieldNameDetails("success_clusters", "successClusters", "getSuccessClusters", "setSuccessClusters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No validators: the two maps are not checked against each other, so a cluster could
            // appear in both.
            return new StructType("com.vmware.esx.settings.internal.configuration.sync_on_upgrade_result", fields, SyncOnUpgradeResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Represents the result of a remediation of added hosts.
     * 
     */
    public final static class RemediateAddedHostsResult implements Serializable, StaticStructure {
    
        /**
         * Remediation information.
         * 
         * When {@link RemediateAddedHostsResult
         * RemediateAddedHostsResult} instances are serialized/deserialized, the
         * field must not be {@code null}. When one uses it as a request
         * parameter in an API, the field must not be {@code null} and when it
         * is used as a response parameter in a server-side API implementation,
         * the field cannot be {@code null}.
         */
        private RemediationInfo info;
        /**
         * Commit instance identifier if the {@link
         * RemediateAddedHostsResult#info info} field is
         * {@link RemediationInfo#UPDATE_CONFIG_ONLY
         * UPDATE_CONFIG_ONLY} or {@link
         * RemediationInfo#UPDATE_CONFIG_AND_REMEDIATE
         * UPDATE_CONFIG_AND_REMEDIATE}, otherwise {@code null}.
         */
        private String commit;
        /**
         * Task identifier representing a remediation operation in case the
         * {@link RemediateAddedHostsResult#info
         * info} field is {@link RemediationInfo#UPDATE_CONFIG_AND_REMEDIATE
         * UPDATE_CONFIG_AND_REMEDIATE}, otherwise
         * {@code null}.
         */
        private String applyTask;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Possible remediation operations.
         * 
         */
        public static final class RemediationInfo extends ApiEnumeration<RemediationInfo> {
            /**
             * Denotes that there is no configuration defined.
             */
            public static final RemediationInfo NO_OP = new RemediationInfo("NO_OP");
            /**
             * Denotes that the cluster desired state configuration was updated but
             * the hosts are not triggered for remediation.
             */
            public static final RemediationInfo UPDATE_CONFIG_ONLY = new RemediationInfo("UPDATE_CONFIG_ONLY");
            /**
             * Denotes that the cluster was remediated besides the desired state
             * configuration update.
             */
            public static final RemediationInfo UPDATE_CONFIG_AND_REMEDIATE = new RemediationInfo("UPDATE_CONFIG_AND_REMEDIATE");
            public enum Values {
                /**
                 * Entries must match the RemediationInfo constant names exactly, including case.
                 * _UNKNOWN covers every other name, and the case keys in __initStructType use the
                 * same spellings.
                 */
                NO_OP, UPDATE_CONFIG_ONLY, UPDATE_CONFIG_AND_REMEDIATE, _UNKNOWN
            };
            private static final long serialVersionUID = 1L;
            /**
             * The three constants must come before this array. Static initializers run in textual
             * order, so an earlier $VALUES would hold nulls, and the name map on the next line
             * reads from it.
             */
            private static final RemediationInfo[] $VALUES = { NO_OP, UPDATE_CONFIG_ONLY, UPDATE_CONFIG_AND_REMEDIATE };
            /**
             * Filled once from $VALUES. A RemediationInfo constant missing from that array would
             * come back from valueOf as a separate instance, not the shared constant.
             */
            private static final Map<String, RemediationInfo> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            /**
             * Return the array of predefined constants.
             */
            public static RemediationInfo[] values() {
                // A copy on every call, so the shared $VALUES array cannot be altered through it.
                return $VALUES.clone();
            }
            /**
             * This method is used during deserialization by the bindings framework.
             */
            public static RemediationInfo valueOf(String name) {
                // Null is refused here rather than turned into an unknown value.
                if (name == null) {
                    throw new NullPointerException();
                }
                // Known names return the shared constant. For any other name a new RemediationInfo
                // is built on each call, so only equals, not ==, relates two unknown values.
                RemediationInfo predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unknown enumeration values are deemed equal based on their names
                // and backing types
                return new RemediationInfo(name);
            }
            /**
             * Checks if is unknown.
             */
            public boolean isUnknown() {
                return getEnumValue() == RemediationInfo.Values._UNKNOWN;
            }
            /**
             * Returns the enum constant of this type.
             */
            public RemediationInfo.Values getEnumValue() {
                try {
                    // A name not listed in Values throws here. The catch maps it to _UNKNOWN, so
                    // callers switching on the result need an _UNKNOWN branch.
                    return RemediationInfo.Values.valueOf(this.name());
                } catch (IllegalArgumentException ex) {
                    return RemediationInfo.Values._UNKNOWN;
                }
            }
            /**
             * This method is invoked by the Java Runtime during deserialization of
             * an enumeration value. This is necessary to ensure that when
             * deserializing we get the constant readily available for use instead
             * of a duplicate value.
             */
            private Object readResolve() {
                // Restores the shared constant for the three known names after Java
                // deserialization. Any other name gets a new instance from valueOf.
                return valueOf(this.name());
            }
            /**
             * Instantiate a enumeration instance with the unknown value.
             */
            private RemediationInfo() {
                // Takes the name _UNKNOWN, for which isUnknown() returns true.
                super(RemediationInfo.Values._UNKNOWN.name());
            }
            /**
             * Instantiate a enumeration instance. This is available for use during
             * deserialization to handle unknown values.
             */
            private RemediationInfo(String name) {
                super(name);
            }
        }
    
        /**
         * Default constructor.
         */
        public RemediateAddedHostsResult() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected RemediateAddedHostsResult(StructValue __dynamicStructureFields) {
            // The given StructValue becomes the dynamic field store as is.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for info.
         * 
         * @return Remediation information.
         */
        public RemediationInfo getInfo() {
            return info;
        }
    
        /**
         * Setter for info.
         * 
         * @param info Remediation information.
         */
        public void setInfo(RemediationInfo info) {
            this.info = info;
        }
    
        /**
         * Getter for commit.
         * 
         * @return Commit instance identifier if the {@link
         * RemediateAddedHostsResult#info info} field is
         * {@link RemediationInfo#UPDATE_CONFIG_ONLY
         * UPDATE_CONFIG_ONLY} or {@link
         * RemediationInfo#UPDATE_CONFIG_AND_REMEDIATE
         * UPDATE_CONFIG_AND_REMEDIATE}, otherwise {@code
         * null}.
         */
        public String getCommit() {
            return commit;
        }
    
        /**
         * Setter for commit.
         * 
         * @param commit Commit instance identifier if the {@link
         * RemediateAddedHostsResult#info info} field is
         * {@link RemediationInfo#UPDATE_CONFIG_ONLY
         * UPDATE_CONFIG_ONLY} or {@link
         * RemediationInfo#UPDATE_CONFIG_AND_REMEDIATE
         * UPDATE_CONFIG_AND_REMEDIATE}, otherwise {@code
         * null}.
         */
        public void setCommit(String commit) {
            this.commit = commit;
        }
    
        /**
         * Getter for applyTask.
         * 
         * @return Task identifier representing a remediation
         * operation in case the {@link
         * RemediateAddedHostsResult#info info} field is
         * {@link RemediationInfo#UPDATE_CONFIG_AND_REMEDIATE
         * UPDATE_CONFIG_AND_REMEDIATE}, otherwise {@code
         * null}.
         */
        public String getApplyTask() {
            return applyTask;
        }
    
        /**
         * Setter for applyTask.
         * 
         * @param applyTask Task identifier representing a
         * remediation operation in case the {@link
         * RemediateAddedHostsResult#info info} field is
         * {@link RemediationInfo#UPDATE_CONFIG_AND_REMEDIATE
         * UPDATE_CONFIG_AND_REMEDIATE}, otherwise {@code
         * null}.
         */
        public void setApplyTask(String applyTask) {
            this.applyTask = applyTask;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            // The same definition _getClassType() returns, including the union validator on info.
            return ConfigurationDefinitions.remediateAddedHostsResult;
        }
    
        /**
         * Returns the value for this {@link RemediateAddedHostsResult} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Applied last, so info, commit and applyTask override entries of the same wire names
            // in the supplied StructValue.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link RemediateAddedHostsResult}
         * instance with the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // "info" and "commit" are both wire and Java names, so here they happen to coincide.
            structValue.setField("info", BindingsUtil.toDataValue(this.info,
                    _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("commit", BindingsUtil.toDataValue(this.commit,
                    _getType().getField("commit"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The wire name is "apply_task" while the Java field is applyTask. Both the setField
            // key and the getField lookup must use the wire name.
            structValue.setField("apply_task", BindingsUtil.toDataValue(this.applyTask,
                    _getType().getField("apply_task"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            // Validation runs on the built data value, so the union rule on info checks commit and
            // apply_task against it.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link RemediateAddedHostsResult} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>
         *         obj </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link RemediateAddedHostsResult} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link RemediateAddedHostsResult} instance is
         * convertible to the specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link RemediateAddedHostsResult} is
         * convertible to the specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link RemediateAddedHostsResult} instance
         * convertible to the {@link Structure} type represented by the {@code
         * clazz} parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link RemediateAddedHostsResult} instance convertible to a
         *         {@link Structure} of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects info, commit and apply_task. A Java name such as applyTask is not in the
            // static set and would be accepted as a dynamic field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.remediateAddedHostsResult;
        }
        public String _getCanonicalName() {
            // Prefers the name of the supplied StructValue over the type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.remediateAddedHostsResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static RemediateAddedHostsResult _newInstance(StructValue structValue) {
            return new RemediateAddedHostsResult(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static RemediateAddedHostsResult _newInstance2(StructValue structValue) {
            return new RemediateAddedHostsResult(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link RemediateAddedHostsResult}.
         */
        public final static class Builder {
            private RemediationInfo info;
            private String commit;
            private String applyTask;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(RemediationInfo info) {
                // Only info is required. Set commit and applyTask according to info, as the union
                // rule expects.
                this.info = info;
            }
        
            /**
             * Setter for commit.
             */
            public Builder setCommit(String commit) {
                // Returns this for chaining, for example new
                // Builder(RemediationInfo.UPDATE_CONFIG_ONLY).setCommit(id).build().
                this.commit = commit;
                return this;
            }
        
            /**
             * Setter for applyTask.
             */
            public Builder setApplyTask(String applyTask) {
                this.applyTask = applyTask;
                return this;
            }
        
            /**
             * Method that builds {@link RemediateAddedHostsResult} instance.
             */
            public RemediateAddedHostsResult build() {
                final RemediateAddedHostsResult result = new RemediateAddedHostsResult();
                result.setInfo(this.info);
                // commit and applyTask are passed through as null when their setters were not
                // called, which fits NO_OP.
                result.setCommit(this.commit);
                result.setApplyTask(this.applyTask);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link RemediateAddedHostsResult}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Stays null until the union cases are filled in below.
            Map<String,List<UnionValidator.FieldData>> caseFields = null;
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for info field
            fields.put("info", new EnumType("com.vmware.esx.settings.internal.configuration.remediate_added_hosts_result.remediation_info", RemediationInfo.class));
            // Accessor names are strings and are not checked by the compiler.
            details = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for commit field
            fields.put("commit", new OptionalType(new IdType("com.vmware.esx.settings.commit")));
            // commit and apply_task are optional ids of types com.vmware.esx.settings.commit and
            // com.vmware.cis.task, so each may be null. The union rule below ties their presence
            // to info.
            details = new StructType.FieldNameDetails("commit", "commit", "getCommit", "setCommit");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for applyTask field
            fields.put("apply_task", new OptionalType(new IdType("com.vmware.cis.task")));
            // The wire name apply_task maps to the Java field applyTask.
            details = new StructType.FieldNameDetails("apply_task", "applyTask", "getApplyTask", "setApplyTask");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Capacity 1, for the single union validator added below.
            validators = new ArrayList<ConstraintValidator>(1);
            // Union validator for the struct
            caseFields = new HashMap<String,List<UnionValidator.FieldData>>();
            // Union rule on info. UPDATE_CONFIG_AND_REMEDIATE lists commit and apply_task,
            // UPDATE_CONFIG_ONLY lists only commit, and NO_OP lists none, each listed field with
            // the flag true. This matches the field docs: commit is set in both update cases,
            // apply_task only when remediation ran, and both are null otherwise. Example: info
            // UPDATE_CONFIG_ONLY together with a non-null apply_task goes against those docs.
            caseFields.put("UPDATE_CONFIG_AND_REMEDIATE", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("commit", true), new UnionValidator.FieldData("apply_task", true) }));
            caseFields.put("UPDATE_CONFIG_ONLY", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("commit", true) }));
            caseFields.put("NO_OP", Arrays.asList(new UnionValidator.FieldData[] { }));
            // "info" names the discriminating field and must equal its wire name above. Case keys
            // are the enum names as plain strings, so a new RemediationInfo constant also needs an
            // entry in caseFields spelled exactly like it.
            validators.add(new UnionValidator("info", caseFields));
            return new StructType("com.vmware.esx.settings.internal.configuration.remediate_added_hosts_result", fields, RemediateAddedHostsResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Structure describing the stretched cluster settings used during
     * remediation of added hosts.
     * 
     */
    public final static class RemediateStretchConfigSpec implements Serializable, StaticStructure {
    
        /**
         * Cluster has been just expanded with a set of stretch capable hosts
         * prior remediate operation.
         * 
         * When {@link RemediateStretchConfigSpec
         * RemediateStretchConfigSpec} instances are serialized/deserialized,
         * the field must not be {@code null}. When one uses it as a request
         * parameter in an API, the field must not be {@code null} and when it
         * is used as a response parameter in a server-side API implementation,
         * the field cannot be {@code null}.
         */
        private boolean isExpandOperation;
        /**
         * Whether witness traffic is shared with vSAN traffic.
         * 
         * When {@link RemediateStretchConfigSpec
         * RemediateStretchConfigSpec} instances are serialized/deserialized,
         * the field must not be {@code null}. When one uses it as a request
         * parameter in an API, the field must not be {@code null} and when it
         * is used as a response parameter in a server-side API implementation,
         * the field cannot be {@code null}.
         */
        private boolean witnessTrafficSharedWithVsanTraffic;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public RemediateStretchConfigSpec() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected RemediateStretchConfigSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for isExpandOperation.
         * 
         * @return Cluster has been just expanded with a set of stretch capable
         * hosts prior remediate operation.
         */
        public boolean getIsExpandOperation() {
            // The field is a primitive boolean, so it is never null and defaults to false. A spec
            // made with the default constructor reports false here, and that cannot be told apart
            // from an explicit false.
            return isExpandOperation;
        }
    
        /**
         * Setter for isExpandOperation.
         * 
         * @param isExpandOperation Cluster has been just
         * expanded with a set of stretch capable hosts prior remediate
         * operation.
         */
        public void setIsExpandOperation(boolean isExpandOperation) {
            this.isExpandOperation = isExpandOperation;
        }
    
        /**
         * Getter for witnessTrafficSharedWithVsanTraffic.
         * 
         * @return Whether witness traffic is shared with vSAN traffic.
         */
        public boolean getWitnessTrafficSharedWithVsanTraffic() {
            // Primitive, so it defaults to false when never set. The not-null rule in the field
            // doc is met automatically.
            return witnessTrafficSharedWithVsanTraffic;
        }
    
        /**
         * Setter for witnessTrafficSharedWithVsanTraffic.
         * 
         * @param witnessTrafficSharedWithVsanTraffic Whether witness traffic
         * is shared with vSAN traffic.
         */
        public void setWitnessTrafficSharedWithVsanTraffic(boolean witnessTrafficSharedWithVsanTraffic) {
            this.witnessTrafficSharedWithVsanTraffic = witnessTrafficSharedWithVsanTraffic;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            return ConfigurationDefinitions.remediateStretchConfigSpec;
        }
    
        /**
         * Returns the value for this {@link RemediateStretchConfigSpec} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Applied last, so the two booleans override any same-named entries already present.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this
         * {@link RemediateStretchConfigSpec} instance with the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // "is_expand_operation" is the wire name of isExpandOperation.
            structValue.setField("is_expand_operation", BindingsUtil.toDataValue(this.isExpandOperation,
                    _getType().getField("is_expand_operation"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The long wire name must match the one registered in __initStructType character for
            // character.
            structValue.setField("witness_traffic_shared_with_vsan_traffic",
                    BindingsUtil.toDataValue(this.witnessTrafficSharedWithVsanTraffic,
                        _getType().getField("witness_traffic_shared_with_vsan_traffic"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link RemediateStretchConfigSpec} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>
         *         obj </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link RemediateStretchConfigSpec} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link RemediateStretchConfigSpec} instance is
         * convertible to the specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link RemediateStretchConfigSpec} is
         * convertible to the specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link RemediateStretchConfigSpec} instance
         * convertible to the {@link Structure} type represented by the
         * {@code clazz} parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link RemediateStretchConfigSpec} instance convertible to a
         *         {@link Structure} of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects the two wire names of the static booleans.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.remediateStretchConfigSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.remediateStretchConfigSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static RemediateStretchConfigSpec _newInstance(StructValue structValue) {
            return new RemediateStretchConfigSpec(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static RemediateStretchConfigSpec _newInstance2(StructValue structValue) {
            return new RemediateStretchConfigSpec(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link RemediateStretchConfigSpec}.
         */
        public final static class Builder {
            private boolean isExpandOperation;
            private boolean witnessTrafficSharedWithVsanTraffic;
            /**
             * Constructor for {@link Builder}.
             * 
             * @param isExpandOperation Cluster has been just
             * expanded with a set of stretch capable hosts prior remediate
             * operation.
             * @param witnessTrafficSharedWithVsanTraffic Whether witness
             * traffic is shared with vSAN traffic.
             */
            public Builder(boolean isExpandOperation, boolean witnessTrafficSharedWithVsanTraffic) {
                // Both values are required and primitive, so the builder has no setters. Every
                // build() carries exactly these two booleans.
                this.isExpandOperation = isExpandOperation;
                this.witnessTrafficSharedWithVsanTraffic = witnessTrafficSharedWithVsanTraffic;
            }
        
            /**
             * Method that builds {@link RemediateStretchConfigSpec} instance.
             */
            public RemediateStretchConfigSpec build() {
                final RemediateStretchConfigSpec result = new RemediateStretchConfigSpec();
                result.setIsExpandOperation(this.isExpandOperation);
                result.setWitnessTrafficSharedWithVsanTraffic(this.witnessTrafficSharedWithVsanTraffic);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link RemediateStretchConfigSpec}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for isExpandOperation field
            fields.put("is_expand_operation", new BooleanType());
            // The wire name is_expand_operation maps to isExpandOperation and its
            // getIsExpandOperation and setIsExpandOperation accessors.
            details = new StructType.FieldNameDetails("is_expand_operation", "isExpandOperation", "getIsExpandOperation", "setIsExpandOperation");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for witnessTrafficSharedWithVsanTraffic field
            fields.put("witness_traffic_shared_with_vsan_traffic", new BooleanType());
            // Wire and Java names differ only in case style. The accessors are named by string.
            details = new StructType.FieldNameDetails("witness_traffic_shared_with_vsan_traffic", "witnessTrafficSharedWithVsanTraffic", "getWitnessTrafficSharedWithVsanTraffic", "setWitnessTrafficSharedWithVsanTraffic");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No validators: the two booleans are independent.
            return new StructType("com.vmware.esx.settings.internal.configuration.remediate_stretch_config_spec", fields, RemediateStretchConfigSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    
    /**
     * Structure describing the hosts to remediate after they were added to a
     * cluster.
     * 
     */
    public final static class RemediateAddedHostsSpec implements Serializable, StaticStructure {
    
        /**
         * Newly added hosts to the remediation capable cluster.
         * 
         * When {@link RemediateAddedHostsSpec
         * RemediateAddedHostsSpec} instances are serialized/deserialized, the
         * field must not be {@code null}. When one uses it as a request
         * parameter in an API, the field must not be {@code null} and when it
         * is used as a response parameter in a server-side API implementation,
         * the field cannot be {@code null}.
         */
        private Set<String> hosts;
        /**
         * Solution dependent config data. The resulting config can be passed
         * by some solution dependent means to the solution which can interpret
         * it.
         * 
         * When one uses the type as an output parameter or a member of an output
         * parameter, if the field is not set and the field is optional, then the
         * value will NOT be set on the structure or the value will be set to null if
         * the field actually appears in the structure.
         * 
         */
        private Map<String,String> solutionConfigs;
        /**
         * This field has no doc. Its type in __initStructType is OptionalType, so null is allowed
         * here.
         */
        private RemediateStretchConfigSpec stretchConfigSpec;
        private static final long serialVersionUID = 1L;
        // Dynamic struct fields
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public RemediateAddedHostsSpec() {
        }
    
        /**
         * Constructor used by the bindings for initialization.
         * 
         * @param __dynamicStructureFields Struct fields to be initialized.
         */
        protected RemediateAddedHostsSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Getter for hosts.
         * 
         * @return Newly added hosts to the remediation capable
         * cluster.
         */
        public Set<String> getHosts() {
            return hosts;
        }
    
        /**
         * Setter for hosts.
         * 
         * @param hosts Newly added hosts to the remediation
         * capable cluster.
         */
        public void setHosts(Set<String> hosts) {
            // Keeps the caller's set. Later changes to it show through getHosts.
            this.hosts = hosts;
        }
    
        /**
         * Getter for solutionConfigs.
         * 
         * @return Solution dependent config data. The resulting
         * config can be passed by some solution dependent means to the
         * solution which can interpret it.
         * 
         * When one uses the type as an output parameter or a member
         * of an output parameter, if the field is not set and the field is
         * optional, then the value will NOT be set on the structure or the
         * value will be set to null if the field actually appears in the
         * structure.
         * 
         */
        public Map<String,String> getSolutionConfigs() {
            // May return null, since solution_configs is optional.
            return solutionConfigs;
        }
    
        /**
         * Setter for solutionConfigs.
         * 
         * @param solutionConfigs Solution dependent config
         * data. The resulting config can be passed by some solution
         * dependent means to the solution which can interpret it.
         * 
         * When one uses the type as an output parameter or a member
         * of an output parameter, if the field is not set and the field is
         * optional, then the value will NOT be set on the structure or the
         * value will be set to null if the field actually appears in the
         * structure.
         * 
         */
        public void setSolutionConfigs(Map<String,String> solutionConfigs) {
            this.solutionConfigs = solutionConfigs;
        }
    
        /**
         * Getter for stretchConfigSpec.
         * 
         * @return 
         */
        public RemediateStretchConfigSpec getStretchConfigSpec() {
            // May return null, since stretch_config_spec is optional.
            return stretchConfigSpec;
        }
    
        /**
         * Setter for stretchConfigSpec.
         * 
         * @param stretchConfigSpec 
         */
        public void setStretchConfigSpec(RemediateStretchConfigSpec stretchConfigSpec) {
            this.stretchConfigSpec = stretchConfigSpec;
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.Type} for this
         * {@link StructValue}.
         * 
         * @return  Type for this {@link StructValue}
         */
        public StructType _getType() {
            return ConfigurationDefinitions.remediateAddedHostsSpec;
        }
    
        /**
         * Returns the value for this {@link RemediateAddedHostsSpec} instance.
         * 
         * @return Data value containing the field values
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Applied last, so hosts, solutionConfigs and stretchConfigSpec replace same-named
            // entries from the StructValue constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the {@link StructValue} of this {@link RemediateAddedHostsSpec}
         * instance with the field values.
         * 
         * @param structValue Struct value
         */
        protected void _updateDataValue(StructValue structValue) {
            // "hosts" is both the wire and the Java name of this field.
            structValue.setField("hosts", BindingsUtil.toDataValue(this.hosts,
                    _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            // "solution_configs" and "stretch_config_spec" are the wire names of solutionConfigs
            // and stretchConfigSpec.
            structValue.setField("solution_configs", BindingsUtil.toDataValue(this.solutionConfigs,
                    _getType().getField("solution_configs"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("stretch_config_spec", BindingsUtil.toDataValue(this.stretchConfigSpec,
                    _getType().getField("stretch_config_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates the current struct value against the struct definition.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        /**
         * Defines equality for {@link RemediateAddedHostsSpec} instances.
         * 
         * @param obj Object to compare with
         * @return {@code true} if <code>this</code> is the same as <code>
         *         obj </code>, {@code false} otherwise
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * Defines hash code for {@link RemediateAddedHostsSpec} instances.
         * 
         * @return Hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Returns the string representation of this object.
         * 
         * @return String representation of this data value object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        /**
         * Checks if this {@link RemediateAddedHostsSpec} instance is
         * convertible to the specified {@link Structure} type {@code clazz}.
         * 
         * @param clazz Structure class
         * @return {@code true} if {@link RemediateAddedHostsSpec} is
         * convertible to the specified structure, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Tries to return a {@link RemediateAddedHostsSpec} instance
         * convertible to the {@link Structure} type represented by the
         * {@code clazz} parameter.
         * 
         * @param <T> Structure type
         * @param clazz Structure class
         * @return {@link RemediateAddedHostsSpec} instance convertible to a
         *         {@link Structure} of type {@code clazz}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects hosts, solution_configs and stretch_config_spec.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws when the dynamic field is absent rather than returning null.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        /**
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
    
        public static StructType _getClassType() {
            return ConfigurationDefinitions.remediateAddedHostsSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.remediateAddedHostsSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static RemediateAddedHostsSpec _newInstance(StructValue structValue) {
            return new RemediateAddedHostsSpec(structValue);
        }
        /**
         * Helper method for bindings infrastructure.
         */
        public static RemediateAddedHostsSpec _newInstance2(StructValue structValue) {
            return new RemediateAddedHostsSpec(structValue);
        }
    
        /**
         * Builder class for creation of native representation {@link RemediateAddedHostsSpec}.
         */
        public final static class Builder {
            private Set<String> hosts;
            private Map<String,String> solutionConfigs;
            private RemediateStretchConfigSpec stretchConfigSpec;
            /**
             * Constructor for {@link Builder}.
             */
            public Builder(Set<String> hosts) {
                // Only hosts is required. solutionConfigs and stretchConfigSpec stay null unless
                // set.
                this.hosts = hosts;
            }
        
            /**
             * Setter for solutionConfigs.
             */
            public Builder setSolutionConfigs(Map<String,String> solutionConfigs) {
                this.solutionConfigs = solutionConfigs;
                return this;
            }
        
            /**
             * Setter for stretchConfigSpec.
             */
            public Builder setStretchConfigSpec(RemediateStretchConfigSpec stretchConfigSpec) {
                this.stretchConfigSpec = stretchConfigSpec;
                return this;
            }
        
            /**
             * Method that builds {@link RemediateAddedHostsSpec} instance.
             */
            public RemediateAddedHostsSpec build() {
                final RemediateAddedHostsSpec result = new RemediateAddedHostsSpec();
                result.setHosts(this.hosts);
                result.setSolutionConfigs(this.solutionConfigs);
                // A null stretchConfigSpec is passed through, which its optional type permits.
                result.setStretchConfigSpec(this.stretchConfigSpec);
                return result;
            }
        }
    
        /**
         * Internal helper for bindings. Defines {@link StructType} for
         * {@link RemediateAddedHostsSpec}.
         * 
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Definition for hosts field
            fields.put("hosts", new SetType(new IdType("HostSystem")));
            // hosts is a set of HostSystem identifiers with no OptionalType, so the field is
            // required.
            details = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for solutionConfigs field
            fields.put("solution_configs", new OptionalType(new MapType(new StringType(), new StringType())));
            // solution_configs is an OptionalType of string-to-string map, so null is allowed,
            // unlike hosts.
            details = new StructType.FieldNameDetails("solution_configs", "solutionConfigs", "getSolutionConfigs", "setSolutionConfigs");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Definition for stretchConfigSpec field
            fields.put("stretch_config_spec", new OptionalType(new TypeReference<StructType>() {public StructType resolve() {return ConfigurationDefinitions.remediateStretchConfigSpec;}}));
            // The TypeReference defers reading ConfigurationDefinitions.remediateStretchConfigSpec
            // until it resolves. The OptionalType wrapping it allows stretchConfigSpec to be null.
            details = new StructType.FieldNameDetails("stretch_config_spec", "stretchConfigSpec", "getStretchConfigSpec", "setStretchConfigSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // No union or other validator: stretchConfigSpec and solutionConfigs may each be set
            // or null on their own.
            return new StructType("com.vmware.esx.settings.internal.configuration.remediate_added_hosts_spec", fields, RemediateAddedHostsSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
