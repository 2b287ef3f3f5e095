package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * VpcSubnetPortProfileBindingMap holds the profile paths (IP discovery, MAC
 * discovery, QoS, security and spoof guard) bound to a VPC subnet port,
 * together with the common policy resource fields.
 */
public final class VpcSubnetPortProfileBindingMap implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Setters and the builder store lists by reference. A caller's later changes to a passed list
     * show through this object and through its next data value.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private Long revision;
    private Long createTime;
    private String createUser;
    private Long lastModifiedTime;
    private String lastModifiedUser;
    private String protection;
    private Boolean systemOwned;
    private String description;
    private String displayName;
    private String id;
    private String resourceType;
    private List<Tag> tags;
    private String originSiteId;
    private String ownerId;
    private String parentPath;
    private String path;
    private String realizationId;
    private String relativePath;
    private String remotePath;
    private String uniqueId;
    /**
     * Elements may be any Structure. Only validation requires each one to carry the fields of
     * childPolicyConfigResource.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private String ipDiscoveryProfilePath;
    private String macDiscoveryProfilePath;
    private String qosProfilePath;
    private String securityProfilePath;
    private String spoofGuardProfilePath;
    /**
     * Holds fields outside the static set. It is null until a dynamic field is set or a struct
     * value is wrapped by the protected constructor.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public VpcSubnetPortProfileBindingMap() {
    }


    /**
     * Creates a VpcSubnetPortProfileBindingMap with the
     * supplied dynamic field value.
     *
     * @param __dynamicStructureFields struct value wrapped by this instance
     */
    protected VpcSubnetPortProfileBindingMap(
            StructValue __dynamicStructureFields) {
        // Stored without copying, so later changes to the passed struct value show through this
        // instance's dynamic fields and data value.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Get the 'links' field.
     *
     * @return property value
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Set the 'links' field.
     *
     * @param links property value
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Get the 'schema' field.
     *
     * @return property value
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Set the 'schema' field.
     *
     * @param schema property value
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Get the 'self' field.
     *
     * @return property value
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Set the 'self' field.
     *
     * @param self property value
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Get the 'revision' field.
     *
     * @return property value
     */
    public Long getRevision() {
        return revision;
    }

    /**
     * Set the 'revision' field.
     *
     * @param revision property value
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Get the 'createTime' field.
     *
     * @return property value
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Set the 'createTime' field.
     *
     * @param createTime property value
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Get the 'createUser' field.
     *
     * @return property value
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Set the 'createUser' field.
     *
     * @param createUser property value
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Get the 'lastModifiedTime' field.
     *
     * @return property value
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Set the 'lastModifiedTime' field.
     *
     * @param lastModifiedTime property value
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Get the 'lastModifiedUser' field.
     *
     * @return property value
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * Set the 'lastModifiedUser' field.
     *
     * @param lastModifiedUser property value
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Get the 'protection' field.
     *
     * @return property value
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Set the 'protection' field.
     *
     * @param protection property value
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Get the 'systemOwned' field.
     *
     * @return property value
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Set the 'systemOwned' field.
     *
     * @param systemOwned property value
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Get the 'description' field.
     *
     * @return property value
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the 'description' field.
     *
     * @param description property value
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the 'displayName' field.
     *
     * @return property value
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Set the 'displayName' field.
     *
     * @param displayName property value
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Get the 'id' field.
     *
     * @return property value
     */
    public String getId() {
        return id;
    }

    /**
     * Set the 'id' field.
     *
     * @param id property value
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the 'resourceType' field.
     *
     * @return property value
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Set the 'resourceType' field.
     *
     * @param resourceType property value
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Get the 'tags' field.
     *
     * @return property value
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Set the 'tags' field.
     *
     * @param tags property value
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Get the 'originSiteId' field.
     *
     * @return property value
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * Set the 'originSiteId' field.
     *
     * @param originSiteId property value
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Get the 'ownerId' field.
     *
     * @return property value
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Set the 'ownerId' field.
     *
     * @param ownerId property value
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Get the 'parentPath' field.
     *
     * @return property value
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Set the 'parentPath' field.
     *
     * @param parentPath property value
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Get the 'path' field.
     *
     * @return property value
     */
    public String getPath() {
        return path;
    }

    /**
     * Set the 'path' field.
     *
     * @param path property value
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get the 'realizationId' field.
     *
     * @return property value
     */
    public String getRealizationId() {
        return realizationId;
    }

    /**
     * Set the 'realizationId' field.
     *
     * @param realizationId property value
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Get the 'relativePath' field.
     *
     * @return property value
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * Set the 'relativePath' field.
     *
     * @param relativePath property value
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Get the 'remotePath' field.
     *
     * @return property value
     */
    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Set the 'remotePath' field.
     *
     * @param remotePath property value
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Get the 'uniqueId' field.
     *
     * @return property value
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Set the 'uniqueId' field.
     *
     * @param uniqueId property value
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Get the 'children' field.
     *
     * @return property value
     */
    public List<Structure> getChildren() {
        return children;
    }

    /**
     * Set the 'children' field.
     *
     * @param children property value
     */
    public void setChildren(List<Structure> children) {
        this.children = children;
    }

    /**
     * Get the 'markedForDelete' field.
     *
     * @return property value
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    /**
     * Set the 'markedForDelete' field.
     *
     * @param markedForDelete property value
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Get the 'overridden' field.
     *
     * @return property value
     */
    public Boolean getOverridden() {
        return overridden;
    }

    /**
     * Set the 'overridden' field.
     *
     * @param overridden property value
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Get the 'ipDiscoveryProfilePath' field.
     *
     * @return property value
     */
    public String getIpDiscoveryProfilePath() {
        return ipDiscoveryProfilePath;
    }

    /**
     * Set the 'ipDiscoveryProfilePath' field.
     *
     * @param ipDiscoveryProfilePath property value
     */
    public void setIpDiscoveryProfilePath(String ipDiscoveryProfilePath) {
        this.ipDiscoveryProfilePath = ipDiscoveryProfilePath;
    }

    /**
     * Get the 'macDiscoveryProfilePath' field.
     *
     * @return property value
     */
    public String getMacDiscoveryProfilePath() {
        return macDiscoveryProfilePath;
    }

    /**
     * Set the 'macDiscoveryProfilePath' field.
     *
     * @param macDiscoveryProfilePath property value
     */
    public void setMacDiscoveryProfilePath(String macDiscoveryProfilePath) {
        this.macDiscoveryProfilePath = macDiscoveryProfilePath;
    }

    /**
     * Get the 'qosProfilePath' field.
     *
     * @return property value
     */
    public String getQosProfilePath() {
        return qosProfilePath;
    }

    /**
     * Set the 'qosProfilePath' field.
     *
     * @param qosProfilePath property value
     */
    public void setQosProfilePath(String qosProfilePath) {
        this.qosProfilePath = qosProfilePath;
    }

    /**
     * Get the 'securityProfilePath' field.
     *
     * @return property value
     */
    public String getSecurityProfilePath() {
        return securityProfilePath;
    }

    /**
     * Set the 'securityProfilePath' field.
     *
     * @param securityProfilePath property value
     */
    public void setSecurityProfilePath(String securityProfilePath) {
        this.securityProfilePath = securityProfilePath;
    }

    /**
     * Get the 'spoofGuardProfilePath' field.
     *
     * @return property value
     */
    public String getSpoofGuardProfilePath() {
        return spoofGuardProfilePath;
    }

    /**
     * Set the 'spoofGuardProfilePath' field.
     *
     * @param spoofGuardProfilePath property value
     */
    public void setSpoofGuardProfilePath(String spoofGuardProfilePath) {
        this.spoofGuardProfilePath = spoofGuardProfilePath;
    }

    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        return StructDefinitions.vpcSubnetPortProfileBindingMap;
    }

    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
        StructValue dataValue;

        // Start from a copy of the dynamic fields, if there are any.
        if (__dynamicStructureFields != null) {
            // Static fields are then written into the copy, not the held value, so
            // __dynamicStructureFields stays as it was. Top-level edits a caller makes to the
            // returned value also do not reach this instance.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy. Where a name exists in both, the Java field's
        // value replaces the wrapped entry. A null Java field is still written under its name, not
        // skipped.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes the static fields of this structure into the given struct value.
     *
     * @param dataValue struct value to fill
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key here must equal the wire name registered in __initStructType, since its type is
        // fetched with _getType().getField under the same string. Renaming only one side breaks
        // conversion of that field.
        dataValue.setField("_links",
                BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema",
                BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self",
                BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision",
                BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time",
                BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user",
                BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time",
                BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user",
                BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection",
                BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned",
                BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description",
                BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name",
                BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id",
                BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type",
                BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags",
                BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id",
                BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id",
                BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path",
                BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path",
                BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id",
                BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path",
                BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path",
                BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id",
                BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("children",
                BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete",
                BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden",
                BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ip_discovery_profile_path",
                BindingsUtil.toDataValue(ipDiscoveryProfilePath, _getType().getField("ip_discovery_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("mac_discovery_profile_path",
                BindingsUtil.toDataValue(macDiscoveryProfilePath, _getType().getField("mac_discovery_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("qos_profile_path",
                BindingsUtil.toDataValue(qosProfilePath, _getType().getField("qos_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("security_profile_path",
                BindingsUtil.toDataValue(securityProfilePath, _getType().getField("security_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("spoof_guard_profile_path",
                BindingsUtil.toDataValue(spoofGuardProfilePath, _getType().getField("spoof_guard_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // A fresh data value is built on each call, so validation sees the current Java fields
        // plus any dynamic fields. Every field is declared optional, so a null field by itself
        // does not fail here.
        _getType().validate(_getDataValue());
    }

    /**
     * @return true if this object is equal to the input object according to the
     *              rules of {@link com.vmware.vapi.bindings.Structure#equals}
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return hash code of this object
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return a string representation of this
     *              object with field names included
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // The data value is rebuilt on each call, so the check sees the name of the wrapped value
        // when there is one, otherwise this type's name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T  _convertTo(Class<T> clazz) {
        // The cast is unchecked. If the converted object is not a T, the ClassCastException
        // surfaces at the caller's assignment, not here.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String name, DataValue value) {
        // Static names are refused because _getDataValue writes static fields last. A dynamic
        // value with the same name would be silently replaced there.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure contains static field with name " + name);
        }
        // The holder is created lazily and named with this type's canonical name. A plain or
        // builder-made instance carries no dynamic fields until this call.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String name) {
        // An absent name throws rather than returning null, also when no dynamic field was ever
        // set.
        if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        // A null holder means no dynamic fields, and an empty set is returned rather than null.
        // Otherwise the wrapped value's own name set is returned. For an instance made by
        // _newInstance, that set may also list static names.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing
     * the definition of this structure class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.vpcSubnetPortProfileBindingMap;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        // An instance wrapping a struct value reports that value's name, which need not equal this
        // class's type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.vpcSubnetPortProfileBindingMap.getName();
        }
    }

    /**
     * @return the canonical name of this structure's type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Used both for a data value with no dynamic fields and for the lazily created dynamic holder,
     * so both carry this type's canonical name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @param structValue the underlying {@link StructValue} that will be wrapped
     * by the new {@link VpcSubnetPortProfileBindingMap}.
     */
    public static VpcSubnetPortProfileBindingMap _newInstance(StructValue structValue) {
        // Wraps structValue by reference and leaves every static Java field unset. Getters on the
        // result return null until a setter is called.
        return new VpcSubnetPortProfileBindingMap(structValue);
    }

    /**
     * Wraps the given struct value in a new instance.
     * 
     * @param structValue wrapper of the structure corresponding to this class.
     * @return the wrapper
     */
    public static VpcSubnetPortProfileBindingMap _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance; both call the wrapping constructor with no copy.
        return new VpcSubnetPortProfileBindingMap(structValue);
    }


    /**
     * Builder class for VpcSubnetPortProfileBindingMap instances.
     */
    public final static class Builder {

        /**
         * The builder mirrors only the static fields, so an instance it builds starts with no
         * dynamic fields.
         */
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private Long revision;
        private Long createTime;
        private String createUser;
        private Long lastModifiedTime;
        private String lastModifiedUser;
        private String protection;
        private Boolean systemOwned;
        private String description;
        private String displayName;
        private String id;
        private String resourceType;
        private List<Tag> tags;
        private String originSiteId;
        private String ownerId;
        private String parentPath;
        private String path;
        private String realizationId;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private List<Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private String ipDiscoveryProfilePath;
        private String macDiscoveryProfilePath;
        private String qosProfilePath;
        private String securityProfilePath;
        private String spoofGuardProfilePath;

        /**
         * Set the 'links' field.
         *
         * @param links property value
         * @return builder object
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Set the 'schema' field.
         *
         * @param schema property value
         * @return builder object
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set the 'self' field.
         *
         * @param self property value
         * @return builder object
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set the 'revision' field.
         *
         * @param revision property value
         * @return builder object
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Set the 'createTime' field.
         *
         * @param createTime property value
         * @return builder object
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Set the 'createUser' field.
         *
         * @param createUser property value
         * @return builder object
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Set the 'lastModifiedTime' field.
         *
         * @param lastModifiedTime property value
         * @return builder object
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Set the 'lastModifiedUser' field.
         *
         * @param lastModifiedUser property value
         * @return builder object
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Set the 'protection' field.
         *
         * @param protection property value
         * @return builder object
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Set the 'systemOwned' field.
         *
         * @param systemOwned property value
         * @return builder object
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Set the 'description' field.
         *
         * @param description property value
         * @return builder object
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Set the 'displayName' field.
         *
         * @param displayName property value
         * @return builder object
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Set the 'id' field.
         *
         * @param id property value
         * @return builder object
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set the 'resourceType' field.
         *
         * @param resourceType property value
         * @return builder object
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Set the 'tags' field.
         *
         * @param tags property value
         * @return builder object
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Set the 'originSiteId' field.
         *
         * @param originSiteId property value
         * @return builder object
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Set the 'ownerId' field.
         *
         * @param ownerId property value
         * @return builder object
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Set the 'parentPath' field.
         *
         * @param parentPath property value
         * @return builder object
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Set the 'path' field.
         *
         * @param path property value
         * @return builder object
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Set the 'realizationId' field.
         *
         * @param realizationId property value
         * @return builder object
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Set the 'relativePath' field.
         *
         * @param relativePath property value
         * @return builder object
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Set the 'remotePath' field.
         *
         * @param remotePath property value
         * @return builder object
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Set the 'uniqueId' field.
         *
         * @param uniqueId property value
         * @return builder object
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Set the 'children' field.
         *
         * @param children property value
         * @return builder object
         */
        public Builder setChildren(List<Structure> children) {
            this.children = children;
            return this;
        }

        /**
         * Set the 'markedForDelete' field.
         *
         * @param markedForDelete property value
         * @return builder object
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Set the 'overridden' field.
         *
         * @param overridden property value
         * @return builder object
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * Set the 'ipDiscoveryProfilePath' field.
         *
         * @param ipDiscoveryProfilePath property value
         * @return builder object
         */
        public Builder setIpDiscoveryProfilePath(String ipDiscoveryProfilePath) {
            this.ipDiscoveryProfilePath = ipDiscoveryProfilePath;
            return this;
        }

        /**
         * Set the 'macDiscoveryProfilePath' field.
         *
         * @param macDiscoveryProfilePath property value
         * @return builder object
         */
        public Builder setMacDiscoveryProfilePath(String macDiscoveryProfilePath) {
            this.macDiscoveryProfilePath = macDiscoveryProfilePath;
            return this;
        }

        /**
         * Set the 'qosProfilePath' field.
         *
         * @param qosProfilePath property value
         * @return builder object
         */
        public Builder setQosProfilePath(String qosProfilePath) {
            this.qosProfilePath = qosProfilePath;
            return this;
        }

        /**
         * Set the 'securityProfilePath' field.
         *
         * @param securityProfilePath property value
         * @return builder object
         */
        public Builder setSecurityProfilePath(String securityProfilePath) {
            this.securityProfilePath = securityProfilePath;
            return this;
        }

        /**
         * Set the 'spoofGuardProfilePath' field.
         *
         * @param spoofGuardProfilePath property value
         * @return builder object
         */
        public Builder setSpoofGuardProfilePath(String spoofGuardProfilePath) {
            this.spoofGuardProfilePath = spoofGuardProfilePath;
            return this;
        }

        public Builder() {
        }

        /**
         * Builds a new VpcSubnetPortProfileBindingMap instance.
         *
         * @return new instance
         */
        public VpcSubnetPortProfileBindingMap build() {
            // Each call makes a new instance, so one builder can produce several. List fields are
            // handed over by reference, so those instances share the same list objects with the
            // builder.
            VpcSubnetPortProfileBindingMap result = new VpcSubnetPortProfileBindingMap();
            result.setLinks(links);
            result.setSchema(schema);
            result.setSelf(self);
            result.setRevision(revision);
            result.setCreateTime(createTime);
            result.setCreateUser(createUser);
            result.setLastModifiedTime(lastModifiedTime);
            result.setLastModifiedUser(lastModifiedUser);
            result.setProtection(protection);
            result.setSystemOwned(systemOwned);
            result.setDescription(description);
            result.setDisplayName(displayName);
            result.setId(id);
            result.setResourceType(resourceType);
            result.setTags(tags);
            result.setOriginSiteId(originSiteId);
            result.setOwnerId(ownerId);
            result.setParentPath(parentPath);
            result.setPath(path);
            result.setRealizationId(realizationId);
            result.setRelativePath(relativePath);
            result.setRemotePath(remotePath);
            result.setUniqueId(uniqueId);
            result.setChildren(children);
            result.setMarkedForDelete(markedForDelete);
            result.setOverridden(overridden);
            result.setIpDiscoveryProfilePath(ipDiscoveryProfilePath);
            result.setMacDiscoveryProfilePath(macDiscoveryProfilePath);
            result.setQosProfilePath(qosProfilePath);
            result.setSecurityProfilePath(securityProfilePath);
            result.setSpoofGuardProfilePath(spoofGuardProfilePath);
            return result;
        }
    }

    /**
     * Builds the type description of this structure.
     *
     * @return A newly created StructType instance describing the fields
     *         in this class and their types
     */
    static StructType __initStructType() {
        // Null means this type declares no struct-level constraint validators.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in the order they are put here, which follows the declaration
        // order of the class.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by wire name and mapping it to the Java property, getter and setter names. Those
        // strings must match the accessors declared in this class.
        Map<String, StructType.FieldNameDetails> __fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails fieldNameDetails = null;

        // Every field in this type is wrapped in OptionalType, so none is required on the wire.
        fields.put("_links", 
                new OptionalType(
                    new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.resourceLink;
                        }
                    })));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_links",
                        "links",
                        "getLinks",
                        "setLinks");
        // HashMap.put replaces on a repeated key, so a duplicated wire name would silently drop
        // the earlier entry here and in fields.
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_schema",
                        "schema",
                        "getSchema",
                        "setSchema");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_self", 
                new OptionalType(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.selfResourceLink;
                        }
                    }));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_self",
                        "self",
                        "getSelf",
                        "setSelf");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_revision",
                        "revision",
                        "getRevision",
                        "setRevision");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_create_time",
                        "createTime",
                        "getCreateTime",
                        "setCreateTime");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_create_user",
                        "createUser",
                        "getCreateUser",
                        "setCreateUser");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_last_modified_time",
                        "lastModifiedTime",
                        "getLastModifiedTime",
                        "setLastModifiedTime");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_last_modified_user",
                        "lastModifiedUser",
                        "getLastModifiedUser",
                        "setLastModifiedUser");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_protection",
                        "protection",
                        "getProtection",
                        "setProtection");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "_system_owned",
                        "systemOwned",
                        "getSystemOwned",
                        "setSystemOwned");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "description",
                        "description",
                        "getDescription",
                        "setDescription");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "display_name",
                        "displayName",
                        "getDisplayName",
                        "setDisplayName");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "id",
                        "id",
                        "getId",
                        "setId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "resource_type",
                        "resourceType",
                        "getResourceType",
                        "setResourceType");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("tags", 
                new OptionalType(
                    new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.tag;
                        }
                    })));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "tags",
                        "tags",
                        "getTags",
                        "setTags");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("origin_site_id", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "origin_site_id",
                        "originSiteId",
                        "getOriginSiteId",
                        "setOriginSiteId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("owner_id", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "owner_id",
                        "ownerId",
                        "getOwnerId",
                        "setOwnerId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("parent_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "parent_path",
                        "parentPath",
                        "getParentPath",
                        "setParentPath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "path",
                        "path",
                        "getPath",
                        "setPath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("realization_id", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "realization_id",
                        "realizationId",
                        "getRealizationId",
                        "setRealizationId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("relative_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "relative_path",
                        "relativePath",
                        "getRelativePath",
                        "setRelativePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("remote_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "remote_path",
                        "remotePath",
                        "getRemotePath",
                        "setRemotePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "unique_id",
                        "uniqueId",
                        "getUniqueId",
                        "setUniqueId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        // Each element is a dynamic struct checked by HasFieldsOfValidator against
        // childPolicyConfigResource. A struct of another type is accepted as long as it carries
        // those fields.
        fields.put("children", new OptionalType(
                new ListType(
                        new DynamicStructType(
                                Arrays.<ConstraintValidator>asList(
                                        new HasFieldsOfValidator(
                                                new TypeReference<StructType>() {
                                                    public StructType resolve() {
                                                        return StructDefinitions.childPolicyConfigResource;
                                                    };
                                                })
                                ))
                )
        ));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "children",
                        "children",
                        "getChildren",
                        "setChildren");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "marked_for_delete",
                        "markedForDelete",
                        "getMarkedForDelete",
                        "setMarkedForDelete");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("overridden", new OptionalType(new BooleanType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "overridden",
                        "overridden",
                        "getOverridden",
                        "setOverridden");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("ip_discovery_profile_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "ip_discovery_profile_path",
                        "ipDiscoveryProfilePath",
                        "getIpDiscoveryProfilePath",
                        "setIpDiscoveryProfilePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("mac_discovery_profile_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "mac_discovery_profile_path",
                        "macDiscoveryProfilePath",
                        "getMacDiscoveryProfilePath",
                        "setMacDiscoveryProfilePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("qos_profile_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "qos_profile_path",
                        "qosProfilePath",
                        "getQosProfilePath",
                        "setQosProfilePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("security_profile_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "security_profile_path",
                        "securityProfilePath",
                        "getSecurityProfilePath",
                        "setSecurityProfilePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("spoof_guard_profile_path", new OptionalType(new StringType()));
        fieldNameDetails =
                new StructType.FieldNameDetails(
                        "spoof_guard_profile_path",
                        "spoofGuardProfilePath",
                        "getSpoofGuardProfilePath",
                        "setSpoofGuardProfilePath");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);

        // This name is what _getCanonicalTypeName and createEmptyStructValue return. Changing it
        // changes the name on every struct value this class creates from scratch.
        return new StructType("com.vmware.nsx_policy.model.vpc_subnet_port_profile_binding_map",
                fields,
                VpcSubnetPortProfileBindingMap.class,
                validators,
                false,
                null,
                __fieldNameDetails,
                null,
                null);
    }
}
