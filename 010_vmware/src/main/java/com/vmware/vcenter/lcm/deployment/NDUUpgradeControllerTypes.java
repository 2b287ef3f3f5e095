/*
 * Declares the data shapes for a remote upgrade-controller service: one operation-id enum and six
 * serializable structures. Each structure has typed Java fields plus an optional store of extra
 * fields held as a StructValue. To build its wire form, a structure copies that store, or starts
 * an empty value named after its type, then writes every typed field over it through BindingsUtil.
 * Validation, equality, hashing, string form and conversion all go through that value or the
 * shared struct type held in NDUUpgradeControllerDefinitions. Each static __initStructType lists
 * the field types, wire names and accessor names, and NetworkInterface nests IPStack twice.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.cis.task.Status;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts only as a container: it declares no abstract methods, just the service id constant, the
 * operation enum and the nested structure classes, so all behavior lives in the nested types.
 */
public interface NDUUpgradeControllerTypes {

    /**
     * The service ID for the NDU upgrade operations.
     *
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller";
    /**
     * Internal identifiers of methods.
     *
     */
    public enum _VAPI_OPERATIONS {
        /**
         * The wire id differs in form from the Java constant name, so code that needs the id sent
         * to the service must call id(); name() returns preStartServices_Task, while id() returns
         * the string given here.
         */
        preStartServices_Task("pre_start_services$task");

        /**
         * Set once by the enum constructor and never changed, so every lookup of an operation's id
         * returns the same string for the life of the program.
         */
        private final String id;
        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }
        /**
         * Final so no constant body can override it; it returns the stored string unchanged, with
         * no prefixing or case change.
         */
        public final String id() {
            return id;
        }
    }


        /**
         * Upgrade configuration.
         *
         */

        public static final class UpgradeConfiguration
                implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {


        /**
         * A fixed serialization id lets Java serialization accept streams written by compatible
         * builds of this class, instead of computing an id from the class shape that would shift
         * whenever a member is added.
         */
        private static final long serialVersionUID = 1L;


        private String version;


        private String publicKey;


        /**
         * The setter and the builder both store the caller's list reference as is, with no copy,
         * so later changes to that list show up in this object and in the next value built by
         * _getDataValue().
         */
        private java.util.List <String > knownHostEntries;


        private String address;


        /**
         * Boxed so it can hold null, which matches the OptionalType(IntegerType) declared for
         * database_version in __initStructType; it is the only field of this structure allowed to
         * be absent, and the builder's constructor does not require it.
         */
        private Long databaseVersion;

        /**
         * Holds fields that are not part of the static type. It stays null until _setDynamicField
         * creates it or the protected constructor receives one, and when present it also supplies
         * the canonical name reported by _getCanonicalName().
         */
        protected StructValue __dynamicStructureFields;


        public UpgradeConfiguration() {
        }


        /**
         * Keeps the given StructValue only as the dynamic-field store; none of the typed fields
         * are read from it here. An instance made this way reports null typed fields until its
         * setters run, and _getDataValue() writes those nulls over any same-named entries in the
         * copy.
         */
        protected UpgradeConfiguration(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public String getVersion() {
            return version;
        }


        public void setVersion(String version) {
            this.version = version;
        }


        public String getPublicKey() {
            return publicKey;
        }


        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }


        public java.util.List <String > getKnownHostEntries() {
        return knownHostEntries;
    }


        public void setKnownHostEntries(java.util.List <String > knownHostEntries) {
        this.knownHostEntries = knownHostEntries;
    }


        public String getAddress() {
            return address;
        }


        public void setAddress(String address) {
            this.address = address;
        }


        public Long getDatabaseVersion() {
            return databaseVersion;
        }


        public void setDatabaseVersion(Long databaseVersion) {
            this.databaseVersion = databaseVersion;
        }



        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return NDUUpgradeControllerDefinitions.upgradeConfiguration;
        }


        @Override
        public StructValue _getDataValue() {
            // Works on a copy, so filling in the typed fields never alters the stored dynamic
            // fields and repeated calls start from the same base. Example: with a dynamic field
            // "extra" and version "7.0", the result holds extra plus all five typed fields,
            // version being "7.0".
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the base is chosen so typed fields always win. If the store passed to the
            // protected constructor already held a "version" entry, the typed value here replaces
            // it in the copy.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Converts each typed field with BindingsUtil.toDataValue against the type that
         * __initStructType declared for that wire name, so a field name missing from the struct
         * type would fail at getField. The wire names here must match the keys in __initStructType
         * exactly, for example "public_key" for publicKey.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("version",
                    BindingsUtil.toDataValue(version, _getType().getField("version"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("public_key",
                    BindingsUtil.toDataValue(publicKey, _getType().getField("public_key"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("known_host_entries",
                    BindingsUtil.toDataValue(knownHostEntries, _getType().getField("known_host_entries"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("address",
                    BindingsUtil.toDataValue(address, _getType().getField("address"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("database_version",
                    BindingsUtil.toDataValue(databaseVersion, _getType().getField("database_version"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }


        @Override
        public void _validate() {
            // Builds a fresh data value on every call and checks it against the struct type, so
            // validation sees the current setter state together with any dynamic fields.
            _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            // Equality is delegated to BindingsUtil rather than written field by field, so adding
            // a field to the struct type does not need a matching change here.
            return BindingsUtil.areEqual(this, obj);
        }


        @Override
        public int hashCode() {
            // Kept together with equals so that both use the same BindingsUtil logic; changing one
            // without the other would break hash-based collections.
            return BindingsUtil.computeHashCode(this);
        }


        @Override
        public String toString() {
            // Passes the dynamic-field store explicitly so the string form can include extra
            // fields along with the typed ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds the full data value first, so the check takes into account the name carried
            // by the dynamic-field store when one exists.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }


        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            // Conversion goes through the same converter instance used in _updateDataValue,
            // keeping date-time handling consistent between writing and converting.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses static names so a dynamic entry can never shadow a typed field. Example:
            // "version" throws a BindingsException, while "note" creates the store on first use
            // and sets the entry, and a later call with "note" sets it again on the same store.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null, both when no store exists and when the name is
            // absent, so a caller must check _getDynamicFieldNames() first if the field may be
            // missing.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set when no store exists; otherwise it returns whatever
            // set the store's getFieldNames() yields.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * Static counterpart of _getType(), so the struct type can be reached without an instance.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.upgradeConfiguration;
        }


        @Override
        public String _getCanonicalName() {
            // A store passed to the protected constructor can carry any name, and that name wins
            // here. A store created by createEmptyStructValue() carries the canonical type name,
            // so both branches agree in that case.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return NDUUpgradeControllerDefinitions.upgradeConfiguration.getName();
        }


        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Names the new value after the struct type, which keeps _getCanonicalName() the same
         * whether or not a store existed before.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        /**
         * Wraps the given value as the dynamic-field store through the protected constructor; the
         * typed fields start unset.
         */
        public static UpgradeConfiguration _newInstance(StructValue structValue) {
            return new UpgradeConfiguration(structValue);
        }


        /**
         * Takes the same path as _newInstance, so both produce an instance whose typed fields
         * start unset and whose dynamic store is the given value.
         */
        public static UpgradeConfiguration _newInstance2(StructValue structValue) {
            return new UpgradeConfiguration(structValue);
        }



        /**
         * The constructor takes exactly the four fields declared without OptionalType in
         * __initStructType, and setDatabaseVersion covers the one optional field, so the builder
         * mirrors which fields the type requires.
         */
        public final static class Builder {

            private String version;
            private String publicKey;
            private java.util.List <String > knownHostEntries;
            private String address;
            private Long databaseVersion;


            public Builder(String version,
                           String publicKey,
                           java.util.List <String > knownHostEntries,
                           String address) {
            // Stores the arguments as given, with no null checks; a null passed for a required
            // field surfaces only when _validate() runs on the built object.
            this.version = version;
            this.publicKey = publicKey;
            this.knownHostEntries = knownHostEntries;
            this.address = address;
                    }

            /**
             * Returns this so calls can be chained; skipping it leaves databaseVersion null, which
             * the optional type allows.
             */
            public Builder setDatabaseVersion(Long databaseVersion) {
            this.databaseVersion = databaseVersion;
            return this;
        }

            /**
             * Creates a new object on every call, so one builder can produce several instances.
             * The list reference is shared among them, though, because it is not copied.
             */
            public UpgradeConfiguration build()  {
            UpgradeConfiguration result =  new UpgradeConfiguration();
            result.setVersion(this.version);
            result.setPublicKey(this.publicKey);
            result.setKnownHostEntries(this.knownHostEntries);
            result.setAddress(this.address);
            result.setDatabaseVersion(this.databaseVersion);
            return result;
                    }
        }


        /**
         * Builds the type description from three parts. fields is a LinkedHashMap, so the field
         * order follows insertion order. fieldNameDetails maps each wire name to its Java name,
         * getter and setter. validators stays null because this structure has no cross-field
         * rules.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =  null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Each entry is added in two steps: its type under the wire name, then a
            // FieldNameDetails tying that wire name to the Java member and accessors. The detail
            // is keyed by its canonical name, which equals the wire name given first.
            fields.put("version", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "version",
            "version",
            "getVersion",
            "setVersion"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("public_key", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "public_key",
            "publicKey",
            "getPublicKey",
            "setPublicKey"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Declared as a list of strings, which is what lets toDataValue in _updateDataValue
            // accept the Java List held in knownHostEntries.
            fields.put("known_host_entries", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "known_host_entries",
            "knownHostEntries",
            "getKnownHostEntries",
            "setKnownHostEntries"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("address", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "address",
            "address",
            "getAddress",
            "setAddress"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            // OptionalType is what permits a null databaseVersion; the other four fields are plain
            // types, which is why the builder takes them as constructor arguments.
            fields.put("database_version", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "database_version",
            "databaseVersion",
            "getDatabaseVersion",
            "setDatabaseVersion"
);
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The first argument is the fully qualified wire name that createEmptyStructValue()
            // and _getCanonicalName() report through getName(); the other arguments pass the field
            // map, the Java class and the name details built above.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.upgrade_configuration", fields, UpgradeConfiguration.class, validators,false, null, fieldNameDetails, null, null);
        }
        }

        /**
         * File replication configuration.
         *
         */

        public static final class FileReplicationConfig
                implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {


        /**
         * Same fixed serialization id as the other structures; each class keeps its own, so
         * changing one does not affect how the others deserialize.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Stored by reference, like the list in UpgradeConfiguration, so a map changed by the
         * caller after setConfiguration is seen by this object. It is declared in __initStructType
         * as a map from string to string.
         */
        private java.util.Map <String, String > configuration;

        protected StructValue __dynamicStructureFields;


        public FileReplicationConfig() {
        }


        /**
         * Stores the given value as the dynamic-field store only; configuration stays null until
         * set.
         */
        protected FileReplicationConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public java.util.Map <String, String > getConfiguration() {
        return configuration;
    }


        public void setConfiguration(java.util.Map <String, String > configuration) {
        this.configuration = configuration;
    }



        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return NDUUpgradeControllerDefinitions.fileReplicationConfig;
        }


        @Override
        public StructValue _getDataValue() {
            // Same pattern as the other structures: copy the extra fields or start an empty value
            // named after this type, then lay the typed field on top.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The only typed field, so the resulting value always has a "configuration" entry. Its
            // content is null when no map was set.
            structValue.setField("configuration",
                    BindingsUtil.toDataValue(configuration, _getType().getField("configuration"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }


        @Override
        public void _validate() {
            // Validation covers the whole built value, so an unset configuration is checked
            // against the non-optional MapType.
            _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }


        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }


        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects "configuration", the single static name; any other name goes into the lazily
            // created store.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Both conditions lead to the same exception, so the error text does not tell a
            // missing store apart from a missing name.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.fileReplicationConfig;
        }


        @Override
        public String _getCanonicalName() {
            // Reports the store's name when one exists; otherwise it reports the
            // file_replication_config type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return NDUUpgradeControllerDefinitions.fileReplicationConfig.getName();
        }


        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        public static FileReplicationConfig _newInstance(StructValue structValue) {
            return new FileReplicationConfig(structValue);
        }


        public static FileReplicationConfig _newInstance2(StructValue structValue) {
            return new FileReplicationConfig(structValue);
        }



        public final static class Builder {

            private java.util.Map <String, String > configuration;


            /**
             * The map is the one required field, so it is the only constructor argument, and the
             * builder has no optional setters.
             */
            public Builder(java.util.Map <String, String > configuration) {
            this.configuration = configuration;
                    }

            /**
             * Each build returns a new object that shares the same map reference with any other
             * instance built from this builder.
             */
            public FileReplicationConfig build()  {
            FileReplicationConfig result =  new FileReplicationConfig();
            result.setConfiguration(this.configuration);
            return result;
                    }
        }


        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =  null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Both key and value types are StringType, so non-string entries cannot be represented
            // in this field's wire value.
            fields.put("configuration", new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(), new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "configuration",
            "configuration",
            "getConfiguration",
            "setConfiguration"
);
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.file_replication_config", fields, FileReplicationConfig.class, validators,false, null, fieldNameDetails, null, null);
        }
        }

        /**
         * Replication setup information.
         *
         */

        public static final class ReplicationInfo
                implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {


        private static final long serialVersionUID = 1L;


        /**
         * Uses the shared task Status enum, which __initStructType declares as an EnumType; the
         * validator added there is keyed on this field.
         */
        private Status setupStatus;


        /**
         * Declared as OptionalType(AnyErrorType), so it may stay null; the builder takes it
         * through a setter rather than the constructor.
         */
        private ApiError setupError;


        /**
         * A primitive long, so it can never be null and defaults to 0 when not set. The builder's
         * constructor still requires it, matching the plain IntegerType in __initStructType.
         */
        private long replicatedDatabaseSize;

        protected StructValue __dynamicStructureFields;


        public ReplicationInfo() {
        }


        /**
         * Only keeps the given dynamic-field store; setupStatus stays null and
         * replicatedDatabaseSize stays 0 until set.
         */
        protected ReplicationInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public Status getSetupStatus() {
        return setupStatus;
    }


        public void setSetupStatus(Status setupStatus) {
        this.setupStatus = setupStatus;
    }


        public ApiError getSetupError() {
            return setupError;
        }


        public void setSetupError(ApiError setupError) {
            this.setupError = setupError;
        }


        public long getReplicatedDatabaseSize() {
        return replicatedDatabaseSize;
    }


        public void setReplicatedDatabaseSize(long replicatedDatabaseSize) {
        this.replicatedDatabaseSize = replicatedDatabaseSize;
    }



        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return NDUUpgradeControllerDefinitions.replicationInfo;
        }


        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Writes all three fields, including setup_error when it is null, so the validator
            // registered in __initStructType sees every field on each call.
            structValue.setField("setup_status",
                    BindingsUtil.toDataValue(setupStatus, _getType().getField("setup_status"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("setup_error",
                    BindingsUtil.toDataValue(setupError, _getType().getField("setup_error"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("replicated_database_size",
                    BindingsUtil.toDataValue(replicatedDatabaseSize, _getType().getField("replicated_database_size"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }


        @Override
        public void _validate() {
            // Besides field types, this struct type carries the status validator built in
            // __initStructType, which is keyed on setup_status and lists setup_error under the
            // FAILED case.
            _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }


        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }


        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The static names here are setup_status, setup_error and replicated_database_size;
            // any of them throws.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.replicationInfo;
        }


        @Override
        public String _getCanonicalName() {
            // As in the other structures, a store received through the protected constructor may
            // carry a different name, and that name takes precedence.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return NDUUpgradeControllerDefinitions.replicationInfo.getName();
        }


        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        public static ReplicationInfo _newInstance(StructValue structValue) {
            return new ReplicationInfo(structValue);
        }


        public static ReplicationInfo _newInstance2(StructValue structValue) {
            return new ReplicationInfo(structValue);
        }



        public final static class Builder {

            private Status setupStatus;
            private ApiError setupError;
            private long replicatedDatabaseSize;


            /**
             * Requires the status and the size, which match the two fields declared without
             * OptionalType. The error is added with setSetupError, since the type lets it be
             * absent.
             */
            public Builder(Status setupStatus,
                           long replicatedDatabaseSize) {
            this.setupStatus = setupStatus;
            this.replicatedDatabaseSize = replicatedDatabaseSize;
                    }

            /**
             * Chainable; it should be set when the status is FAILED, the one case the validator
             * ties to setup_error.
             */
            public Builder setSetupError(ApiError setupError) {
            this.setupError = setupError;
            return this;
        }

            /**
             * Builds a new object each call and copies all three builder fields, including a null
             * error when none was given.
             */
            public ReplicationInfo build()  {
            ReplicationInfo result =  new ReplicationInfo();
            result.setSetupStatus(this.setupStatus);
            result.setSetupError(this.setupError);
            result.setReplicatedDatabaseSize(this.replicatedDatabaseSize);
            return result;
                    }
        }


        /**
         * Unlike the other initializers, this one also declares caseFields, a map from each status
         * name to the fields that the UnionValidator below ties to that status.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =  null;
            List<ConstraintValidator> validators = null;
            Map<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            fields.put("setup_status", new com.vmware.vapi.bindings.type.EnumType("com.vmware.cis.task.status", Status.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "setup_status",
            "setupStatus",
            "getSetupStatus",
            "setSetupStatus"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("setup_error", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.AnyErrorType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "setup_error",
            "setupError",
            "getSetupError",
            "setSetupError"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("replicated_database_size", new com.vmware.vapi.bindings.type.IntegerType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "replicated_database_size",
            "replicatedDatabaseSize",
            "getReplicatedDatabaseSize",
            "setReplicatedDatabaseSize"
);
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Sized for one entry because the only constraint on this structure is the union
            // validator keyed on setup_status.
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            // FAILED is the only case that lists a field: setup_error, flagged true. Example: a
            // value with setup_status FAILED is checked together with its setup_error entry.
            caseFields.put("FAILED", Arrays.asList(
    new com.vmware.vapi.internal.data.UnionValidator.FieldData("setup_error", true )
));
            // PENDING, RUNNING, BLOCKED and SUCCEEDED each map to an empty list, so none of them
            // ties any field to its status.
            caseFields.put("PENDING", Arrays.asList(
));
            caseFields.put("RUNNING", Arrays.asList(
));
            caseFields.put("BLOCKED", Arrays.asList(
));
            caseFields.put("SUCCEEDED", Arrays.asList(
));
            // The validator is named after the discriminating field, setup_status, and receives
            // the full case map built above.
            validators.add(new com.vmware.vapi.internal.data.UnionValidator("setup_status", caseFields));

            // Passes the validator list, so the struct type's validate applies the status rule in
            // addition to the field type checks.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.replication_info", fields, ReplicationInfo.class, validators,false, null, fieldNameDetails, null, null);
        }
        }

        /**
         * Represents status information.
         *
         */

        public static final class Info
                implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {


        private static final long serialVersionUID = 1L;


        /**
         * A primitive boolean, so it defaults to false and can never be absent, matching the plain
         * BooleanType declared in __initStructType.
         */
        private boolean isHealthy;


        private boolean isTarget;

        protected StructValue __dynamicStructureFields;


        public Info() {
        }


        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * The getter is named getIsHealthy rather than isHealthy, and that exact name is the one
         * recorded in the FieldNameDetails for is_healthy, so renaming it means changing both
         * places.
         */
        public boolean getIsHealthy() {
        return isHealthy;
    }


        public void setIsHealthy(boolean isHealthy) {
        this.isHealthy = isHealthy;
    }


        public boolean getIsTarget() {
        return isTarget;
    }


        public void setIsTarget(boolean isTarget) {
        this.isTarget = isTarget;
    }



        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return NDUUpgradeControllerDefinitions.info;
        }


        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Both fields are always written; an instance never given values reports is_healthy
            // and is_target as false.
            structValue.setField("is_healthy",
                    BindingsUtil.toDataValue(isHealthy, _getType().getField("is_healthy"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("is_target",
                    BindingsUtil.toDataValue(isTarget, _getType().getField("is_target"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }


        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }


        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }


        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.info;
        }


        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return NDUUpgradeControllerDefinitions.info.getName();
        }


        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }


        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }



        public final static class Builder {

            private boolean isHealthy;
            private boolean isTarget;


            /**
             * Both booleans are required constructor arguments, matching the two plain BooleanType
             * fields, and the builder has no optional setters.
             */
            public Builder(boolean isHealthy,
                           boolean isTarget) {
            this.isHealthy = isHealthy;
            this.isTarget = isTarget;
                    }

            public Info build()  {
            Info result =  new Info();
            result.setIsHealthy(this.isHealthy);
            result.setIsTarget(this.isTarget);
            return result;
                    }
        }


        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =  null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Two plain boolean fields and no validators, so any combination of values passes the
            // type check.
            fields.put("is_healthy", new com.vmware.vapi.bindings.type.BooleanType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "is_healthy",
            "isHealthy",
            "getIsHealthy",
            "setIsHealthy"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("is_target", new com.vmware.vapi.bindings.type.BooleanType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "is_target",
            "isTarget",
            "getIsTarget",
            "setIsTarget"
);
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.info", fields, Info.class, validators,false, null, fieldNameDetails, null, null);
        }
        }

        /**
         * Represents IP stack information.
         *
         */

        public static final class IPStack
                implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {


        private static final long serialVersionUID = 1L;


        /**
         * All three fields are plain strings with no format check here; prefix is a string too,
         * not a number.
         */
        private String address;


        private String prefix;


        private String defaultGateway;

        protected StructValue __dynamicStructureFields;


        public IPStack() {
        }


        /**
         * Only records the dynamic-field store; address, prefix and defaultGateway remain null
         * until set.
         */
        protected IPStack(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public String getAddress() {
            return address;
        }


        public void setAddress(String address) {
            this.address = address;
        }


        public String getPrefix() {
            return prefix;
        }


        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }


        public String getDefaultGateway() {
        return defaultGateway;
    }


        public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }



        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Refers to the definition named IPStack_2. NetworkInterface's I_pv4 and I_pv6
            // references resolve to this same type, so the standalone IPStack and the nested one
            // share one description.
            return NDUUpgradeControllerDefinitions.IPStack_2;
        }


        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Writes the three string fields under their wire names, including default_gateway for
            // defaultGateway.
            structValue.setField("address",
                    BindingsUtil.toDataValue(address, _getType().getField("address"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("prefix",
                    BindingsUtil.toDataValue(prefix, _getType().getField("prefix"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("default_gateway",
                    BindingsUtil.toDataValue(defaultGateway, _getType().getField("default_gateway"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }


        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }


        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }


        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The static names are address, prefix and default_gateway, so a dynamic field named
            // "prefix" is rejected.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.IPStack_2;
        }


        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return NDUUpgradeControllerDefinitions.IPStack_2.getName();
        }


        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        public static IPStack _newInstance(StructValue structValue) {
            return new IPStack(structValue);
        }


        public static IPStack _newInstance2(StructValue structValue) {
            return new IPStack(structValue);
        }



        public final static class Builder {

            private String address;
            private String prefix;
            private String defaultGateway;


            /**
             * All three fields are required, matching their plain StringType declarations; none is
             * optional.
             */
            public Builder(String address,
                           String prefix,
                           String defaultGateway) {
            this.address = address;
            this.prefix = prefix;
            this.defaultGateway = defaultGateway;
                    }

            public IPStack build()  {
            IPStack result =  new IPStack();
            result.setAddress(this.address);
            result.setPrefix(this.prefix);
            result.setDefaultGateway(this.defaultGateway);
            return result;
                    }
        }


        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =  null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Each field is a plain StringType, so a null in any of them is reported by
            // _validate() on the owning value.
            fields.put("address", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "address",
            "address",
            "getAddress",
            "setAddress"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("prefix", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "prefix",
            "prefix",
            "getPrefix",
            "setPrefix"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("default_gateway", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "default_gateway",
            "defaultGateway",
            "getDefaultGateway",
            "setDefaultGateway"
);
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The wire name here ends in IP_stack, and that is the name written into empty values
            // and reported by _getCanonicalName().
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.IP_stack", fields, IPStack.class, validators,false, null, fieldNameDetails, null, null);
        }
        }

        /**
         * Represents network interface configuration.
         *
         */

        public static final class NetworkInterface
                implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {


        private static final long serialVersionUID = 1L;


        /**
         * Seven plain string or boolean fields plus two optional IPStack values; only IPv4 and
         * IPv6 may be absent under the struct type.
         */
        private String ID;


        private String networkType;


        private String unsupportedNetworkType;


        private String MAC;


        private String DUID;


        private String IAID;


        /**
         * Holds a nested IPStack whose wire field name is I_pv4, not IPv4; the mapping between the
         * two is recorded in __initStructType.
         */
        private IPStack IPv4;


        private IPStack IPv6;


        /**
         * A primitive boolean defaulting to false, required by the builder's constructor.
         */
        private boolean isActive;

        protected StructValue __dynamicStructureFields;


        public NetworkInterface() {
        }


        /**
         * Keeps the given store as dynamic fields; the nested IPStack fields stay null until set.
         */
        protected NetworkInterface(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public String getID() {
        return ID;
    }


        public void setID(String ID) {
        this.ID = ID;
    }


        public String getNetworkType() {
        return networkType;
    }


        public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }


        public String getUnsupportedNetworkType() {
        return unsupportedNetworkType;
    }


        public void setUnsupportedNetworkType(String unsupportedNetworkType) {
        this.unsupportedNetworkType = unsupportedNetworkType;
    }


        public String getMAC() {
            return MAC;
        }


        public void setMAC(String MAC) {
            this.MAC = MAC;
        }


        public String getDUID() {
            return DUID;
        }


        public void setDUID(String DUID) {
            this.DUID = DUID;
        }


        public String getIAID() {
            return IAID;
        }


        public void setIAID(String IAID) {
            this.IAID = IAID;
        }


        public IPStack getIPv4() {
        return IPv4;
    }


        public void setIPv4(IPStack IPv4) {
        this.IPv4 = IPv4;
    }


        public IPStack getIPv6() {
        return IPv6;
    }


        public void setIPv6(IPStack IPv6) {
        this.IPv6 = IPv6;
    }


        public boolean getIsActive() {
        return isActive;
    }


        public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }



        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return NDUUpgradeControllerDefinitions.networkInterface;
        }


        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The wire names differ from the Java names for the nested stacks: IPv4 is written
            // under "I_pv4" and IPv6 under "I_pv6". The getField lookups must use those wire
            // names, or they find no field type.
            structValue.setField("ID",
                    BindingsUtil.toDataValue(ID, _getType().getField("ID"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("network_type",
                    BindingsUtil.toDataValue(networkType, _getType().getField("network_type"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unsupported_network_type",
                    BindingsUtil.toDataValue(unsupportedNetworkType, _getType().getField("unsupported_network_type"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("MAC",
                    BindingsUtil.toDataValue(MAC, _getType().getField("MAC"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("DUID",
                    BindingsUtil.toDataValue(DUID, _getType().getField("DUID"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("IAID",
                    BindingsUtil.toDataValue(IAID, _getType().getField("IAID"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            // toDataValue turns the nested IPStack into its own struct value through the
            // OptionalType declared for I_pv4, so a null IPv4 is written as an absent optional.
            structValue.setField("I_pv4",
                    BindingsUtil.toDataValue(IPv4, _getType().getField("I_pv4"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("I_pv6",
                    BindingsUtil.toDataValue(IPv6, _getType().getField("I_pv6"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("is_active",
                    BindingsUtil.toDataValue(isActive, _getType().getField("is_active"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }


        @Override
        public void _validate() {
            // Validation covers the nested stacks as well, through the IPStack type that the I_pv4
            // and I_pv6 references resolve to.
            _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }


        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }


        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names include "I_pv4" and "I_pv6" but not "IPv4", because the check uses the
            // struct type's wire names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.networkInterface;
        }


        @Override
        public String _getCanonicalName() {
            // Falls back to the network_interface type name only when no dynamic store exists.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return NDUUpgradeControllerDefinitions.networkInterface.getName();
        }


        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        public static NetworkInterface _newInstance(StructValue structValue) {
            return new NetworkInterface(structValue);
        }


        public static NetworkInterface _newInstance2(StructValue structValue) {
            return new NetworkInterface(structValue);
        }



        public final static class Builder {

            private String ID;
            private String networkType;
            private String unsupportedNetworkType;
            private String MAC;
            private String DUID;
            private String IAID;
            private IPStack IPv4;
            private IPStack IPv6;
            private boolean isActive;


            /**
             * Takes the seven fields declared without OptionalType; the two IP stacks are left to
             * setIPv4 and setIPv6 because both are optional.
             */
            public Builder(String ID,
                           String networkType,
                           String unsupportedNetworkType,
                           String MAC,
                           String DUID,
                           String IAID,
                           boolean isActive) {
            this.ID = ID;
            this.networkType = networkType;
            this.unsupportedNetworkType = unsupportedNetworkType;
            this.MAC = MAC;
            this.DUID = DUID;
            this.IAID = IAID;
            this.isActive = isActive;
                    }

            /**
             * Chainable. Leaving it unset builds an interface whose IPv4 is null, which the
             * optional wire field I_pv4 allows.
             */
            public Builder setIPv4(IPStack IPv4) {
            this.IPv4 = IPv4;
            return this;
        }
            public Builder setIPv6(IPStack IPv6) {
            this.IPv6 = IPv6;
            return this;
        }

            /**
             * Copies all nine builder fields into a new object; the IPStack objects are shared by
             * reference with the builder and any other built instance.
             */
            public NetworkInterface build()  {
            NetworkInterface result =  new NetworkInterface();
            result.setID(this.ID);
            result.setNetworkType(this.networkType);
            result.setUnsupportedNetworkType(this.unsupportedNetworkType);
            result.setMAC(this.MAC);
            result.setDUID(this.DUID);
            result.setIAID(this.IAID);
            result.setIPv4(this.IPv4);
            result.setIPv6(this.IPv6);
            result.setIsActive(this.isActive);
            return result;
                    }
        }


        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =  null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            fields.put("ID", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "ID",
            "ID",
            "getID",
            "setID"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("network_type", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "network_type",
            "networkType",
            "getNetworkType",
            "setNetworkType"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("unsupported_network_type", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "unsupported_network_type",
            "unsupportedNetworkType",
            "getUnsupportedNetworkType",
            "setUnsupportedNetworkType"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("MAC", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "MAC",
            "MAC",
            "getMAC",
            "setMAC"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("DUID", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "DUID",
            "DUID",
            "getDUID",
            "setDUID"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("IAID", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "IAID",
            "IAID",
            "getIAID",
            "setIAID"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The nested type is given as a TypeReference whose resolve() reads
            // NDUUpgradeControllerDefinitions.IPStack_2 when called, not while this map is built,
            // and it is wrapped in OptionalType so the stack may be absent.
            fields.put("I_pv4", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>(){@Override public StructType resolve(){ return  NDUUpgradeControllerDefinitions.IPStack_2; }}));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "I_pv4",
            "IPv4",
            "getIPv4",
            "setIPv4"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Same reference as I_pv4, so both stacks are described by one shared IPStack type.
            fields.put("I_pv6", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>(){@Override public StructType resolve(){ return  NDUUpgradeControllerDefinitions.IPStack_2; }}));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "I_pv6",
            "IPv6",
            "getIPv6",
            "setIPv6"
);
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The last field inserted, so it comes last in the LinkedHashMap's field order.
            fields.put("is_active", new com.vmware.vapi.bindings.type.BooleanType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "is_active",
            "isActive",
            "getIsActive",
            "setIsActive"
);
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Registers the structure under its network_interface wire name, with the field map,
            // name details and no validators.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.network_interface", fields, NetworkInterface.class, validators,false, null, fieldNameDetails, null, null);
        }
        }

}
