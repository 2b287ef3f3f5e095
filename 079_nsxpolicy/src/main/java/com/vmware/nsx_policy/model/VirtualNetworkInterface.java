/*
 * Holds one network interface record as typed Java fields and converts it to and from the generic
 * struct form used by the vAPI bindings. The twenty typed fields sit next to an optional bag of
 * dynamic fields. _getDataValue starts from a copy of that bag, or from an empty struct, and then
 * writes every typed field on top of it. Equality, hashing, printing, validation and conversion
 * all hand this object or its built struct to BindingsUtil or the StructType. The Builder fills a
 * fresh instance field by field. __initStructType describes each field's wire key, value type and
 * accessor names, and those keys must match the ones written in _updateDataValue.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;

/**
 * A VirtualNetworkInterface is a network interface connected to a VM.
 * 
 */
public final class VirtualNetworkInterface implements Serializable, StaticStructure {

    /**
     * Indicates the virtual network interface's parent VM is a Edge VM.
     * 
     */
    public final static String OWNER_VM_TYPE_EDGE = "EDGE";

    /**
     * Indicates the virtual network interface's parent VM is a Service VM.
     * 
     */
    public final static String OWNER_VM_TYPE_SERVICE = "SERVICE";

    /**
     * Indicates the virtual network interface's parent VM is a Regular VM.
     * 
     */
    public final static String OWNER_VM_TYPE_REGULAR = "REGULAR";

    /**
     * Fixed at 1 for Java serialization; changing it makes instances serialized with the old value
     * unreadable by the new class.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Each typed field below maps to one wire key in _updateDataValue and __initStructType, for
     * example displayName to "display_name" and lastSyncTime to "_last_sync_time"; all are
     * declared optional there, so null is a valid value meaning the field is absent.
     */
    private java.util.List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Boxed Long so it can be null; on the wire it is described as an IntegerType, so only whole
     * numbers are carried.
     */
    private Long lastSyncTime;
    private String description;
    private String displayName;
    private String resourceType;
    private java.util.List<DiscoveredResourceScope> scope;
    private java.util.List<Tag> tags;
    private String deviceKey;
    private String deviceName;
    private String externalId;
    private String hostId;
    private java.util.List<IpAddressInfo> ipAddressInfo;
    private String lportAttachmentId;
    private String macAddress;
    private String ownerVmId;
    /**
     * Nothing in this class checks the value against OWNER_VM_TYPE_EDGE, OWNER_VM_TYPE_SERVICE or
     * OWNER_VM_TYPE_REGULAR; any string, or null, is stored and written to "owner_vm_type" as
     * given.
     */
    private String ownerVmType;
    /**
     * Boxed Boolean so three states exist: true, false and null for unset.
     */
    private Boolean uptv2Enabled;
    private String vmLocalIdOnHost;

    /**
     * Dynamic fields of this structure.
     * 
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves every typed field null and the dynamic field bag null, so a later _getDataValue
     * starts from a new empty struct rather than a copy.
     */
    public VirtualNetworkInterface() {
    }

    /**
     * Creates an instance holding the given dynamic fields.
     * 
     * @param dynamicFields Contains the set of dynamic fields of this structure.
     * 
     */
    protected VirtualNetworkInterface(StructValue dynamicFields) {
        // Only keeps the reference; the typed fields are not filled from dynamicFields here, so
        // after _newInstance every getter returns null until its setter is called, while the given
        // struct's entries still appear in _getDataValue and toString.
        this.__dynamicStructureFields = dynamicFields;
    }

    /**
     * Getter for links.
     */
    public java.util.List<ResourceLink> getLinks() {
        // Returns the stored list object itself, so a caller that adds to it changes this instance
        // and any other object holding the same list.
        return links;
    }

    /**
     * Setter for links.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        // Stores the caller's list reference without copying, so later changes the caller makes to
        // that list show up in this instance's data value.
        this.links = links;
    }

    /**
     * Getter for schema.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Setter for schema.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Getter for self.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Setter for self.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Getter for lastSyncTime.
     */
    public Long getLastSyncTime() {
        // Null means the value was never set; a number is passed through unchanged to
        // "_last_sync_time".
        return lastSyncTime;
    }

    /**
     * Setter for lastSyncTime.
     */
    public void setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    /**
     * Getter for description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for displayName.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Setter for displayName.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getter for resourceType.
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Setter for resourceType.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Getter for scope.
     */
    public java.util.List<DiscoveredResourceScope> getScope() {
        return scope;
    }

    /**
     * Setter for scope.
     */
    public void setScope(java.util.List<DiscoveredResourceScope> scope) {
        this.scope = scope;
    }

    /**
     * Getter for tags.
     */
    public java.util.List<Tag> getTags() {
        return tags;
    }

    /**
     * Setter for tags.
     */
    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Getter for deviceKey.
     */
    public String getDeviceKey() {
        return deviceKey;
    }

    /**
     * Setter for deviceKey.
     */
    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    /**
     * Getter for deviceName.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Setter for deviceName.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Getter for externalId.
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Setter for externalId.
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Getter for hostId.
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Setter for hostId.
     */
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    /**
     * Getter for ipAddressInfo.
     */
    public java.util.List<IpAddressInfo> getIpAddressInfo() {
        return ipAddressInfo;
    }

    /**
     * Setter for ipAddressInfo.
     */
    public void setIpAddressInfo(java.util.List<IpAddressInfo> ipAddressInfo) {
        this.ipAddressInfo = ipAddressInfo;
    }

    /**
     * Getter for lportAttachmentId.
     */
    public String getLportAttachmentId() {
        return lportAttachmentId;
    }

    /**
     * Setter for lportAttachmentId.
     */
    public void setLportAttachmentId(String lportAttachmentId) {
        this.lportAttachmentId = lportAttachmentId;
    }

    /**
     * Getter for macAddress.
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Setter for macAddress.
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Getter for ownerVmId.
     */
    public String getOwnerVmId() {
        return ownerVmId;
    }

    /**
     * Setter for ownerVmId.
     */
    public void setOwnerVmId(String ownerVmId) {
        this.ownerVmId = ownerVmId;
    }

    /**
     * Getter for ownerVmType.
     */
    public String getOwnerVmType() {
        // Returns whatever string was last set, which may be one of the three OWNER_VM_TYPE
        // constants or any other text.
        return ownerVmType;
    }

    /**
     * Setter for ownerVmType.
     */
    public void setOwnerVmType(String ownerVmType) {
        // Accepts any string; compare against the OWNER_VM_TYPE constants yourself if only those
        // three values are wanted.
        this.ownerVmType = ownerVmType;
    }

    /**
     * Getter for uptv2Enabled.
     */
    public Boolean getUptv2Enabled() {
        return uptv2Enabled;
    }

    /**
     * Setter for uptv2Enabled.
     */
    public void setUptv2Enabled(Boolean uptv2Enabled) {
        this.uptv2Enabled = uptv2Enabled;
    }

    /**
     * Getter for vmLocalIdOnHost.
     */
    public String getVmLocalIdOnHost() {
        return vmLocalIdOnHost;
    }

    /**
     * Setter for vmLocalIdOnHost.
     */
    public void setVmLocalIdOnHost(String vmLocalIdOnHost) {
        this.vmLocalIdOnHost = vmLocalIdOnHost;
    }

    /**
     * Every field conversion in _updateDataValue and the static-name check in _setDynamicField
     * look up field types through this shared StructType, so a key missing from it affects all of
     * those paths.
     */
    public StructType _getType() {
        return StructDefinitions.virtualNetworkInterface;
    }

    /**
     * Builds a new struct each call; the result is not cached, so callers such as _validate and
     * _hasTypeNameOf pay for a full conversion of all twenty fields every time.
     */
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (__dynamicStructureFields!= null) {
            // A copy is taken so that writing the typed fields into it does not alter the stored
            // dynamic bag; without it, each call would permanently push the current typed values
            // into __dynamicStructureFields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the struct starts empty and is named by
            // _getCanonicalTypeName.
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written after the dynamic ones, so a key present in both ends up with
        // the typed value: if the constructor received a struct holding "mac_address" = "a" and
        // macAddress is null, the result carries the converted null, not "a".
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the {@link StructValue} with the value

     * @param dataValue The {@link StructValue} that needs to be updated
     * 
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Writes all twenty keys on every call, nulls included, each converted with the type
        // registered under the same key; the string key must match the __initStructType key
        // exactly, because it is also the lookup key passed to getField.
        dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self")   , TypeConverterImpl.getZonedDateTimeInstance()));
        // The Long is converted with the IntegerType declared for "_last_sync_time"; keep both
        // sides numeric if the field type is changed.
        dataValue.setField("_last_sync_time", BindingsUtil.toDataValue(lastSyncTime, _getType().getField("_last_sync_time")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("scope", BindingsUtil.toDataValue(scope, _getType().getField("scope")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("device_key", BindingsUtil.toDataValue(deviceKey, _getType().getField("device_key")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("device_name", BindingsUtil.toDataValue(deviceName, _getType().getField("device_name")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("external_id", BindingsUtil.toDataValue(externalId, _getType().getField("external_id")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("host_id", BindingsUtil.toDataValue(hostId, _getType().getField("host_id")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ip_address_info", BindingsUtil.toDataValue(ipAddressInfo, _getType().getField("ip_address_info")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("lport_attachment_id", BindingsUtil.toDataValue(lportAttachmentId, _getType().getField("lport_attachment_id")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("mac_address", BindingsUtil.toDataValue(macAddress, _getType().getField("mac_address")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_vm_id", BindingsUtil.toDataValue(ownerVmId, _getType().getField("owner_vm_id")   , TypeConverterImpl.getZonedDateTimeInstance()));
        // Written as a plain optional string; no enum check happens at this point.
        dataValue.setField("owner_vm_type", BindingsUtil.toDataValue(ownerVmType, _getType().getField("owner_vm_type")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("uptv2_enabled", BindingsUtil.toDataValue(uptv2Enabled, _getType().getField("uptv2_enabled")   , TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("vm_local_id_on_host", BindingsUtil.toDataValue(vmLocalIdOnHost, _getType().getField("vm_local_id_on_host")   , TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this structure against its type.
     * 
     */
    public void _validate() {
        // Validates the freshly built struct, so both typed and dynamic entries are checked;
        // nothing is stored, and any validation failure thrown by validate reaches the caller
        // unchanged.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Comparison is delegated entirely to BindingsUtil, so this class adds no field-by-field
        // logic of its own.
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        // Also delegated to BindingsUtil, alongside equals; if one of the two is replaced, replace
        // the other in the same way so equal objects keep equal hash codes.
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic bag along with this object, so entries added through _setDynamicField
        // or given to the constructor show up in the printed form.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(
            Class<? extends Structure> structClass) {
        // Builds the full data value first, so the check sees the struct name from a copied
        // dynamic bag when one exists, and the canonical type name otherwise.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
    }

    public <T extends Structure> T _convertTo(Class<T> structClass) {
        // The cast to T is unchecked; because of erasure, a wrong result type fails with a
        // ClassCastException where the caller uses the returned value, not inside this method.
        return (T) BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds or replaces one extra entry that the typed model does not declare; for example
     * "custom_key" is accepted, while "mac_address" throws because it is one of the static field
     * names.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue dynamicFieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        // The bag is created lazily on the first dynamic field, so an instance that never gets one
        // keeps a null bag and _getDynamicFieldNames returns an empty set.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, dynamicFieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Both checks are needed: a null bag means no dynamic fields at all, and getField is only
        // reached for a name that is present.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            // Thrown for any name not in the bag, including a static name such as "host_id" whose
            // value lives in the typed field instead.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns the shared immutable empty set when no bag exists, so callers must not try
            // to add to the result.
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The corresponding {@link com.vmware.vapi.bindings.type.StructType} instance.
     * 
     */
    public static StructType _getClassType() {
        // Static twin of _getType, usable without an instance; both return the same
        // StructDefinitions entry.
        return StructDefinitions.virtualNetworkInterface;
    }

    /**
     * @return The name of the dynamic {@link com.vmware.vapi.data.StructValue} if present,
     *    otherwise the canonical type name.
     * 
     */
    public String _getCanonicalName() {
        // The two names can differ: an instance built by _newInstance from a struct with another
        // name reports that struct's name here, while a Builder-made instance reports the type
        // name.
        if (this.__dynamicStructureFields!= null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.virtualNetworkInterface.getName();
        }
    }

    /**
     * @return The {@link com.vmware.vapi.data.StructValue} type name of this structure.
     * 
     */
    public static String _getCanonicalTypeName() {
        // Used by createEmptyStructValue, so every empty struct this class makes carries the
        // StructType's name.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Produces a struct with a name but no entries; callers then fill it through setField.
        return new StructValue(_getCanonicalTypeName());
    }

     /**
     * Creates an instance backed by the given struct value.
     * 
     */
    static public VirtualNetworkInterface _newInstance(StructValue val) {
        // Wraps the given struct as the dynamic bag through the protected constructor; see that
        // constructor for how the typed fields are left.
        return new VirtualNetworkInterface(val);
    }

    /**
     * Creates an instance backed by the given struct value.
     * 
     */
    static public VirtualNetworkInterface _newInstance2(StructValue val) {
        // Behaves exactly like _newInstance; both simply call the protected constructor.
        return new VirtualNetworkInterface(val);
    }

    /**
     * Builder class for {@link VirtualNetworkInterface}.
     * 
     */
    public static final class Builder {
        /**
         * Holds values until build; these fields are never read or cleared by build, so one
         * Builder can produce several instances with the same values.
         */
        private java.util.List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private Long lastSyncTime;
        private String description;
        private String displayName;
        private String resourceType;
        private java.util.List<DiscoveredResourceScope> scope;
        private java.util.List<Tag> tags;
        private String deviceKey;
        private String deviceName;
        private String externalId;
        private String hostId;
        private java.util.List<IpAddressInfo> ipAddressInfo;
        private String lportAttachmentId;
        private String macAddress;
        private String ownerVmId;
        private String ownerVmType;
        private Boolean uptv2Enabled;
        private String vmLocalIdOnHost;

        /**
         * All builder values start null, so an immediate build gives an instance equal in fields
         * to one from the no-arg constructor.
         */
        public Builder() {
        }

        /**
         * Setter for links
         *
         * @param links field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setLinks(java.util.List<ResourceLink> links) {
            // Each builder setter stores the reference and returns this, allowing chained calls;
            // lists are not copied here or in build.
            this.links = links;
            return this;
        }

        /**
         * Setter for schema
         *
         * @param schema field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Setter for self
         *
         * @param self field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Setter for lastSyncTime
         *
         * @param lastSyncTime field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setLastSyncTime(Long lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            return this;
        }

        /**
         * Setter for description
         *
         * @param description field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Setter for displayName
         *
         * @param displayName field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Setter for resourceType
         *
         * @param resourceType field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Setter for scope
         *
         * @param scope field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setScope(java.util.List<DiscoveredResourceScope> scope) {
            this.scope = scope;
            return this;
        }

        /**
         * Setter for tags
         *
         * @param tags field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setTags(java.util.List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Setter for deviceKey
         *
         * @param deviceKey field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setDeviceKey(String deviceKey) {
            this.deviceKey = deviceKey;
            return this;
        }

        /**
         * Setter for deviceName
         *
         * @param deviceName field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Setter for externalId
         *
         * @param externalId field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        /**
         * Setter for hostId
         *
         * @param hostId field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setHostId(String hostId) {
            this.hostId = hostId;
            return this;
        }

        /**
         * Setter for ipAddressInfo
         *
         * @param ipAddressInfo field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setIpAddressInfo(java.util.List<IpAddressInfo> ipAddressInfo) {
            this.ipAddressInfo = ipAddressInfo;
            return this;
        }

        /**
         * Setter for lportAttachmentId
         *
         * @param lportAttachmentId field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setLportAttachmentId(String lportAttachmentId) {
            this.lportAttachmentId = lportAttachmentId;
            return this;
        }

        /**
         * Setter for macAddress
         *
         * @param macAddress field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Setter for ownerVmId
         *
         * @param ownerVmId field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setOwnerVmId(String ownerVmId) {
            this.ownerVmId = ownerVmId;
            return this;
        }

        /**
         * Setter for ownerVmType
         *
         * @param ownerVmType field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setOwnerVmType(String ownerVmType) {
            this.ownerVmType = ownerVmType;
            return this;
        }

        /**
         * Setter for uptv2Enabled
         *
         * @param uptv2Enabled field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setUptv2Enabled(Boolean uptv2Enabled) {
            this.uptv2Enabled = uptv2Enabled;
            return this;
        }

        /**
         * Setter for vmLocalIdOnHost
         *
         * @param vmLocalIdOnHost field value. Optional field.
         * @return {@link Builder} instance.
         *
         */
        public Builder setVmLocalIdOnHost(String vmLocalIdOnHost) {
            this.vmLocalIdOnHost = vmLocalIdOnHost;
            return this;
        }

        /**
         * @return {@link VirtualNetworkInterface} instance.
         */
        public VirtualNetworkInterface build() {
            // Creates a new instance on every call with a null dynamic bag; two builds from the
            // same Builder share the same list objects, so changing one instance's tags list is
            // seen by the other.
            final VirtualNetworkInterface res = new VirtualNetworkInterface();
            // Each value is handed to the matching instance setter; the order of these calls does
            // not matter because no setter reads another field.
            res.setLinks(links);
            res.setSchema(schema);
            res.setSelf(self);
            res.setLastSyncTime(lastSyncTime);
            res.setDescription(description);
            res.setDisplayName(displayName);
            res.setResourceType(resourceType);
            res.setScope(scope);
            res.setTags(tags);
            res.setDeviceKey(deviceKey);
            res.setDeviceName(deviceName);
            res.setExternalId(externalId);
            res.setHostId(hostId);
            res.setIpAddressInfo(ipAddressInfo);
            res.setLportAttachmentId(lportAttachmentId);
            res.setMacAddress(macAddress);
            res.setOwnerVmId(ownerVmId);
            res.setOwnerVmType(ownerVmType);
            res.setUptv2Enabled(uptv2Enabled);
            res.setVmLocalIdOnHost(vmLocalIdOnHost);
            // The returned instance is not validated; call _validate on it to check it against its
            // type.
            return res;
        }
    }

    /**
     * Builds the type description once per call: a map from wire key to value type, plus a map
     * from wire key to Java field and accessor names, both filled in the same key order as
     * _updateDataValue writes them.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // LinkedHashMap keeps insertion order, so field order in the type follows the order of the
        // put calls below.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by canonical wire name, so a duplicate key would silently replace the earlier
        // entry.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetail = null;
        // Stays null: this type is given no constraint validators, so validation covers only the
        // field types.
        java.util.List<ConstraintValidator> validators = null;

        // The list element type is a TypeReference whose resolve method reads StructDefinitions
        // only when called, so the referenced struct need not exist while this map is being built.
        fields.put("_links",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.resourceLink;
                            }
                        })
                )
        );
        // The four strings tie the wire key "_links" to the Java field name and its getter and
        // setter names; renaming an accessor without changing the matching string here breaks that
        // mapping.
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_schema",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // A single optional struct, not a list; resolve again defers reading
        // StructDefinitions.selfResourceLink until it is called.
        fields.put("_self",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.selfResourceLink;
                            }
                        }
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // IntegerType here is what the Long lastSyncTime field is converted with in
        // _updateDataValue.
        fields.put("_last_sync_time",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.IntegerType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_sync_time", "lastSyncTime", "getLastSyncTime", "setLastSyncTime");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("description",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("display_name",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("resource_type",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Same lazy-reference pattern as "_links", with element type discoveredResourceScope.
        fields.put("scope",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.discoveredResourceScope;
                            }
                        })
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("scope", "scope", "getScope", "setScope");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("tags",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.tag;
                            }
                        })
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("device_key",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("device_key", "deviceKey", "getDeviceKey", "setDeviceKey");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("device_name",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("external_id",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("external_id", "externalId", "getExternalId", "setExternalId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("host_id",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("host_id", "hostId", "getHostId", "setHostId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // List of ipAddressInfo structs, referenced lazily like the other nested list fields.
        fields.put("ip_address_info",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return StructDefinitions.ipAddressInfo;
                            }
                        })
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ip_address_info", "ipAddressInfo", "getIpAddressInfo", "setIpAddressInfo");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("lport_attachment_id",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("lport_attachment_id", "lportAttachmentId", "getLportAttachmentId", "setLportAttachmentId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("mac_address",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("owner_vm_id",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_vm_id", "ownerVmId", "getOwnerVmId", "setOwnerVmId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Declared as a plain optional string, so the type itself accepts values other than the
        // three OWNER_VM_TYPE constants.
        fields.put("owner_vm_type",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_vm_type", "ownerVmType", "getOwnerVmType", "setOwnerVmType");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // BooleanType pairs with the boxed Boolean field, keeping null available for an absent
        // value.
        fields.put("uptv2_enabled",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.BooleanType()
                )
        );
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("uptv2_enabled", "uptv2Enabled", "getUptv2Enabled", "setUptv2Enabled");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("vm_local_id_on_host",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                )
        );
        // The last of twenty entries; the key count here matches the twenty setField calls in
        // _updateDataValue, so adding a field means adding it in both places and in the Builder.
        fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vm_local_id_on_host", "vmLocalIdOnHost", "getVmLocalIdOnHost", "setVmLocalIdOnHost");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Combines the type name, the ordered field map, this class, the null validator list and
        // the name-detail map into one StructType; the class argument links the description back
        // to VirtualNetworkInterface.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.virtual_network_interface", fields, VirtualNetworkInterface.class, validators, false, null, fieldNameDetails, null, null);
    }
}
