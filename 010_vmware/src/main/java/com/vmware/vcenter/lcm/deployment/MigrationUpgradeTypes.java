package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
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
 * Constants and data types of the service {@code com.vmware.vcenter.lcm.deployment.migration_upgrade}.
 */
public interface MigrationUpgradeTypes {
    /**
     * Service identifier. Every structure and enumeration type name in this interface starts with
     * it followed by a dot.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.migration_upgrade";

    /**
     * Structure with no typed fields. Anything it carries lives in the dynamic store, and a new
     * instance converts to an empty value named apply_spec.
     */
    public static final class ApplySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Holds fields outside the static type. It stays null until the first dynamic field is set
         * or the instance is created from a received value.
         */
        protected StructValue __dynamicStructureFields;
        public ApplySpec() {
        }
        /**
         * Keeps the received value whole as the dynamic store. No typed field is read out of it,
         * so every getter returns null until its setter is called.
         */
        protected ApplySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.applySpec;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the dynamic store, or from an empty value named after this
            // type, and then writes the typed fields into it. Typed fields therefore win over any
            // entry of the same name in the store.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * With no typed fields, nothing is written over the dynamic store.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validates the combined value built by _getDataValue, so dynamic fields are checked
            // together with typed ones.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both delegate to BindingsUtil; change them together.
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
            // Rebuilds the full data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Uses the same ZonedDateTime converter as _updateDataValue.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // ApplySpec declares no static fields, so no name is rejected here.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The store is created on first use and named after this structure type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws BindingsException rather than returning null, both when the name is absent and
         * when no store exists yet.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // No store yet means no dynamic fields. Collections.emptySet() is immutable, so
            // callers must not add to the result.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return MigrationUpgradeDefinitions.applySpec;
        }
        public String _getCanonicalName() {
            // Prefers the name of the dynamic store. For an instance from _newInstance, that is
            // the name of the received value, which may differ from this type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.applySpec.getName();
        }
        /**
         * Name of the static descriptor. Freshly created dynamic stores are given this name as
         * well.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the given value without copying it. Later _setDynamicField calls write into that
         * same StructValue.
         */
        public static ApplySpec _newInstance(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        public static ApplySpec _newInstance2(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        public static final class Builder {
            /**
             * Every call returns a new, empty instance.
             */
            public ApplySpec build() {
                ApplySpec __result = new ApplySpec();
                return __result;
            }
        }
        /**
         * Descriptor with no fields and no validators. The name passed to StructType is the wire
         * name of this structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.apply_spec", fields, ApplySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Two optional settings: the automatic flag and a nested SourceConnection.
     */
    public static final class CancellationPolicy implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean automatic;
        private SourceConnection sourceConnection;
        protected StructValue __dynamicStructureFields;
        public CancellationPolicy() {
        }
        protected CancellationPolicy(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getAutomatic() {
            return this.automatic;
        }
        public void setAutomatic(Boolean automatic) {
            this.automatic = automatic;
        }
        public SourceConnection getSourceConnection() {
            return this.sourceConnection;
        }
        public void setSourceConnection(SourceConnection sourceConnection) {
            this.sourceConnection = sourceConnection;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.cancellationPolicy;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Each wire name here must match a key declared in __initStructType, because getField
            // looks it up to pick the converter. Both fields are written on every conversion,
            // including when they are null.
            __dataValue.setField("automatic", BindingsUtil.toDataValue(this.automatic, _getType().getField("automatic"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("source_connection", BindingsUtil.toDataValue(this.sourceConnection, _getType().getField("source_connection"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // Rejects a static field name, because _updateDataValue would overwrite it on every
            // conversion. Example: _setDynamicField("automatic", v) throws, while
            // _setDynamicField("extra", v) is stored.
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
            return MigrationUpgradeDefinitions.cancellationPolicy;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.cancellationPolicy.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CancellationPolicy _newInstance(StructValue dataValue) {
            return new CancellationPolicy(dataValue);
        }
        public static CancellationPolicy _newInstance2(StructValue dataValue) {
            return new CancellationPolicy(dataValue);
        }
        public static final class Builder {
            private Boolean automatic;
            private SourceConnection sourceConnection;
            public Builder setAutomatic(Boolean automatic) {
                this.automatic = automatic;
                return this;
            }
            public Builder setSourceConnection(SourceConnection sourceConnection) {
                this.sourceConnection = sourceConnection;
                return this;
            }
            /**
             * Copies the builder's current references. The nested SourceConnection is shared, not
             * cloned, and later builder calls do not change an instance already built.
             */
            public CancellationPolicy build() {
                CancellationPolicy __result = new CancellationPolicy();
                __result.setAutomatic(this.automatic);
                __result.setSourceConnection(this.sourceConnection);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the declared field order: automatic before source_connection.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // Keyed by wire name. Each entry maps it to the Java property and accessor names, for
            // example source_connection to sourceConnection, getSourceConnection and
            // setSourceConnection.
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Declared optional, which is why the Java field is a Boolean that can be null rather
            // than a primitive.
            fields.put("automatic", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("automatic", "automatic", "getAutomatic", "setAutomatic");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The nested type is resolved lazily through TypeReference. This lets the descriptor
            // be built while MigrationUpgradeDefinitions is still initializing and its
            // sourceConnection field is not yet assigned.
            fields.put("source_connection", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.sourceConnection; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("source_connection", "sourceConnection", "getSourceConnection", "setSourceConnection");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.cancellation_policy", fields, CancellationPolicy.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Open enumeration. Besides the declared constant, it can hold any name it receives, so a
     * value this binding does not list survives a round trip instead of failing.
     */
    public static final class ConnectionType extends ApiEnumeration<ConnectionType> {
        private static final long serialVersionUID = 1L;
        public static final ConnectionType DIRECT = new ConnectionType("DIRECT");
        /**
         * Constants must be declared above this array. Static fields initialize in textual order,
         * so a constant placed below would enter the array and the name map as null.
         */
        private static final ConnectionType[] $VALUES = {DIRECT};
        private static final Map<String, ConnectionType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Gives the name of _UNKNOWN; none of the constants in this class is created through it.
         */
        private ConnectionType() {
            super(Values._UNKNOWN.name());
        }
        private ConnectionType(String name) {
            super(name);
        }
        /**
         * Returns a clone, so callers cannot reorder or overwrite the shared array.
         */
        public static ConnectionType[] values() {
            return $VALUES.clone();
        }
        /**
         * A known name returns the shared constant, so == works for it. Any other non-null name
         * yields a fresh instance that carries that name. Example: valueOf("DIRECT") returns
         * DIRECT, while valueOf("OTHER") returns a new value whose isUnknown() is true.
         */
        public static ConnectionType valueOf(String name) {
            // A null name is rejected with NullPointerException rather than mapped to an unknown
            // value.
            if (name == null) {
                throw new NullPointerException();
            }
            ConnectionType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new ConnectionType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        /**
         * Maps the name onto Values. A name not declared there falls back to _UNKNOWN instead of
         * throwing. An instance created from the literal name "_UNKNOWN" also reports _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Deserialization goes back through valueOf, so a known name comes back as the shared
         * constant and identity comparisons stay valid after serialization.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        /**
         * Plain Java mirror of the names, usable in switch statements. _UNKNOWN stands for every
         * name not listed above it.
         */
        public enum Values {
            DIRECT,
            _UNKNOWN;
        }
    }

    /**
     * Single optional flag, source_vc.
     */
    public static final class DeleteVmPolicy implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean sourceVc;
        protected StructValue __dynamicStructureFields;
        public DeleteVmPolicy() {
        }
        protected DeleteVmPolicy(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getSourceVc() {
            return this.sourceVc;
        }
        public void setSourceVc(Boolean sourceVc) {
            this.sourceVc = sourceVc;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.deleteVmPolicy;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Written on every conversion, also when the flag is null.
            __dataValue.setField("source_vc", BindingsUtil.toDataValue(this.sourceVc, _getType().getField("source_vc"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return MigrationUpgradeDefinitions.deleteVmPolicy;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.deleteVmPolicy.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static DeleteVmPolicy _newInstance(StructValue dataValue) {
            return new DeleteVmPolicy(dataValue);
        }
        public static DeleteVmPolicy _newInstance2(StructValue dataValue) {
            return new DeleteVmPolicy(dataValue);
        }
        public static final class Builder {
            private Boolean sourceVc;
            public Builder setSourceVc(Boolean sourceVc) {
                this.sourceVc = sourceVc;
                return this;
            }
            public DeleteVmPolicy build() {
                DeleteVmPolicy __result = new DeleteVmPolicy();
                __result.setSourceVc(this.sourceVc);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Wire name source_vc maps to the Java property sourceVc.
            fields.put("source_vc", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("source_vc", "sourceVc", "getSourceVc", "setSourceVc");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.delete_vm_policy", fields, DeleteVmPolicy.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Initialization input with six fields, all declared optional at the type level: version,
     * deployment, repository and three policies.
     */
    public static final class InitSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String version;
        private com.vmware.vcenter.lcm.deployment.common.ApplianceDeploymentConfig deployment;
        private com.vmware.vcenter.lcm.deployment.RepositoryTypes.Spec repository;
        private CancellationPolicy cancellationPolicy;
        private PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy;
        private SourceShutdownPolicy sourceShutdownPolicy;
        protected StructValue __dynamicStructureFields;
        public InitSpec() {
        }
        protected InitSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getVersion() {
            return this.version;
        }
        public void setVersion(String version) {
            this.version = version;
        }
        public com.vmware.vcenter.lcm.deployment.common.ApplianceDeploymentConfig getDeployment() {
            return this.deployment;
        }
        public void setDeployment(com.vmware.vcenter.lcm.deployment.common.ApplianceDeploymentConfig deployment) {
            this.deployment = deployment;
        }
        public com.vmware.vcenter.lcm.deployment.RepositoryTypes.Spec getRepository() {
            return this.repository;
        }
        public void setRepository(com.vmware.vcenter.lcm.deployment.RepositoryTypes.Spec repository) {
            this.repository = repository;
        }
        public CancellationPolicy getCancellationPolicy() {
            return this.cancellationPolicy;
        }
        public void setCancellationPolicy(CancellationPolicy cancellationPolicy) {
            this.cancellationPolicy = cancellationPolicy;
        }
        public PostUpgradeConfigurationPolicy getPostUpgradeConfigurationPolicy() {
            return this.postUpgradeConfigurationPolicy;
        }
        public void setPostUpgradeConfigurationPolicy(PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy) {
            this.postUpgradeConfigurationPolicy = postUpgradeConfigurationPolicy;
        }
        public SourceShutdownPolicy getSourceShutdownPolicy() {
            return this.sourceShutdownPolicy;
        }
        public void setSourceShutdownPolicy(SourceShutdownPolicy sourceShutdownPolicy) {
            this.sourceShutdownPolicy = sourceShutdownPolicy;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.initSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Writes all six fields, each by its wire name, which must equal the keys declared in
         * __initStructType.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("deployment", BindingsUtil.toDataValue(this.deployment, _getType().getField("deployment"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("repository", BindingsUtil.toDataValue(this.repository, _getType().getField("repository"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("cancellation_policy", BindingsUtil.toDataValue(this.cancellationPolicy, _getType().getField("cancellation_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("post_upgrade_configuration_policy", BindingsUtil.toDataValue(this.postUpgradeConfigurationPolicy, _getType().getField("post_upgrade_configuration_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("source_shutdown_policy", BindingsUtil.toDataValue(this.sourceShutdownPolicy, _getType().getField("source_shutdown_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return MigrationUpgradeDefinitions.initSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.initSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static InitSpec _newInstance(StructValue dataValue) {
            return new InitSpec(dataValue);
        }
        public static InitSpec _newInstance2(StructValue dataValue) {
            return new InitSpec(dataValue);
        }
        public static final class Builder {
            private String version;
            private com.vmware.vcenter.lcm.deployment.common.ApplianceDeploymentConfig deployment;
            private com.vmware.vcenter.lcm.deployment.RepositoryTypes.Spec repository;
            private CancellationPolicy cancellationPolicy;
            private PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy;
            private SourceShutdownPolicy sourceShutdownPolicy;
            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }
            public Builder setDeployment(com.vmware.vcenter.lcm.deployment.common.ApplianceDeploymentConfig deployment) {
                this.deployment = deployment;
                return this;
            }
            public Builder setRepository(com.vmware.vcenter.lcm.deployment.RepositoryTypes.Spec repository) {
                this.repository = repository;
                return this;
            }
            public Builder setCancellationPolicy(CancellationPolicy cancellationPolicy) {
                this.cancellationPolicy = cancellationPolicy;
                return this;
            }
            public Builder setPostUpgradeConfigurationPolicy(PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy) {
                this.postUpgradeConfigurationPolicy = postUpgradeConfigurationPolicy;
                return this;
            }
            public Builder setSourceShutdownPolicy(SourceShutdownPolicy sourceShutdownPolicy) {
                this.sourceShutdownPolicy = sourceShutdownPolicy;
                return this;
            }
            /**
             * Copies all six references as they stand. Nested policy objects are shared with the
             * builder's caller.
             */
            public InitSpec build() {
                InitSpec __result = new InitSpec();
                __result.setVersion(this.version);
                __result.setDeployment(this.deployment);
                __result.setRepository(this.repository);
                __result.setCancellationPolicy(this.cancellationPolicy);
                __result.setPostUpgradeConfigurationPolicy(this.postUpgradeConfigurationPolicy);
                __result.setSourceShutdownPolicy(this.sourceShutdownPolicy);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("version", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The deployment type comes from the common package's StructDefinitions and is
            // resolved lazily, like the other nested structures.
            fields.put("deployment", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.common.StructDefinitions.applianceDeploymentConfig; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("deployment", "deployment", "getDeployment", "setDeployment");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The repository descriptor comes from RepositoryDefinitions and is resolved only when
            // first needed.
            fields.put("repository", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.RepositoryDefinitions.spec; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("repository", "repository", "getRepository", "setRepository");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("cancellation_policy", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.cancellationPolicy; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("cancellation_policy", "cancellationPolicy", "getCancellationPolicy", "setCancellationPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("post_upgrade_configuration_policy", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.postUpgradeConfigurationPolicy; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("post_upgrade_configuration_policy", "postUpgradeConfigurationPolicy", "getPostUpgradeConfigurationPolicy", "setPostUpgradeConfigurationPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Enumeration fields use EnumType with the enumeration's wire name and Java class. No
            // TypeReference is needed because no other descriptor is read here.
            fields.put("source_shutdown_policy", new OptionalType(new EnumType("com.vmware.vcenter.lcm.deployment.migration_upgrade.source_shutdown_policy", com.vmware.vcenter.lcm.deployment.MigrationUpgradeTypes.SourceShutdownPolicy.class)));
            fieldNameDetails = new StructType.FieldNameDetails("source_shutdown_policy", "sourceShutdownPolicy", "getSourceShutdownPolicy", "setSourceShutdownPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.init_spec", fields, InitSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Groups the two post-upgrade policies, renaming and deletion, each optional.
     */
    public static final class PostUpgradeConfigurationPolicy implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private RenameVmPolicy renameVmPolicy;
        private DeleteVmPolicy deleteVmPolicy;
        protected StructValue __dynamicStructureFields;
        public PostUpgradeConfigurationPolicy() {
        }
        protected PostUpgradeConfigurationPolicy(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public RenameVmPolicy getRenameVmPolicy() {
            return this.renameVmPolicy;
        }
        public void setRenameVmPolicy(RenameVmPolicy renameVmPolicy) {
            this.renameVmPolicy = renameVmPolicy;
        }
        public DeleteVmPolicy getDeleteVmPolicy() {
            return this.deleteVmPolicy;
        }
        public void setDeleteVmPolicy(DeleteVmPolicy deleteVmPolicy) {
            this.deleteVmPolicy = deleteVmPolicy;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.postUpgradeConfigurationPolicy;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Both nested policies are converted through their own descriptors, looked up by wire
         * name.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("rename_vm_policy", BindingsUtil.toDataValue(this.renameVmPolicy, _getType().getField("rename_vm_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("delete_vm_policy", BindingsUtil.toDataValue(this.deleteVmPolicy, _getType().getField("delete_vm_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return MigrationUpgradeDefinitions.postUpgradeConfigurationPolicy;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.postUpgradeConfigurationPolicy.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static PostUpgradeConfigurationPolicy _newInstance(StructValue dataValue) {
            return new PostUpgradeConfigurationPolicy(dataValue);
        }
        public static PostUpgradeConfigurationPolicy _newInstance2(StructValue dataValue) {
            return new PostUpgradeConfigurationPolicy(dataValue);
        }
        public static final class Builder {
            private RenameVmPolicy renameVmPolicy;
            private DeleteVmPolicy deleteVmPolicy;
            public Builder setRenameVmPolicy(RenameVmPolicy renameVmPolicy) {
                this.renameVmPolicy = renameVmPolicy;
                return this;
            }
            public Builder setDeleteVmPolicy(DeleteVmPolicy deleteVmPolicy) {
                this.deleteVmPolicy = deleteVmPolicy;
                return this;
            }
            /**
             * The nested policies are shared, not copied, with the built instance.
             */
            public PostUpgradeConfigurationPolicy build() {
                PostUpgradeConfigurationPolicy __result = new PostUpgradeConfigurationPolicy();
                __result.setRenameVmPolicy(this.renameVmPolicy);
                __result.setDeleteVmPolicy(this.deleteVmPolicy);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both nested types are resolved lazily, so initialization order inside
            // MigrationUpgradeDefinitions does not matter here.
            fields.put("rename_vm_policy", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.renameVmPolicy; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("rename_vm_policy", "renameVmPolicy", "getRenameVmPolicy", "setRenameVmPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("delete_vm_policy", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.deleteVmPolicy; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("delete_vm_policy", "deleteVmPolicy", "getDeleteVmPolicy", "setDeleteVmPolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.post_upgrade_configuration_policy", fields, PostUpgradeConfigurationPolicy.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Single optional flag, preserve_original_vm_name.
     */
    public static final class RenameVmPolicy implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean preserveOriginalVmName;
        protected StructValue __dynamicStructureFields;
        public RenameVmPolicy() {
        }
        protected RenameVmPolicy(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getPreserveOriginalVmName() {
            return this.preserveOriginalVmName;
        }
        public void setPreserveOriginalVmName(Boolean preserveOriginalVmName) {
            this.preserveOriginalVmName = preserveOriginalVmName;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.renameVmPolicy;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Wire name preserve_original_vm_name must match the key declared in __initStructType.
            __dataValue.setField("preserve_original_vm_name", BindingsUtil.toDataValue(this.preserveOriginalVmName, _getType().getField("preserve_original_vm_name"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return MigrationUpgradeDefinitions.renameVmPolicy;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.renameVmPolicy.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static RenameVmPolicy _newInstance(StructValue dataValue) {
            return new RenameVmPolicy(dataValue);
        }
        public static RenameVmPolicy _newInstance2(StructValue dataValue) {
            return new RenameVmPolicy(dataValue);
        }
        public static final class Builder {
            private Boolean preserveOriginalVmName;
            public Builder setPreserveOriginalVmName(Boolean preserveOriginalVmName) {
                this.preserveOriginalVmName = preserveOriginalVmName;
                return this;
            }
            public RenameVmPolicy build() {
                RenameVmPolicy __result = new RenameVmPolicy();
                __result.setPreserveOriginalVmName(this.preserveOriginalVmName);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("preserve_original_vm_name", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("preserve_original_vm_name", "preserveOriginalVmName", "getPreserveOriginalVmName", "setPreserveOriginalVmName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.rename_vm_policy", fields, RenameVmPolicy.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Holds the optional connection_type. Values outside ConnectionType's constants are kept as
     * unknown entries.
     */
    public static final class SourceConnection implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ConnectionType connectionType;
        protected StructValue __dynamicStructureFields;
        public SourceConnection() {
        }
        protected SourceConnection(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ConnectionType getConnectionType() {
            return this.connectionType;
        }
        public void setConnectionType(ConnectionType connectionType) {
            this.connectionType = connectionType;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.sourceConnection;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The enumeration is converted through the EnumType declared for connection_type.
            __dataValue.setField("connection_type", BindingsUtil.toDataValue(this.connectionType, _getType().getField("connection_type"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return MigrationUpgradeDefinitions.sourceConnection;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.sourceConnection.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static SourceConnection _newInstance(StructValue dataValue) {
            return new SourceConnection(dataValue);
        }
        public static SourceConnection _newInstance2(StructValue dataValue) {
            return new SourceConnection(dataValue);
        }
        public static final class Builder {
            private ConnectionType connectionType;
            public Builder setConnectionType(ConnectionType connectionType) {
                this.connectionType = connectionType;
                return this;
            }
            public SourceConnection build() {
                SourceConnection __result = new SourceConnection();
                __result.setConnectionType(this.connectionType);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Declared as an EnumType of ConnectionType under its wire name connection_type.
            fields.put("connection_type", new OptionalType(new EnumType("com.vmware.vcenter.lcm.deployment.migration_upgrade.connection_type", com.vmware.vcenter.lcm.deployment.MigrationUpgradeTypes.ConnectionType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("connection_type", "connectionType", "getConnectionType", "setConnectionType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.source_connection", fields, SourceConnection.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Open enumeration with one declared constant. It follows the same rules as ConnectionType:
     * unrecognized names are kept, and isUnknown() reports them.
     */
    public static final class SourceShutdownPolicy extends ApiEnumeration<SourceShutdownPolicy> {
        private static final long serialVersionUID = 1L;
        public static final SourceShutdownPolicy ON_SUCCESSFUL_UPGRADE = new SourceShutdownPolicy("ON_SUCCESSFUL_UPGRADE");
        /**
         * Declared below the constant so the array and the name map see it initialized.
         */
        private static final SourceShutdownPolicy[] $VALUES = {ON_SUCCESSFUL_UPGRADE};
        private static final Map<String, SourceShutdownPolicy> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private SourceShutdownPolicy() {
            super(Values._UNKNOWN.name());
        }
        private SourceShutdownPolicy(String name) {
            super(name);
        }
        public static SourceShutdownPolicy[] values() {
            return $VALUES.clone();
        }
        /**
         * Returns ON_SUCCESSFUL_UPGRADE for that exact name and a new instance for any other
         * non-null name. Names are matched case-sensitively, because lookup is by exact map key.
         */
        public static SourceShutdownPolicy valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            SourceShutdownPolicy predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new SourceShutdownPolicy(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        /**
         * Any name outside Values, including one created by valueOf from an unlisted string, maps
         * to _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Restores the shared constant on deserialization so == keeps working.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            ON_SUCCESSFUL_UPGRADE,
            _UNKNOWN;
        }
    }

    /**
     * Request with no typed fields. Its content, if any, lives in the dynamic store.
     */
    public static final class UpgradeDefaultsRequest implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpgradeDefaultsRequest() {
        }
        protected UpgradeDefaultsRequest(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.upgradeDefaultsRequest;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because the type declares no fields.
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
            return MigrationUpgradeDefinitions.upgradeDefaultsRequest;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.upgradeDefaultsRequest.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpgradeDefaultsRequest _newInstance(StructValue dataValue) {
            return new UpgradeDefaultsRequest(dataValue);
        }
        public static UpgradeDefaultsRequest _newInstance2(StructValue dataValue) {
            return new UpgradeDefaultsRequest(dataValue);
        }
        public static final class Builder {
            public UpgradeDefaultsRequest build() {
                UpgradeDefaultsRequest __result = new UpgradeDefaultsRequest();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.upgrade_defaults_request", fields, UpgradeDefaultsRequest.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result with no typed fields. A received value keeps all its entries in the dynamic store,
     * readable through _getDynamicField.
     */
    public static final class UpgradeDefaultsResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpgradeDefaultsResult() {
        }
        protected UpgradeDefaultsResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.upgradeDefaultsResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because the type declares no fields.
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
            return MigrationUpgradeDefinitions.upgradeDefaultsResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.upgradeDefaultsResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpgradeDefaultsResult _newInstance(StructValue dataValue) {
            return new UpgradeDefaultsResult(dataValue);
        }
        public static UpgradeDefaultsResult _newInstance2(StructValue dataValue) {
            return new UpgradeDefaultsResult(dataValue);
        }
        public static final class Builder {
            public UpgradeDefaultsResult build() {
                UpgradeDefaultsResult __result = new UpgradeDefaultsResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.upgrade_defaults_result", fields, UpgradeDefaultsResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Structure with no typed fields. Any content is carried only through dynamic fields.
     */
    public static final class UpgradeOperatorSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpgradeOperatorSpec() {
        }
        protected UpgradeOperatorSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.upgradeOperatorSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because the type declares no fields.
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
            return MigrationUpgradeDefinitions.upgradeOperatorSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.upgradeOperatorSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpgradeOperatorSpec _newInstance(StructValue dataValue) {
            return new UpgradeOperatorSpec(dataValue);
        }
        public static UpgradeOperatorSpec _newInstance2(StructValue dataValue) {
            return new UpgradeOperatorSpec(dataValue);
        }
        public static final class Builder {
            public UpgradeOperatorSpec build() {
                UpgradeOperatorSpec __result = new UpgradeOperatorSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.upgrade_operator_spec", fields, UpgradeOperatorSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result with no typed fields. A received value is kept whole in the dynamic store.
     */
    public static final class ValidationResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ValidationResult() {
        }
        protected ValidationResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return MigrationUpgradeDefinitions.validationResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because the type declares no fields.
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
            return MigrationUpgradeDefinitions.validationResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrationUpgradeDefinitions.validationResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * The received value becomes the dynamic store itself, so its entries are readable through
         * _getDynamicField.
         */
        public static ValidationResult _newInstance(StructValue dataValue) {
            return new ValidationResult(dataValue);
        }
        public static ValidationResult _newInstance2(StructValue dataValue) {
            return new ValidationResult(dataValue);
        }
        public static final class Builder {
            public ValidationResult build() {
                ValidationResult __result = new ValidationResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.deployment.migration_upgrade.validation_result", fields, ValidationResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
