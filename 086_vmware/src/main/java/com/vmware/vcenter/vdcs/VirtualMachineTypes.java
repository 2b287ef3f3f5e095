/*
 * Defines the two value structures used by the virtual machine API: storage mappings (a profile id
 * plus per-disk profiles) and network mappings (per-NIC networks). Each one keeps its declared
 * fields in Java fields, and keeps any extra, undeclared ("dynamic") fields in a StructValue that
 * the instance holds. _getDataValue makes a copy of that StructValue and writes the declared
 * fields into the copy, and that combined value is what validation sends out. Equality, hashing,
 * string output and conversion go to BindingsUtil. Instances come from the no-argument
 * constructor, from a Builder, or from _newInstance, which wraps an existing StructValue.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Holds the nested structure classes together with the resource type name they share.
 */
public interface VirtualMachineTypes {
    /**
     * Interface constants are implicitly public static final.
     */
    String RESOURCE_TYPE = "VirtualMachine";
    
    /**
     * Storage policies for the virtual machine and its configuration and disks.
     */
    public final static class StorageMappings
            implements Serializable, StaticStructure {
        /**
         * Fixed serial version for Java serialization of the structure.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The policy that is used to store the virtual machine files that do not
         * belong to a specific virtual disk (configuration files, snapshots, etc.).
         * 
         * @see #getStorageProfileId()
         * @see #setStorageProfileId(String)
         */
        private String storageProfileId;
        /**
         * The storage profiles that will be used to store the virtual disks.
         * 
         * @see #getDiskStorageProfiles()
         * @see #setDiskStorageProfiles(Map)
         */
        private Map<String, String> diskStorageProfiles;
        
        /**
         * Constructs StorageMappings with default values.
         */
        public StorageMappings() {
            // Starts with an empty StructValue named after the storageMappings type, so
            // _getCanonicalName matches the type name.
            this(createEmptyStructValue());
        }
        /**
         * Construct StorageMappings from the provided {@link StructValue}.
         * @param __dynamicStructureFields for holding field values.
         * @exception IllegalArgumentException if the {@code __dynamicStructureFields} is
         *     {@code null}.
         */
        protected StorageMappings(StructValue __dynamicStructureFields) {
            // Null is rejected with IllegalArgumentException, so every other method can use
            // __dynamicStructureFields without a null check.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        public String getStorageProfileId() {
            // Returns the stored reference. Declared fields are never read back from
            // __dynamicStructureFields.
            return storageProfileId;
        }
        
        public void setStorageProfileId(String storageProfileId) {
            this.storageProfileId = storageProfileId;
        }
        
        public Map<String, String> getDiskStorageProfiles() {
            return diskStorageProfiles;
        }
        
        public void setDiskStorageProfiles(Map<String, String> diskStorageProfiles) {
            // The map is stored as given, so later changes to it show up in the next
            // _getDataValue.
            this.diskStorageProfiles = diskStorageProfiles;
        }
        
        public StructType _getType() {
            return VirtualMachineDefinitions.storageMappings;
        }
        
        public StructValue _getDataValue() {
            // Working on a copy keeps the setField calls in _updateDataValue out of the held
            // dynamic struct, so repeated calls do not change the instance.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Converts each declared field using the type from the struct definition and writes it
         * under its wire name, "storage_profile_id" and "disk_storage_profiles". This overwrites
         * any dynamic field with the same name.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                "storage_profile_id",
                BindingsUtil.toDataValue(
                    this.storageProfileId,
                    _getType().getField("storage_profile_id")));
            structValue.setField(
                "disk_storage_profiles",
                BindingsUtil.toDataValue(
                    this.diskStorageProfiles,
                    _getType().getField("disk_storage_profiles")));
        }
        
        public void _validate() {
            // Validates the combined value of declared and dynamic fields, not the Java fields
            // alone.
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
            // The held dynamic struct is passed in as well, so extra fields can show up in the
            // text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
        }
        
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return BindingsUtil.convertTo(this, cls);
        }
        
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names of declared fields are refused; for example, setting "storage_profile_id" here
            // throws BindingsException, because _updateDataValue would silently replace that value
            // anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            // Returns the names in the held struct; the declared Java fields are not added to this
            // set.
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * Every field is optional here; anything not set stays null in the built object.
         */
        public final static class Builder {
            private String storageProfileId;
            private Map<String, String> diskStorageProfiles;
            
            public Builder setStorageProfileId(String storageProfileId) {
                this.storageProfileId = storageProfileId;
                return this;
            }
            
            public Builder setDiskStorageProfiles(Map<String, String> diskStorageProfiles) {
                this.diskStorageProfiles = diskStorageProfiles;
                return this;
            }
            
            public StorageMappings build() {
                // Goes through the public constructor, so the result holds a fresh, empty dynamic
                // struct.
                StorageMappings result = new StorageMappings();
                result.setStorageProfileId(storageProfileId);
                result.setDiskStorageProfiles(diskStorageProfiles);
                return result;
            }
        }
        
        public static StructType _getClassType() {
            // Static form of _getType, usable without an instance.
            return VirtualMachineDefinitions.storageMappings;
        }
        
        public String _getCanonicalName() {
            // Read from the held struct, so for an instance made by _newInstance it is that
            // struct's name, not necessarily the type name.
            return __dynamicStructureFields.getName();
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        public static StorageMappings _newInstance(
        StructValue structValue) {
            // Keeps the given StructValue as the dynamic-field store; the Java fields start null.
            return new StorageMappings(structValue);
        }
        
        /*
         * Stores struct field values
         */
        protected final StructValue __dynamicStructureFields;
        
        private static StructValue createEmptyStructValue() {
            // The struct name comes from the type definition; no fields are set.
            return new StructValue(VirtualMachineDefinitions.storageMappings.getName());
        }
        
    }
    /**
     * Network mappings for the virtual machine.
     */
    public final static class NetworkMappings
            implements Serializable, StaticStructure {
        /**
         * Fixed serial version for Java serialization of the structure.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The networks that will be used for the virtual machine NICs.
         * 
         * @see #getNicNetworkMappings()
         * @see #setNicNetworkMappings(Map)
         */
        private Map<String, String> nicNetworkMappings;
        
        /**
         * Constructs NetworkMappings with default values.
         */
        public NetworkMappings() {
            // Starts with an empty StructValue named after the networkMappings type.
            this(createEmptyStructValue());
        }
        /**
         * Construct NetworkMappings from the provided {@link StructValue}.
         * @param __dynamicStructureFields for holding field values.
         * @exception IllegalArgumentException if the {@code __dynamicStructureFields} is
         *     {@code null}.
         */
        protected NetworkMappings(StructValue __dynamicStructureFields) {
            // Null is rejected with IllegalArgumentException, so later methods can use the struct
            // without a check.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        public Map<String, String> getNicNetworkMappings() {
            return nicNetworkMappings;
        }
        
        public void setNicNetworkMappings(Map<String, String> nicNetworkMappings) {
            // The map is stored by reference; later changes to it are visible in _getDataValue.
            this.nicNetworkMappings = nicNetworkMappings;
        }
        
        public StructType _getType() {
            return VirtualMachineDefinitions.networkMappings;
        }
        
        public StructValue _getDataValue() {
            // Copying before the update leaves the held dynamic struct unchanged across calls.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Writes the one declared field under "nic_network_mappings", replacing any dynamic entry
         * with that name.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                "nic_network_mappings",
                BindingsUtil.toDataValue(
                    this.nicNetworkMappings,
                    _getType().getField("nic_network_mappings")));
        }
        
        public void _validate() {
            // Validates the copy that has the NIC mappings written in.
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
        
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
        }
        
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return BindingsUtil.convertTo(this, cls);
        }
        
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "nic_network_mappings" is refused here with BindingsException; every other name is
            // stored as a dynamic field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // An unknown name throws BindingsException instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * Unlike the storage builder, this one takes the NIC mapping in its constructor and has no
         * setter for it.
         */
        public final static class Builder {
            private Map<String, String> nicNetworkMappings;
            
            public Builder(Map<String, String> nicNetworkMappings) {
                this.nicNetworkMappings = nicNetworkMappings;
            }
            
            public NetworkMappings build() {
                // The result gets a new empty dynamic struct; only the NIC mappings field is
                // filled in.
                NetworkMappings result = new NetworkMappings();
                result.setNicNetworkMappings(nicNetworkMappings);
                return result;
            }
        }
        
        public static StructType _getClassType() {
            // Static counterpart of _getType.
            return VirtualMachineDefinitions.networkMappings;
        }
        
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        public static NetworkMappings _newInstance(
        StructValue structValue) {
            // Wraps the StructValue as given; nicNetworkMappings stays null until it is set.
            return new NetworkMappings(structValue);
        }
        
        /*
         * Stores struct field values
         */
        protected final StructValue __dynamicStructureFields;
        
        private static StructValue createEmptyStructValue() {
            // Creates an empty struct named after the networkMappings type.
            return new StructValue(VirtualMachineDefinitions.networkMappings.getName());
        }
        
    }
}
