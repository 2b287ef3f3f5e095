package com.vmware.vcenter.lcm.deployment;

import com.vmware.cis.task.Status;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.AnyErrorType;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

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
 * Type definitions for class NDUUpgradeController.
 *
 * <p>
 * This interface contains the structure classes that define the types used by
 * com.vmware.vcenter.lcm.deployment.NDUUpgradeController. For structures, the
 * binding provides a static inner class.
 *
 * <p>
 * {@link java.io.Serializable} is implemented by the structure classes of this
 * module to enable Java serialization.
 */
public interface NDUUpgradeControllerTypes {

    /**
     * Canonical vAPI service identifier
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller";

    /**
     * Operation identifiers for this service.
     */
    public static enum _VAPI_OPERATIONS {

        /**
        * Identifier for operation pre_start_services
        */
        preStartServices_Task("pre_start_services$task");

        /**
         * Method identifier for the current enum constant.
         */
        private final String id;

        /**
         * Constructor of the enum constant.
         *
         * @param id method identifier for the enum constant.
         */
        private _VAPI_OPERATIONS(String id) {
            // The id string, not the constant name, is what identifies the operation.
            this.id = id;
        }

        /**
         * Get the method identifier.
         *
         * @return the method identifier.
         */
        public final String id() {
            return this.id;
        }

    }

    /**
     * Stateless NDU configuration for upgrade controller service that needs to be ready before sending pre upgrade call.
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.UpgradeConfiguration#version} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.UpgradeConfiguration#publicKey} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.UpgradeConfiguration#knownHostEntries} <br>
     * Type: {@link com.vmware.vapi.bindings.type.ListType list} of {@link com.vmware.vapi.bindings.type.StringType
     * string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.UpgradeConfiguration#address} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.UpgradeConfiguration#databaseVersion} <br>
     * Type: {@link com.vmware.vapi.bindings.type.OptionalType optional} of
     * {@link com.vmware.vapi.bindings.type.IntegerType integer}
     */
    public final class UpgradeConfiguration implements Serializable, StaticStructure {

        /**
         * Keep this at 1L. Changing it makes instances serialized earlier unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
        * Version of upgrade controller service that requires this attribute
        * @field
        */
        private String version;

        /**
        * public key of the remote host.
        * @field
        */
        private String publicKey;

        /**
        * Known host entries of the remote host.
        * @field
        */
        private List<String> knownHostEntries;

        /**
        * IPv6/IPv4 address of the remote host.
        * @field
        */
        private String address;

        /**
        * Database version of the node. Optional
        * @field
        */
        private Long databaseVersion;

        /**
         * Dynamic structure fields to store the field values 
         * that do not map to pre-generated java fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * All fields start null. Set every non-optional field, or use the Builder, before calling
         * _validate.
         */
        public UpgradeConfiguration() {
            
        }

        /**
         * Creates a new instance of the structure with the specified dynamic field values.
         * 
         * @param __dynamicStructureFields custom values for the dynamic fields.
         */
        protected UpgradeConfiguration(StructValue __dynamicStructureFields) {
            // This is used by _newInstance and _newInstance2. The value becomes the dynamic store
            // as it is.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for version.
         *
         * @return value of version, may be <code>null</code>.
         *
         * @see #setVersion(String)
         * @field
         */
        public String getVersion() {
            return version;
        }

        /**
         * Setter for version.
         *
         * @param version the new value for version field, should not be <code>null</code>.
         * 
         * @see #getVersion()
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Getter for publicKey.
         *
         * @return value of publicKey, may be <code>null</code>.
         *
         * @see #setPublicKey(String)
         * @field
         */
        public String getPublicKey() {
            return publicKey;
        }

        /**
         * Setter for publicKey.
         *
         * @param publicKey the new value for publicKey field, should not be <code>null</code>.
         * 
         * @see #getPublicKey()
         */
        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        /**
         * Getter for knownHostEntries.
         *
         * @return value of knownHostEntries, may be <code>null</code>.
         *
         * @see #setKnownHostEntries(List)
         * @field
         */
        public List<String> getKnownHostEntries() {
            return knownHostEntries;
        }

        /**
         * Setter for knownHostEntries.
         *
         * @param knownHostEntries the new value for knownHostEntries field, should not be <code>null</code>.
         * 
         * @see #getKnownHostEntries()
         */
        public void setKnownHostEntries(List<String> knownHostEntries) {
            // The list reference is stored as given, so later changes to the caller's list show in
            // this structure.
            this.knownHostEntries = knownHostEntries;
        }

        /**
         * Getter for address.
         *
         * @return value of address, may be <code>null</code>.
         *
         * @see #setAddress(String)
         * @field
         */
        public String getAddress() {
            return address;
        }

        /**
         * Setter for address.
         *
         * @param address the new value for address field, should not be <code>null</code>.
         * 
         * @see #getAddress()
         */
        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Getter for databaseVersion.
         *
         * @return value of databaseVersion, may be <code>null</code>.
         *
         * @see #setDatabaseVersion(Long)
         * @field
         */
        public Long getDatabaseVersion() {
            return databaseVersion;
        }

        /**
         * Setter for databaseVersion.
         *
         * @param databaseVersion the new value for databaseVersion field, may be <code>null</code>.
         * 
         * @see #getDatabaseVersion()
         */
        public void setDatabaseVersion(Long databaseVersion) {
            this.databaseVersion = databaseVersion;
        }

        /**
         * Get the structure type for the current class.
         *
         * @return the structure type for the current class.
         */
        @Override
        public StructType _getType() {
            // Every instance returns the same shared StructType from
            // NDUUpgradeControllerDefinitions.
            return NDUUpgradeControllerDefinitions.upgradeConfiguration;
        }

        /**
         * Get a dynamic structure storing the field data.
         *
         * @return the DataValue for the current class
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Work on a copy so that writing the static fields below never changes the stored
                // dynamic fields. Repeated calls then all start from the same state.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the copy, so on a name clash they replace what the
            // copy held.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a dynamic structure to convert it to the current
         * {@link #_getDataValue() dataValue}.
         *
         * @param dataValue StructValue to be updated with the current {@link #_getDataValue() dataValue}.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each canonical name here must match a key in __initStructType, because getField
            // looks the field type up by that name.
            dataValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
            dataValue.setField("public_key", BindingsUtil.toDataValue(publicKey, _getType().getField("public_key")));
            dataValue.setField("known_host_entries", BindingsUtil.toDataValue(knownHostEntries, _getType().getField("known_host_entries")));
            dataValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address")));
            dataValue.setField("database_version", BindingsUtil.toDataValue(databaseVersion, _getType().getField("database_version")));
        }

        /**
         * Validates this object against its structure type on the client side.
         */
        public void _validate() {
            // Validation only happens when this is called. Setters and the Builder never validate.
            _getType().validate(_getDataValue());
        }

        /**
         * Implementation of the equals() method for all structures.
         *
         * @param object The reference object with which to compare.
         * @return true if this object is the same as the obj argument; false otherwise.
         */
        @Override
        public boolean equals(Object object) {
            // equals and hashCode both go through BindingsUtil, so the two stay consistent with
            // each other.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * All structures override hashCode() to implement the equals() method.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generate a human-readable representation of the structure. Note that the
         * exact format of the returned string is subject to change.
         *
         * @return The String representation of the structure.
         */
        @Override
        public String toString() {
            // The output includes dynamic fields as well as static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if this struct represents the same type as the provided argument
         * (i.e. has the same name and fields) and contains data for all mandatory
         * fields of that type.
         * 
         * @param clz the class of the type.
         * 
         * @return <code>true</code> if this struct conforms to the class' type.
         * 
         * @throws IllegalArgumentException if there is no type corresponding to
         * the specified class.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            // A fresh data value is built on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        /**
         * Converts the structure to the specified subclass. The target subclass should
         * be derived from this structure's class. The subtype has to declare static fields
         * for the exceeding fields of the schema. E.g.:
         * 
         * public class ExtendedStruct extends BaseStruct {
         *      public static StructField &lt;DataType&gt; FIELD_1;
         *      public static StructField &lt;DataType&gt; FIELD_2;
         *      ...
         *      public ExtendedStruct() {}
         * }
         * 
         * @param <T> subtype of {@link Structure}
         * @param clz the class representing the subtype.
         * @return the new object of the specified subtype populated with the values
         * from this structure.
         * 
         * @throws IllegalArgumentException if this struct does not conform to the schema
         * of the subtype.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            // The cast is unchecked, so a type mismatch shows up only where the result is used.
            return (T) BindingsUtil.convertTo(this, clz);
        }

        /**
         * Sets custom value for a field that does not exist in the binding for this structure.
         * 
         * @param name name of the field.
         * @param value value of the field.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static field names are refused because _updateDataValue would overwrite a dynamic
            // entry of the same name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The dynamic store is created on first use and named with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the underlying custom {@link DataValue} for a field that does not exist in
         * the binding.
         * 
         * @param name name of the field.
         * @return DataValue object of the field.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // An unknown name throws instead of returning null, and so does any name when no
            // dynamic field was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Returns the names of the fields that do not exist in the binding for this
         * structure.
         * 
         * @return set of names of the custom fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic store there are no names, and the empty set returned here cannot
                // be modified.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType}
         * representing the type of this structure.
         *
         * @return StructType corresponding to this structure.
         */
        public static StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.upgradeConfiguration;
        }

        /**
         * Returns the name of the current instance of the structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        @Override
        public String _getCanonicalName() {
            // A structure built from a StructValue reports that value's name, which need not equal
            // the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NDUUpgradeControllerDefinitions.upgradeConfiguration.getName();
            }
        }

        /**
         * Returns the canonical name of the type of this structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Generates a new {@link com.vmware.vapi.data.StructValue}.
         *
         * @return StructValue.
         */
        private static StructValue createEmptyStructValue() {
           // The store is named with the canonical type name so that _getCanonicalName gives the
           // same answer before and after dynamic fields are added.
           return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static UpgradeConfiguration _newInstance(StructValue dataValue) {
            // The given StructValue is kept without a copy, so later _setDynamicField calls write
            // into the caller's value. This constructor does not fill the Java fields from it.
            return new UpgradeConfiguration(dataValue);
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static UpgradeConfiguration _newInstance2(StructValue dataValue) {
            // This does the same as _newInstance.
            return new UpgradeConfiguration(dataValue);
        }

        /**
         * A builder class to facilitate the creation of {@link UpgradeConfiguration} object.
         */
        public static final class Builder {
            private String version;
            private String publicKey;
            private List<String> knownHostEntries;
            private String address;
            private Long databaseVersion;

            /**
             * A builder constructor that begins building the {@link UpgradeConfiguration} object with the mandatory arguments.
             *
             * @param version Version of upgrade controller service that requires this attribute
             * @param publicKey public key of the remote host.
             * @param knownHostEntries Known host entries of the remote host.
             * @param address IPv6/IPv4 address of the remote host.
             */
            public Builder(String version, String publicKey, List<String> knownHostEntries, String address) {
                // The builder keeps the list reference, and build hands that same list to the
                // structure.
                this.version = version;
                this.publicKey = publicKey;
                this.knownHostEntries = knownHostEntries;
                this.address = address;
            }

            /**
             * A mutator method to set the field and return the builder instance.
             *
             * @param databaseVersion Database version of the node. Optional
             * @return The {@link Builder} instance for method chaining.
             */
            public Builder setDatabaseVersion(Long databaseVersion) {
                // databaseVersion is the only optional field, so it is kept out of the
                // constructor. Leaving it null sends no value.
                this.databaseVersion = databaseVersion;
                return this;
            }

            /**
             * Return the built {@link UpgradeConfiguration} object.
             *
             * @return newly built UpgradeConfiguration object
             */
            public UpgradeConfiguration build() {
                // build does not validate. Null arguments reach the structure unchanged, and each
                // call creates a new structure.
                UpgradeConfiguration newStruct = new UpgradeConfiguration();
                newStruct.setVersion(this.version);
                newStruct.setPublicKey(this.publicKey);
                newStruct.setKnownHostEntries(this.knownHostEntries);
                newStruct.setAddress(this.address);
                newStruct.setDatabaseVersion(this.databaseVersion);
                return newStruct;
            }
        }

        /**
         * This builds the schema for this type. The LinkedHashMap keeps fields in declaration
         * order, and each canonical key must match the string used in _updateDataValue.
         */
        static StructType __initStructType() {
            // The following are for temporary use until a legitimate value is assigned.
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __fieldValidators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            // Name details map canonical names to Java accessors. This map is only used for
            // lookups, so its order does not matter.
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // version, public_key, known_host_entries and address are not wrapped in OptionalType,
            // so they are required.
            __fields.put("version", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("public_key", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("public_key", "publicKey", "getPublicKey", "setPublicKey");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("known_host_entries", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails("known_host_entries", "knownHostEntries", "getKnownHostEntries", "setKnownHostEntries");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("address", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // Only database_version is optional, which matches the nullable Long.
            __fields.put("database_version", new OptionalType(new IntegerType()));
            __fieldNameDetails = new StructType.FieldNameDetails("database_version", "databaseVersion", "getDatabaseVersion", "setDatabaseVersion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // No validators are passed for this type. The name given here is also what
            // createEmptyStructValue uses.
            return new StructType(
                "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.upgrade_configuration",
                __fields,
                UpgradeConfiguration.class,
                __fieldValidators,
                Boolean.FALSE,
                null,
                __fieldNameDetailsMap,
                null,
                null);
        }
    }

    /**
     * Configuration details for replicating database files and folders.
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.FileReplicationConfig#configuration} <br>
     * Type: {@link com.vmware.vapi.bindings.type.MapType map} of {@link com.vmware.vapi.bindings.type.StringType string}
     * and {@link com.vmware.vapi.bindings.type.StringType string}
     */
    public final class FileReplicationConfig implements Serializable, StaticStructure {

        /**
         * Keep this at 1L for the same reason as in UpgradeConfiguration.
         */
        private static final long serialVersionUID = 1L;

        /**
        * Map containing database files and folders with path as key and other informations as value.
        * This path, could be, absolute directory path, filename.
        * @field
        */
        private Map<String, String> configuration;

        /**
         * Dynamic structure fields to store the field values 
         * that do not map to pre-generated java fields.
         */
        protected StructValue __dynamicStructureFields;

        public FileReplicationConfig() {
            
        }

        /**
         * Creates a new instance of the structure with the specified dynamic field values.
         * 
         * @param __dynamicStructureFields custom values for the dynamic fields.
         */
        protected FileReplicationConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for configuration.
         *
         * @return value of configuration, may be <code>null</code>.
         *
         * @see #setConfiguration(Map)
         * @field
         */
        public Map<String, String> getConfiguration() {
            return configuration;
        }

        /**
         * Setter for configuration.
         *
         * @param configuration the new value for configuration field, should not be <code>null</code>.
         * 
         * @see #getConfiguration()
         */
        public void setConfiguration(Map<String, String> configuration) {
            // The map reference is stored as given, so later changes to the caller's map show
            // here.
            this.configuration = configuration;
        }

        /**
         * Get the structure type for the current class.
         *
         * @return the structure type for the current class.
         */
        @Override
        public StructType _getType() {
            return NDUUpgradeControllerDefinitions.fileReplicationConfig;
        }

        /**
         * Get a dynamic structure storing the field data.
         *
         * @return the DataValue for the current class
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // This follows the same copy-then-overwrite rule as
                // UpgradeConfiguration._getDataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a dynamic structure to convert it to the current
         * {@link #_getDataValue() dataValue}.
         *
         * @param dataValue StructValue to be updated with the current {@link #_getDataValue() dataValue}.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The only field. Its canonical name must match the key in __initStructType.
            dataValue.setField("configuration", BindingsUtil.toDataValue(configuration, _getType().getField("configuration")));
        }

        /**
         * Validates this object against its structure type on the client side.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Implementation of the equals() method for all structures.
         *
         * @param object The reference object with which to compare.
         * @return true if this object is the same as the obj argument; false otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * All structures override hashCode() to implement the equals() method.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generate a human-readable representation of the structure. Note that the
         * exact format of the returned string is subject to change.
         *
         * @return The String representation of the structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if this struct represents the same type as the provided argument
         * (i.e. has the same name and fields) and contains data for all mandatory
         * fields of that type.
         * 
         * @param clz the class of the type.
         * 
         * @return <code>true</code> if this struct conforms to the class' type.
         * 
         * @throws IllegalArgumentException if there is no type corresponding to
         * the specified class.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        /**
         * Converts the structure to the specified subclass. The target subclass should
         * be derived from this structure's class. The subtype has to declare static fields
         * for the exceeding fields of the schema. E.g.:
         * 
         * public class ExtendedStruct extends BaseStruct {
         *      public static StructField &lt;DataType&gt; FIELD_1;
         *      public static StructField &lt;DataType&gt; FIELD_2;
         *      ...
         *      public ExtendedStruct() {}
         * }
         * 
         * @param <T> subtype of {@link Structure}
         * @param clz the class representing the subtype.
         * @return the new object of the specified subtype populated with the values
         * from this structure.
         * 
         * @throws IllegalArgumentException if this struct does not conform to the schema
         * of the subtype.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return (T) BindingsUtil.convertTo(this, clz);
        }

        /**
         * Sets custom value for a field that does not exist in the binding for this structure.
         * 
         * @param name name of the field.
         * @param value value of the field.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Names already in the static schema are refused here too, since _updateDataValue
            // would overwrite them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the underlying custom {@link DataValue} for a field that does not exist in
         * the binding.
         * 
         * @param name name of the field.
         * @return DataValue object of the field.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // This throws when the name is absent, as in UpgradeConfiguration.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Returns the names of the fields that do not exist in the binding for this
         * structure.
         * 
         * @return set of names of the custom fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType}
         * representing the type of this structure.
         *
         * @return StructType corresponding to this structure.
         */
        public static StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.fileReplicationConfig;
        }

        /**
         * Returns the name of the current instance of the structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        @Override
        public String _getCanonicalName() {
            // A structure built from a StructValue reports that value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NDUUpgradeControllerDefinitions.fileReplicationConfig.getName();
            }
        }

        /**
         * Returns the canonical name of the type of this structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Generates a new {@link com.vmware.vapi.data.StructValue}.
         *
         * @return StructValue.
         */
        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static FileReplicationConfig _newInstance(StructValue dataValue) {
            // The StructValue is kept without a copy, as in UpgradeConfiguration._newInstance.
            return new FileReplicationConfig(dataValue);
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static FileReplicationConfig _newInstance2(StructValue dataValue) {
            return new FileReplicationConfig(dataValue);
        }

        /**
         * A builder class to facilitate the creation of {@link FileReplicationConfig} object.
         */
        public static final class Builder {
            private Map<String, String> configuration;

            /**
             * A builder constructor that begins building the {@link FileReplicationConfig} object with the mandatory arguments.
             *
             * @param configuration Map containing database files and folders with path as key and other informations as value.
             * This path, could be, absolute directory path, filename.
             */
            public Builder(Map<String, String> configuration) {
                // The builder keeps the map reference, and build shares it with the structure.
                this.configuration = configuration;
            }

            /**
             * Return the built {@link FileReplicationConfig} object.
             *
             * @return newly built FileReplicationConfig object
             */
            public FileReplicationConfig build() {
                FileReplicationConfig newStruct = new FileReplicationConfig();
                newStruct.setConfiguration(this.configuration);
                return newStruct;
            }
        }

        static StructType __initStructType() {
            // The following are for temporary use until a legitimate value is assigned.
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __fieldValidators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // This is a string-to-string map and is not optional, so configuration is required.
            __fields.put("configuration", new MapType(new StringType(), new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails("configuration", "configuration", "getConfiguration", "setConfiguration");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new StructType(
                "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.file_replication_config",
                __fields,
                FileReplicationConfig.class,
                __fieldValidators,
                Boolean.FALSE,
                null,
                __fieldNameDetailsMap,
                null,
                null);
        }
    }

    /**
     * Replication progress details
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.ReplicationInfo#setupStatus} <br>
     * Type: {@link com.vmware.vapi.bindings.type.EnumType enumeration} {@link
     * com.vmware.cis.task.Status}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.ReplicationInfo#setupError} <br>
     * Type: {@link com.vmware.vapi.bindings.type.OptionalType optional} of {@link
     * com.vmware.vapi.bindings.type.AnyErrorType anyError}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.ReplicationInfo#replicatedDatabaseSize}
     * <br>
     * Type: {@link com.vmware.vapi.bindings.type.IntegerType integer}
     */
    public final class ReplicationInfo implements Serializable, StaticStructure {

        /**
         * Keep this at 1L for the same reason as in UpgradeConfiguration.
         */
        private static final long serialVersionUID = 1L;

        /**
        * Replication status
        * @field This field determines which fields are present in the structure. Clients must check the value of this field before accessing any fields defined conditionally.
        */
        private Status setupStatus;

        /**
        * Error details in case of failure
        * This field is present only when setup_status is FAILED.
        * @field
        */
        private ApiError setupError;

        /**
        * Replicated database size(Bytes) of the node
        * @field
        */
        private long replicatedDatabaseSize;

        /**
         * Dynamic structure fields to store the field values 
         * that do not map to pre-generated java fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * setupStatus and setupError start null and replicatedDatabaseSize starts at 0.
         */
        public ReplicationInfo() {
            
        }

        /**
         * Creates a new instance of the structure with the specified dynamic field values.
         * 
         * @param __dynamicStructureFields custom values for the dynamic fields.
         */
        protected ReplicationInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for setupStatus.
         *
         * @return value of setupStatus, may be <code>null</code>.
         *
         * @see #setSetupStatus(Status)
         * @field This field determines which fields are present in the structure. Clients must check the value of this field before accessing any fields defined conditionally.
         */
        public Status getSetupStatus() {
            return setupStatus;
        }

        /**
         * Setter for setupStatus.
         *
         * @param setupStatus the new value for setupStatus field, should not be <code>null</code>.
         * 
         * @see #getSetupStatus()
         */
        public void setSetupStatus(Status setupStatus) {
            // setup_status decides whether setup_error belongs in the structure, so read it before
            // relying on any other field.
            this.setupStatus = setupStatus;
        }

        /**
         * Getter for setupError.
         *
         * @return value of setupError, may be <code>null</code>.
         *
         * @see #setSetupError(ApiError)
         * @field This field is present only when setup_status is FAILED.
         */
        public ApiError getSetupError() {
            return setupError;
        }

        /**
         * Setter for setupError.
         *
         * @param setupError the new value for setupError field, may be <code>null</code>.
         * 
         * @see #getSetupError()
         */
        public void setSetupError(ApiError setupError) {
            // The validator ties this field to the FAILED status only.
            this.setupError = setupError;
        }

        /**
         * Getter for replicatedDatabaseSize.
         *
         * @return value of replicatedDatabaseSize.
         *
         * @see #setReplicatedDatabaseSize(long)
         * @field
         */
        public long getReplicatedDatabaseSize() {
            return replicatedDatabaseSize;
        }

        /**
         * Setter for replicatedDatabaseSize.
         *
         * @param replicatedDatabaseSize the new value for replicatedDatabaseSize field.
         * 
         * @see #getReplicatedDatabaseSize()
         */
        public void setReplicatedDatabaseSize(long replicatedDatabaseSize) {
            // This is a primitive long, so it is never null and reads 0 until set.
            this.replicatedDatabaseSize = replicatedDatabaseSize;
        }

        /**
         * Get the structure type for the current class.
         *
         * @return the structure type for the current class.
         */
        @Override
        public StructType _getType() {
            return NDUUpgradeControllerDefinitions.replicationInfo;
        }

        /**
         * Get a dynamic structure storing the field data.
         *
         * @return the DataValue for the current class
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // This follows the same copy-then-overwrite rule as
                // UpgradeConfiguration._getDataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a dynamic structure to convert it to the current
         * {@link #_getDataValue() dataValue}.
         *
         * @param dataValue StructValue to be updated with the current {@link #_getDataValue() dataValue}.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("setup_status", BindingsUtil.toDataValue(setupStatus, _getType().getField("setup_status")));
            dataValue.setField("setup_error", BindingsUtil.toDataValue(setupError, _getType().getField("setup_error")));
            // The size is a primitive, so 0 is sent when it was never set, and an unset size
            // cannot be told apart from a size of 0.
            dataValue.setField("replicated_database_size", BindingsUtil.toDataValue(replicatedDatabaseSize, _getType().getField("replicated_database_size")));
        }

        /**
         * Validates this object against its structure type on the client side.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Implementation of the equals() method for all structures.
         *
         * @param object The reference object with which to compare.
         * @return true if this object is the same as the obj argument; false otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * All structures override hashCode() to implement the equals() method.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generate a human-readable representation of the structure. Note that the
         * exact format of the returned string is subject to change.
         *
         * @return The String representation of the structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if this struct represents the same type as the provided argument
         * (i.e. has the same name and fields) and contains data for all mandatory
         * fields of that type.
         * 
         * @param clz the class of the type.
         * 
         * @return <code>true</code> if this struct conforms to the class' type.
         * 
         * @throws IllegalArgumentException if there is no type corresponding to
         * the specified class.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        /**
         * Converts the structure to the specified subclass. The target subclass should
         * be derived from this structure's class. The subtype has to declare static fields
         * for the exceeding fields of the schema. E.g.:
         * 
         * public class ExtendedStruct extends BaseStruct {
         *      public static StructField &lt;DataType&gt; FIELD_1;
         *      public static StructField &lt;DataType&gt; FIELD_2;
         *      ...
         *      public ExtendedStruct() {}
         * }
         * 
         * @param <T> subtype of {@link Structure}
         * @param clz the class representing the subtype.
         * @return the new object of the specified subtype populated with the values
         * from this structure.
         * 
         * @throws IllegalArgumentException if this struct does not conform to the schema
         * of the subtype.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return (T) BindingsUtil.convertTo(this, clz);
        }

        /**
         * Sets custom value for a field that does not exist in the binding for this structure.
         * 
         * @param name name of the field.
         * @param value value of the field.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Names already in the static schema are refused, since _updateDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the underlying custom {@link DataValue} for a field that does not exist in
         * the binding.
         * 
         * @param name name of the field.
         * @return DataValue object of the field.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Returns the names of the fields that do not exist in the binding for this
         * structure.
         * 
         * @return set of names of the custom fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType}
         * representing the type of this structure.
         *
         * @return StructType corresponding to this structure.
         */
        public static StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.replicationInfo;
        }

        /**
         * Returns the name of the current instance of the structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NDUUpgradeControllerDefinitions.replicationInfo.getName();
            }
        }

        /**
         * Returns the canonical name of the type of this structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Generates a new {@link com.vmware.vapi.data.StructValue}.
         *
         * @return StructValue.
         */
        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static ReplicationInfo _newInstance(StructValue dataValue) {
            // The StructValue is kept without a copy, as in UpgradeConfiguration._newInstance.
            return new ReplicationInfo(dataValue);
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static ReplicationInfo _newInstance2(StructValue dataValue) {
            return new ReplicationInfo(dataValue);
        }

        /**
         * A builder class to facilitate the creation of {@link ReplicationInfo} object.
         */
        public static final class Builder {
            private Status setupStatus;
            private ApiError setupError;
            private long replicatedDatabaseSize;

            /**
             * A builder constructor that begins building the {@link ReplicationInfo} object with the
             * mandatory arguments.
             *
             * @param setupStatus Replication status
             *      <p>
             *      This field carries information to decide the applicability of other fields in the
             *      structure {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.ReplicationInfo}
             *      based on its value.
             * @param replicatedDatabaseSize Replicated database size(Bytes) of the node
             */
            public Builder(Status setupStatus, long replicatedDatabaseSize) {
                // setupError is not a constructor argument because it belongs only to the FAILED
                // case. For FAILED, add it with setSetupError before build.
                this.setupStatus = setupStatus;
                this.replicatedDatabaseSize = replicatedDatabaseSize;
            }

            /**
             * A mutator method to set the field and return the builder instance.
             *
             * @param setupError Error details in case of failure
             *        <p>
             *        This field is present only when setup_status is FAILED.
             * @return The {@link Builder} instance for method chaining.
             */
            public Builder setSetupError(ApiError setupError) {
                this.setupError = setupError;
                return this;
            }

            /**
             * Return the built {@link ReplicationInfo} object.
             *
             * @return newly built ReplicationInfo object
             */
            public ReplicationInfo build() {
                // build does not validate, so a FAILED status without setupError is only caught by
                // _validate.
                ReplicationInfo newStruct = new ReplicationInfo();
                newStruct.setSetupStatus(this.setupStatus);
                newStruct.setSetupError(this.setupError);
                newStruct.setReplicatedDatabaseSize(this.replicatedDatabaseSize);
                return newStruct;
            }
        }

        static StructType __initStructType() {
            // The following are for temporary use until a legitimate value is assigned.
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __fieldValidators = null;
            // This stays null until it is filled below, right before the validator is built.
            Map<String, List<UnionValidator.FieldData>> __caseFields = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // The enum is registered under the canonical name com.vmware.cis.task.status and
            // mapped to the Status class.
            __fields.put("setup_status", new EnumType(
                    "com.vmware.cis.task.status", Status.class));
            __fieldNameDetails = new StructType.FieldNameDetails("setup_status", "setupStatus", "getSetupStatus", "setSetupStatus");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // This is optional because it only carries data when setup_status is FAILED.
            __fields.put("setup_error", new OptionalType(new AnyErrorType()));
            __fieldNameDetails = new StructType.FieldNameDetails("setup_error", "setupError", "getSetupError", "setSetupError");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // This is a required integer backed by a primitive long.
            __fields.put("replicated_database_size", new IntegerType());
            __fieldNameDetails = new StructType.FieldNameDetails("replicated_database_size", "replicatedDatabaseSize", "getReplicatedDatabaseSize", "setReplicatedDatabaseSize");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // Of the types here, only ReplicationInfo gets a validator. It is a union check keyed
            // on setup_status and runs when _validate is called.
            __fieldValidators = new ArrayList<ConstraintValidator>(1);
            __caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // setup_error is listed as a case field only under FAILED. PENDING, RUNNING, BLOCKED
            // and SUCCEEDED are each registered with an empty field list.
            __caseFields.put("FAILED", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("setup_error", true) }));
            __caseFields.put("PENDING", Arrays.asList(new UnionValidator.FieldData[] {  }));
            __caseFields.put("RUNNING", Arrays.asList(new UnionValidator.FieldData[] {  }));
            __caseFields.put("BLOCKED", Arrays.asList(new UnionValidator.FieldData[] {  }));
            __caseFields.put("SUCCEEDED", Arrays.asList(new UnionValidator.FieldData[] {  }));
            __fieldValidators.add(new UnionValidator("setup_status", __caseFields));

            return new StructType(
                "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.replication_info",
                __fields,
                ReplicationInfo.class,
                __fieldValidators,
                Boolean.FALSE,
                null,
                __fieldNameDetailsMap,
                null,
                null);
        }
    }

    /**
     * NDU Info
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.Info#isHealthy} <br>
     * Type: {@link com.vmware.vapi.bindings.type.BooleanType boolean}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.Info#isTarget} <br>
     * Type: {@link com.vmware.vapi.bindings.type.BooleanType boolean}
     */
    public final class Info implements Serializable, StaticStructure {

        /**
         * Keep this at 1L for the same reason as in UpgradeConfiguration.
         */
        private static final long serialVersionUID = 1L;

        /**
        * Health status of the node in NDU context
        * @field
        */
        private boolean isHealthy;

        /**
        * Is the target node in cluster deployment . true could - Non cluster deployment false - Caller node is not a part of cluster.
        * @field
        */
        private boolean isTarget;

        /**
         * Dynamic structure fields to store the field values 
         * that do not map to pre-generated java fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Both booleans start false until set.
         */
        public Info() {
            
        }

        /**
         * Creates a new instance of the structure with the specified dynamic field values.
         * 
         * @param __dynamicStructureFields custom values for the dynamic fields.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for isHealthy.
         *
         * @return value of isHealthy.
         *
         * @see #setIsHealthy(boolean)
         * @field
         */
        public boolean getIsHealthy() {
            return isHealthy;
        }

        /**
         * Setter for isHealthy.
         *
         * @param isHealthy the new value for isHealthy field.
         * 
         * @see #getIsHealthy()
         */
        public void setIsHealthy(boolean isHealthy) {
            this.isHealthy = isHealthy;
        }

        /**
         * Getter for isTarget.
         *
         * @return value of isTarget.
         *
         * @see #setIsTarget(boolean)
         * @field
         */
        public boolean getIsTarget() {
            return isTarget;
        }

        /**
         * Setter for isTarget.
         *
         * @param isTarget the new value for isTarget field.
         * 
         * @see #getIsTarget()
         */
        public void setIsTarget(boolean isTarget) {
            this.isTarget = isTarget;
        }

        /**
         * Get the structure type for the current class.
         *
         * @return the structure type for the current class.
         */
        @Override
        public StructType _getType() {
            return NDUUpgradeControllerDefinitions.info;
        }

        /**
         * Get a dynamic structure storing the field data.
         *
         * @return the DataValue for the current class
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // This follows the same copy-then-overwrite rule as
                // UpgradeConfiguration._getDataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a dynamic structure to convert it to the current
         * {@link #_getDataValue() dataValue}.
         *
         * @param dataValue StructValue to be updated with the current {@link #_getDataValue() dataValue}.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Both values are primitives and are always present, defaulting to false.
            dataValue.setField("is_healthy", BindingsUtil.toDataValue(isHealthy, _getType().getField("is_healthy")));
            dataValue.setField("is_target", BindingsUtil.toDataValue(isTarget, _getType().getField("is_target")));
        }

        /**
         * Validates this object against its structure type on the client side.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Implementation of the equals() method for all structures.
         *
         * @param object The reference object with which to compare.
         * @return true if this object is the same as the obj argument; false otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * All structures override hashCode() to implement the equals() method.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generate a human-readable representation of the structure. Note that the
         * exact format of the returned string is subject to change.
         *
         * @return The String representation of the structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if this struct represents the same type as the provided argument
         * (i.e. has the same name and fields) and contains data for all mandatory
         * fields of that type.
         * 
         * @param clz the class of the type.
         * 
         * @return <code>true</code> if this struct conforms to the class' type.
         * 
         * @throws IllegalArgumentException if there is no type corresponding to
         * the specified class.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        /**
         * Converts the structure to the specified subclass. The target subclass should
         * be derived from this structure's class. The subtype has to declare static fields
         * for the exceeding fields of the schema. E.g.:
         * 
         * public class ExtendedStruct extends BaseStruct {
         *      public static StructField &lt;DataType&gt; FIELD_1;
         *      public static StructField &lt;DataType&gt; FIELD_2;
         *      ...
         *      public ExtendedStruct() {}
         * }
         * 
         * @param <T> subtype of {@link Structure}
         * @param clz the class representing the subtype.
         * @return the new object of the specified subtype populated with the values
         * from this structure.
         * 
         * @throws IllegalArgumentException if this struct does not conform to the schema
         * of the subtype.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return (T) BindingsUtil.convertTo(this, clz);
        }

        /**
         * Sets custom value for a field that does not exist in the binding for this structure.
         * 
         * @param name name of the field.
         * @param value value of the field.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Names already in the static schema are refused, since _updateDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the underlying custom {@link DataValue} for a field that does not exist in
         * the binding.
         * 
         * @param name name of the field.
         * @return DataValue object of the field.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Returns the names of the fields that do not exist in the binding for this
         * structure.
         * 
         * @return set of names of the custom fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType}
         * representing the type of this structure.
         *
         * @return StructType corresponding to this structure.
         */
        public static StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.info;
        }

        /**
         * Returns the name of the current instance of the structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NDUUpgradeControllerDefinitions.info.getName();
            }
        }

        /**
         * Returns the canonical name of the type of this structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Generates a new {@link com.vmware.vapi.data.StructValue}.
         *
         * @return StructValue.
         */
        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static Info _newInstance(StructValue dataValue) {
            // The StructValue is kept without a copy, as in UpgradeConfiguration._newInstance.
            return new Info(dataValue);
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * A builder class to facilitate the creation of {@link Info} object.
         */
        public static final class Builder {
            private boolean isHealthy;
            private boolean isTarget;

            /**
             * A builder constructor that begins building the {@link Info} object with the mandatory arguments.
             *
             * @param isHealthy Health status of the node in NDU context
             * @param isTarget Is the target node in cluster deployment . true could - Non cluster deployment
             * false - Caller node is not a part of cluster.
             */
            public Builder(boolean isHealthy, boolean isTarget) {
                this.isHealthy = isHealthy;
                this.isTarget = isTarget;
            }

            /**
             * Return the built {@link Info} object.
             *
             * @return newly built Info object
             */
            public Info build() {
                Info newStruct = new Info();
                newStruct.setIsHealthy(this.isHealthy);
                newStruct.setIsTarget(this.isTarget);
                return newStruct;
            }
        }

        static StructType __initStructType() {
            // The following are for temporary use until a legitimate value is assigned.
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __fieldValidators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // is_healthy and is_target are both required booleans.
            __fields.put("is_healthy", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails("is_healthy", "isHealthy", "getIsHealthy", "setIsHealthy");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("is_target", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails("is_target", "isTarget", "getIsTarget", "setIsTarget");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new StructType(
                "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.info",
                __fields,
                Info.class,
                __fieldValidators,
                Boolean.FALSE,
                null,
                __fieldNameDetailsMap,
                null,
                null);
        }
    }

    /**
     * IP Stack
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.IPStack#address} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.IPStack#prefix} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.IPStack#defaultGateway} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     */
    public final class IPStack implements Serializable, StaticStructure {

        /**
         * Keep this at 1L for the same reason as in UpgradeConfiguration.
         */
        private static final long serialVersionUID = 1L;

        /**
        * IPv4 or IPv6 on the interface
        * @field
        */
        private String address;

        /**
        * The prefix of the IP Address
        * @field
        */
        private String prefix;

        /**
        * The default gateway address on the interface
        * @field
        */
        private String defaultGateway;

        /**
         * Dynamic structure fields to store the field values 
         * that do not map to pre-generated java fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * All three strings start null until set.
         */
        public IPStack() {
            
        }

        /**
         * Creates a new instance of the structure with the specified dynamic field values.
         * 
         * @param __dynamicStructureFields custom values for the dynamic fields.
         */
        protected IPStack(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for address.
         *
         * @return value of address, may be <code>null</code>.
         *
         * @see #setAddress(String)
         * @field
         */
        public String getAddress() {
            return address;
        }

        /**
         * Setter for address.
         *
         * @param address the new value for address field, should not be <code>null</code>.
         * 
         * @see #getAddress()
         */
        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Getter for prefix.
         *
         * @return value of prefix, may be <code>null</code>.
         *
         * @see #setPrefix(String)
         * @field
         */
        public String getPrefix() {
            return prefix;
        }

        /**
         * Setter for prefix.
         *
         * @param prefix the new value for prefix field, should not be <code>null</code>.
         * 
         * @see #getPrefix()
         */
        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        /**
         * Getter for defaultGateway.
         *
         * @return value of defaultGateway, may be <code>null</code>.
         *
         * @see #setDefaultGateway(String)
         * @field
         */
        public String getDefaultGateway() {
            return defaultGateway;
        }

        /**
         * Setter for defaultGateway.
         *
         * @param defaultGateway the new value for defaultGateway field, should not be <code>null</code>.
         * 
         * @see #getDefaultGateway()
         */
        public void setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
        }

        /**
         * Get the structure type for the current class.
         *
         * @return the structure type for the current class.
         */
        @Override
        public StructType _getType() {
            // The type constant is IPStack_2. NetworkInterface's I_pv4 and I_pv6 fields refer to
            // the same object.
            return NDUUpgradeControllerDefinitions.IPStack_2;
        }

        /**
         * Get a dynamic structure storing the field data.
         *
         * @return the DataValue for the current class
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // This follows the same copy-then-overwrite rule as
                // UpgradeConfiguration._getDataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a dynamic structure to convert it to the current
         * {@link #_getDataValue() dataValue}.
         *
         * @param dataValue StructValue to be updated with the current {@link #_getDataValue() dataValue}.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address")));
            dataValue.setField("prefix", BindingsUtil.toDataValue(prefix, _getType().getField("prefix")));
            dataValue.setField("default_gateway", BindingsUtil.toDataValue(defaultGateway, _getType().getField("default_gateway")));
        }

        /**
         * Validates this object against its structure type on the client side.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Implementation of the equals() method for all structures.
         *
         * @param object The reference object with which to compare.
         * @return true if this object is the same as the obj argument; false otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * All structures override hashCode() to implement the equals() method.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generate a human-readable representation of the structure. Note that the
         * exact format of the returned string is subject to change.
         *
         * @return The String representation of the structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if this struct represents the same type as the provided argument
         * (i.e. has the same name and fields) and contains data for all mandatory
         * fields of that type.
         * 
         * @param clz the class of the type.
         * 
         * @return <code>true</code> if this struct conforms to the class' type.
         * 
         * @throws IllegalArgumentException if there is no type corresponding to
         * the specified class.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        /**
         * Converts the structure to the specified subclass. The target subclass should
         * be derived from this structure's class. The subtype has to declare static fields
         * for the exceeding fields of the schema. E.g.:
         * 
         * public class ExtendedStruct extends BaseStruct {
         *      public static StructField &lt;DataType&gt; FIELD_1;
         *      public static StructField &lt;DataType&gt; FIELD_2;
         *      ...
         *      public ExtendedStruct() {}
         * }
         * 
         * @param <T> subtype of {@link Structure}
         * @param clz the class representing the subtype.
         * @return the new object of the specified subtype populated with the values
         * from this structure.
         * 
         * @throws IllegalArgumentException if this struct does not conform to the schema
         * of the subtype.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return (T) BindingsUtil.convertTo(this, clz);
        }

        /**
         * Sets custom value for a field that does not exist in the binding for this structure.
         * 
         * @param name name of the field.
         * @param value value of the field.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Names already in the static schema are refused, since _updateDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the underlying custom {@link DataValue} for a field that does not exist in
         * the binding.
         * 
         * @param name name of the field.
         * @return DataValue object of the field.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Returns the names of the fields that do not exist in the binding for this
         * structure.
         * 
         * @return set of names of the custom fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType}
         * representing the type of this structure.
         *
         * @return StructType corresponding to this structure.
         */
        public static StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.IPStack_2;
        }

        /**
         * Returns the name of the current instance of the structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NDUUpgradeControllerDefinitions.IPStack_2.getName();
            }
        }

        /**
         * Returns the canonical name of the type of this structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Generates a new {@link com.vmware.vapi.data.StructValue}.
         *
         * @return StructValue.
         */
        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static IPStack _newInstance(StructValue dataValue) {
            // The StructValue is kept without a copy, as in UpgradeConfiguration._newInstance.
            return new IPStack(dataValue);
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static IPStack _newInstance2(StructValue dataValue) {
            return new IPStack(dataValue);
        }

        /**
         * A builder class to facilitate the creation of {@link IPStack} object.
         */
        public static final class Builder {
            private String address;
            private String prefix;
            private String defaultGateway;

            /**
             * A builder constructor that begins building the {@link IPStack} object with the mandatory arguments.
             *
             * @param address IPv4 or IPv6 on the interface
             * @param prefix The prefix of the IP Address
             * @param defaultGateway The default gateway address on the interface
             */
            public Builder(String address, String prefix, String defaultGateway) {
                this.address = address;
                this.prefix = prefix;
                this.defaultGateway = defaultGateway;
            }

            /**
             * Return the built {@link IPStack} object.
             *
             * @return newly built IPStack object
             */
            public IPStack build() {
                IPStack newStruct = new IPStack();
                newStruct.setAddress(this.address);
                newStruct.setPrefix(this.prefix);
                newStruct.setDefaultGateway(this.defaultGateway);
                return newStruct;
            }
        }

        static StructType __initStructType() {
            // The following are for temporary use until a legitimate value is assigned.
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __fieldValidators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // address, prefix and default_gateway are all required strings.
            __fields.put("address", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("prefix", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("default_gateway", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("default_gateway", "defaultGateway", "getDefaultGateway", "setDefaultGateway");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new StructType(
                "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.IP_stack",
                __fields,
                IPStack.class,
                __fieldValidators,
                Boolean.FALSE,
                null,
                __fieldNameDetailsMap,
                null,
                null);
        }
    }

    /**
     * Network Interface
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#ID} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#networkType} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#unsupportedNetworkType}
     * <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#MAC} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#DUID} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#IAID} <br>
     * Type: {@link com.vmware.vapi.bindings.type.StringType string}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#IPv4} <br>
     * Type: {@link com.vmware.vapi.bindings.type.OptionalType optional} of {@link
     * com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.IPStack}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#IPv6} <br>
     * Type: {@link com.vmware.vapi.bindings.type.OptionalType optional} of {@link
     * com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.IPStack}
     *
     * <p>
     * Field: {@link com.vmware.vcenter.lcm.deployment.NDUUpgradeControllerTypes.NetworkInterface#isActive} <br>
     * Type: {@link com.vmware.vapi.bindings.type.BooleanType boolean}
     */
    public final class NetworkInterface implements Serializable, StaticStructure {

        /**
         * Keep this at 1L for the same reason as in UpgradeConfiguration.
         */
        private static final long serialVersionUID = 1L;

        /**
        * String ID uniquely identifying this interface, In vmnicXX format, i.e physical NIC, while in VFIO/SR-IOV mode, format would be vmnicXX.0.0
        * @field
        */
        private String ID;

        /**
        * Interface network type
        * @field
        */
        private String networkType;

        /**
        * Unsupported Interface network type
        * These are the interfaces that this program does not support to pre-configure for target environment and would/should be handled out of band.
        * @field
        */
        private String unsupportedNetworkType;

        /**
        * MAC address of the interface
        * @field
        */
        private String MAC;

        /**
        * DUID - Hexadecimal string(0123:45678:9abc different parts of hexadecimal string separated by a colon )
        * @field
        */
        private String DUID;

        /**
        * IAID - Hexadecimal string(0123:45678:9abc for future use
        * @field
        */
        private String IAID;

        /**
        * IPv4 address : IPv4 Address
        * - 'default_gateway' - IPv4 address of the default gateway
        * - The destination prefix of the route. for both IPv4 and IPv6(eg. 2001:db8:3333:4444:5555:6666::/96)
        * - These are not present when ip address configuration method on the interface is DHCP. Also, signifies if IPv4 is not supported on interface
        * @field
        */
        private IPStack IPv4;

        /**
        * IPv6 address : IPv6 Address
        * - 'default_gateway' - IPv6 address of the default gateway
        * - The destination prefix of the route. for both IPv4 and IPv6(eg. 2001:db8:3333:4444:5555:6666::/96)
        * - These are not present when ip address configuration method on the interface is DHCP. Also, signifies if IPv6 is not supported on interface
        * @field
        */
        private IPStack IPv6;

        /**
        * Provides forward status of interface i.e., whether the interface is active or not.
        * @field
        */
        private boolean isActive;

        /**
         * Dynamic structure fields to store the field values 
         * that do not map to pre-generated java fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * The strings and both IP stacks start null, and isActive starts false.
         */
        public NetworkInterface() {
            
        }

        /**
         * Creates a new instance of the structure with the specified dynamic field values.
         * 
         * @param __dynamicStructureFields custom values for the dynamic fields.
         */
        protected NetworkInterface(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for ID.
         *
         * @return value of ID, may be <code>null</code>.
         *
         * @see #setID(String)
         * @field
         */
        public String getID() {
            return ID;
        }

        /**
         * Setter for ID.
         *
         * @param ID the new value for ID field, should not be <code>null</code>.
         * 
         * @see #getID()
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Getter for networkType.
         *
         * @return value of networkType, may be <code>null</code>.
         *
         * @see #setNetworkType(String)
         * @field
         */
        public String getNetworkType() {
            return networkType;
        }

        /**
         * Setter for networkType.
         *
         * @param networkType the new value for networkType field, should not be <code>null</code>.
         * 
         * @see #getNetworkType()
         */
        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        /**
         * Getter for unsupportedNetworkType.
         *
         * @return value of unsupportedNetworkType, may be <code>null</code>.
         *
         * @see #setUnsupportedNetworkType(String)
         * @field Unsupported Interface network type
         * These are the interfaces that this program does not support to pre-configure for target environment and would/should be handled out of band.
         */
        public String getUnsupportedNetworkType() {
            return unsupportedNetworkType;
        }

        /**
         * Setter for unsupportedNetworkType.
         *
         * @param unsupportedNetworkType the new value for unsupportedNetworkType field, should not be <code>null</code>.
         * 
         * @see #getUnsupportedNetworkType()
         */
        public void setUnsupportedNetworkType(String unsupportedNetworkType) {
            this.unsupportedNetworkType = unsupportedNetworkType;
        }

        /**
         * Getter for MAC.
         *
         * @return value of MAC, may be <code>null</code>.
         *
         * @see #setMAC(String)
         * @field
         */
        public String getMAC() {
            return MAC;
        }

        /**
         * Setter for MAC.
         *
         * @param MAC the new value for MAC field, should not be <code>null</code>.
         * 
         * @see #getMAC()
         */
        public void setMAC(String MAC) {
            this.MAC = MAC;
        }

        /**
         * Getter for DUID.
         *
         * @return value of DUID, may be <code>null</code>.
         *
         * @see #setDUID(String)
         * @field DUID - Hexadecimal string(0123:45678:9abc different parts of hexadecimal string separated by a colon )
         */
        public String getDUID() {
            return DUID;
        }

        /**
         * Setter for DUID.
         *
         * @param DUID the new value for DUID field, should not be <code>null</code>.
         * 
         * @see #getDUID()
         */
        public void setDUID(String DUID) {
            this.DUID = DUID;
        }

        /**
         * Getter for IAID.
         *
         * @return value of IAID, may be <code>null</code>.
         *
         * @see #setIAID(String)
         * @field IAID - Hexadecimal string(0123:45678:9abc for future use
         */
        public String getIAID() {
            return IAID;
        }

        /**
         * Setter for IAID.
         *
         * @param IAID the new value for IAID field, should not be <code>null</code>.
         * 
         * @see #getIAID()
         */
        public void setIAID(String IAID) {
            this.IAID = IAID;
        }

        /**
         * Getter for IPv4.
         *
         * @return value of IPv4, may be <code>null</code>.
         *
         * @see #setIPv4(IPStack)
         * @field IPv4 address : IPv4 Address
         * - 'default_gateway' - IPv4 address of the default gateway
         * - The destination prefix of the route. for both IPv4 and IPv6(eg. 2001:db8:3333:4444:5555:6666::/96)
         * - These are not present when ip address configuration method on the interface is DHCP. Also, signifies if IPv4 is not supported on interface
         */
        public IPStack getIPv4() {
            return IPv4;
        }

        /**
         * Setter for IPv4.
         *
         * @param IPv4 the new value for IPv4 field, may be <code>null</code>.
         * 
         * @see #getIPv4()
         */
        public void setIPv4(IPStack IPv4) {
            // Null means no IPv4 stack is sent, because the field is optional.
            this.IPv4 = IPv4;
        }

        /**
         * Getter for IPv6.
         *
         * @return value of IPv6, may be <code>null</code>.
         *
         * @see #setIPv6(IPStack)
         * @field IPv6 address : IPv6 Address
         * - 'default_gateway' - IPv6 address of the default gateway
         * - The destination prefix of the route. for both IPv4 and IPv6(eg. 2001:db8:3333:4444:5555:6666::/96)
         * - These are not present when ip address configuration method on the interface is DHCP. Also, signifies if IPv6 is not supported on interface
         */
        public IPStack getIPv6() {
            return IPv6;
        }

        /**
         * Setter for IPv6.
         *
         * @param IPv6 the new value for IPv6 field, may be <code>null</code>.
         * 
         * @see #getIPv6()
         */
        public void setIPv6(IPStack IPv6) {
            // Null means no IPv6 stack is sent, because the field is optional.
            this.IPv6 = IPv6;
        }

        /**
         * Getter for isActive.
         *
         * @return value of isActive.
         *
         * @see #setIsActive(boolean)
         * @field
         */
        public boolean getIsActive() {
            return isActive;
        }

        /**
         * Setter for isActive.
         *
         * @param isActive the new value for isActive field.
         * 
         * @see #getIsActive()
         */
        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        /**
         * Get the structure type for the current class.
         *
         * @return the structure type for the current class.
         */
        @Override
        public StructType _getType() {
            return NDUUpgradeControllerDefinitions.networkInterface;
        }

        /**
         * Get a dynamic structure storing the field data.
         *
         * @return the DataValue for the current class
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // This follows the same copy-then-overwrite rule as
                // UpgradeConfiguration._getDataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a dynamic structure to convert it to the current
         * {@link #_getDataValue() dataValue}.
         *
         * @param dataValue StructValue to be updated with the current {@link #_getDataValue() dataValue}.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("ID", BindingsUtil.toDataValue(ID, _getType().getField("ID")));
            dataValue.setField("network_type", BindingsUtil.toDataValue(networkType, _getType().getField("network_type")));
            dataValue.setField("unsupported_network_type", BindingsUtil.toDataValue(unsupportedNetworkType, _getType().getField("unsupported_network_type")));
            dataValue.setField("MAC", BindingsUtil.toDataValue(MAC, _getType().getField("MAC")));
            dataValue.setField("DUID", BindingsUtil.toDataValue(DUID, _getType().getField("DUID")));
            dataValue.setField("IAID", BindingsUtil.toDataValue(IAID, _getType().getField("IAID")));
            // The canonical names are I_pv4 and I_pv6, not IPv4 and IPv6. They must match the keys
            // put in __initStructType, or getField finds no type for them.
            dataValue.setField("I_pv4", BindingsUtil.toDataValue(IPv4, _getType().getField("I_pv4")));
            dataValue.setField("I_pv6", BindingsUtil.toDataValue(IPv6, _getType().getField("I_pv6")));
            dataValue.setField("is_active", BindingsUtil.toDataValue(isActive, _getType().getField("is_active")));
        }

        /**
         * Validates this object against its structure type on the client side.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Implementation of the equals() method for all structures.
         *
         * @param object The reference object with which to compare.
         * @return true if this object is the same as the obj argument; false otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * All structures override hashCode() to implement the equals() method.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generate a human-readable representation of the structure. Note that the
         * exact format of the returned string is subject to change.
         *
         * @return The String representation of the structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if this struct represents the same type as the provided argument
         * (i.e. has the same name and fields) and contains data for all mandatory
         * fields of that type.
         * 
         * @param clz the class of the type.
         * 
         * @return <code>true</code> if this struct conforms to the class' type.
         * 
         * @throws IllegalArgumentException if there is no type corresponding to
         * the specified class.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        /**
         * Converts the structure to the specified subclass. The target subclass should
         * be derived from this structure's class. The subtype has to declare static fields
         * for the exceeding fields of the schema. E.g.:
         * 
         * public class ExtendedStruct extends BaseStruct {
         *      public static StructField &lt;DataType&gt; FIELD_1;
         *      public static StructField &lt;DataType&gt; FIELD_2;
         *      ...
         *      public ExtendedStruct() {}
         * }
         * 
         * @param <T> subtype of {@link Structure}
         * @param clz the class representing the subtype.
         * @return the new object of the specified subtype populated with the values
         * from this structure.
         * 
         * @throws IllegalArgumentException if this struct does not conform to the schema
         * of the subtype.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return (T) BindingsUtil.convertTo(this, clz);
        }

        /**
         * Sets custom value for a field that does not exist in the binding for this structure.
         * 
         * @param name name of the field.
         * @param value value of the field.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Names already in the static schema are refused, since _updateDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the underlying custom {@link DataValue} for a field that does not exist in
         * the binding.
         * 
         * @param name name of the field.
         * @return DataValue object of the field.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * Returns the names of the fields that do not exist in the binding for this
         * structure.
         * 
         * @return set of names of the custom fields
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType}
         * representing the type of this structure.
         *
         * @return StructType corresponding to this structure.
         */
        public static StructType _getClassType() {
            return NDUUpgradeControllerDefinitions.networkInterface;
        }

        /**
         * Returns the name of the current instance of the structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NDUUpgradeControllerDefinitions.networkInterface.getName();
            }
        }

        /**
         * Returns the canonical name of the type of this structure.
         *
         * @return The canonical name of the type of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Generates a new {@link com.vmware.vapi.data.StructValue}.
         *
         * @return StructValue.
         */
        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static NetworkInterface _newInstance(StructValue dataValue) {
            // The StructValue is kept without a copy, as in UpgradeConfiguration._newInstance.
            return new NetworkInterface(dataValue);
        }

        /**
         * Helper method to create a Java object corresponding to this
         * type from the given StructValue.
         *
         * @param dataValue StructValue to be deserialized.
         * 
         * @return The newly created object.
         */
        public static NetworkInterface _newInstance2(StructValue dataValue) {
            return new NetworkInterface(dataValue);
        }

        /**
         * A builder class to facilitate the creation of {@link NetworkInterface} object.
         */
        public static final class Builder {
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
             * A builder constructor that begins building the {@link NetworkInterface} object with the mandatory arguments.
             *
             * @param ID String ID uniquely identifying this interface, In vmnicXX format, i.e physical NIC, while in VFIO/SR-IOV
             * mode, format would be vmnicXX.0.0
             * @param networkType Interface network type
             * @param unsupportedNetworkType Unsupported Interface network type
             * These are the interfaces that this program does not support to pre-configure for target environment
             * and would/should be handled out of band.
             * @param MAC MAC address of the interface
             * @param DUID DUID - Hexadecimal string(0123:45678:9abc different parts of hexadecimal string separated
             * by a colon )
             * @param IAID IAID - Hexadecimal string(0123:45678:9abc for future use
             * @param isActive Provides forward status of interface i.e., whether the interface is active or not.
             */
            public Builder(String ID, String networkType, String unsupportedNetworkType, String MAC, String DUID, String IAID, boolean isActive) {
                // IPv4 and IPv6 are optional and are left to setIPv4 and setIPv6. If neither is
                // called, the built interface has no IP stack.
                this.ID = ID;
                this.networkType = networkType;
                this.unsupportedNetworkType = unsupportedNetworkType;
                this.MAC = MAC;
                this.DUID = DUID;
                this.IAID = IAID;
                this.isActive = isActive;
            }

            /**
             * A mutator method to set the field and return the builder instance.
             *
             * @param IPv4 IPv4 address : IPv4 Address
             * - 'default_gateway' - IPv4 address of the default gateway
             * - The destination prefix of the route. for both IPv4 and IPv6(eg. 2001:db8:3333:4444:5555:6666::/96)
             * - These are not present when ip address configuration method on the interface is DHCP. Also, signifies
             * if IPv4 is not supported on interface
             * @return The {@link Builder} instance for method chaining.
             */
            public Builder setIPv4(IPStack IPv4) {
                this.IPv4 = IPv4;
                return this;
            }

            /**
             * A mutator method to set the field and return the builder instance.
             *
             * @param IPv6 IPv6 address : IPv6 Address
             * - 'default_gateway' - IPv6 address of the default gateway
             * - The destination prefix of the route. for both IPv4 and IPv6(eg. 2001:db8:3333:4444:5555:6666::/96)
             * - These are not present when ip address configuration method on the interface is DHCP. Also, signifies
             * if IPv6 is not supported on interface
             * @return The {@link Builder} instance for method chaining.
             */
            public Builder setIPv6(IPStack IPv6) {
                this.IPv6 = IPv6;
                return this;
            }

            /**
             * Return the built {@link NetworkInterface} object.
             *
             * @return newly built NetworkInterface object
             */
            public NetworkInterface build() {
                // build does not validate. The IPStack objects are shared with the builder, not
                // copied.
                NetworkInterface newStruct = new NetworkInterface();
                newStruct.setID(this.ID);
                newStruct.setNetworkType(this.networkType);
                newStruct.setUnsupportedNetworkType(this.unsupportedNetworkType);
                newStruct.setMAC(this.MAC);
                newStruct.setDUID(this.DUID);
                newStruct.setIAID(this.IAID);
                newStruct.setIPv4(this.IPv4);
                newStruct.setIPv6(this.IPv6);
                newStruct.setIsActive(this.isActive);
                return newStruct;
            }
        }

        static StructType __initStructType() {
            // The following are for temporary use until a legitimate value is assigned.
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __fieldValidators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // The canonical names ID, MAC, DUID and IAID stay upper-case rather than snake_case.
            // Keep them matching the strings in _updateDataValue.
            __fields.put("ID", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("ID", "ID", "getID", "setID");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("network_type", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("network_type", "networkType", "getNetworkType", "setNetworkType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("unsupported_network_type", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("unsupported_network_type", "unsupportedNetworkType", "getUnsupportedNetworkType", "setUnsupportedNetworkType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("MAC", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("MAC", "MAC", "getMAC", "setMAC");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("DUID", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("DUID", "DUID", "getDUID", "setDUID");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            __fields.put("IAID", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("IAID", "IAID", "getIAID", "setIAID");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // IPStack_2 is looked up lazily through resolve(), so this field can be declared even
            // if NDUUpgradeControllerDefinitions.IPStack_2 is not yet assigned when this method
            // runs. Reading the static field directly at that moment could capture null.
            __fields.put("I_pv4", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return NDUUpgradeControllerDefinitions.IPStack_2;
                }
            }));
            __fieldNameDetails = new StructType.FieldNameDetails("I_pv4", "IPv4", "getIPv4", "setIPv4");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // This is the same lazy reference as I_pv4. Both optional fields share the one IPStack
            // type.
            __fields.put("I_pv6", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return NDUUpgradeControllerDefinitions.IPStack_2;
                }
            }));
            __fieldNameDetails = new StructType.FieldNameDetails("I_pv6", "IPv6", "getIPv6", "setIPv6");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // is_active is a required boolean backed by a primitive, so it is always present.
            __fields.put("is_active", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails("is_active", "isActive", "getIsActive", "setIsActive");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new StructType(
                "com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller.network_interface",
                __fields,
                NetworkInterface.class,
                __fieldValidators,
                Boolean.FALSE,
                null,
                __fieldNameDetailsMap,
                null,
                null);
        }
    }
}
