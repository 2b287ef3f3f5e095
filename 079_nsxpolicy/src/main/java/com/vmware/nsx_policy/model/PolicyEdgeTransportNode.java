package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;

import java.util.List;

/**
 * This is the binding for the policy_edge_transport_node struct: 37 static fields with getters and
 * setters, a Builder, and a store for dynamic fields. Each field is declared in four places that
 * must stay in step: the field list, _updateDataValue, the Builder with build(), and
 * __initStructType.
 */
public final class PolicyEdgeTransportNode implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure  {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * These are the expected values for deploymentType. Neither the setters nor the type
     * definition check them.
     */
    public static final String DEPLOYMENT_TYPE_VIRTUAL_MACHINE = "VIRTUAL_MACHINE";
    public static final String DEPLOYMENT_TYPE_PHYSICAL_MACHINE = "PHYSICAL_MACHINE";
    public static final String DEPLOYMENT_TYPE_UNKNOWN = "UNKNOWN";
    
    
    /**
     * These are the expected values for formFactor. As with deploymentType, nothing in this class
     * checks them.
     */
    public static final String FORM_FACTOR_SMALL = "SMALL";
    public static final String FORM_FACTOR_MEDIUM = "MEDIUM";
    public static final String FORM_FACTOR_LARGE = "LARGE";
    public static final String FORM_FACTOR_XLARGE = "XLARGE";
    
    
    /**
     * These are the expected values for nodeType. They are not checked by the setter or the type
     * definition.
     */
    public static final String NODE_TYPE_EDGE_NODE = "EDGE_NODE";
    public static final String NODE_TYPE_VIRTUAL_NETWORK_APPLIANCE = "VIRTUAL_NETWORK_APPLIANCE";
    
    

    /**
     * The first ten fields, links through systemOwned, travel under underscore-prefixed wire names
     * such as _links and _system_owned. That mapping is kept in _updateDataValue and
     * __initStructType.
     */
    private java.util.List<com.vmware.nsx_policy.model.ResourceLink> links;
    private String schema;
    private com.vmware.nsx_policy.model.SelfResourceLink self;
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
    private java.util.List<com.vmware.nsx_policy.model.Tag> tags;
    private String originSiteId;
    private String ownerId;
    private String parentPath;
    private String path;
    private String realizationId;
    private String relativePath;
    private String remotePath;
    private String uniqueId;

    /**
     * This is declared as generic Structure. The element type is fixed only by the validator in
     * __initStructType.
     */
    private java.util.List<com.vmware.vapi.bindings.Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private java.util.List<com.vmware.nsx_policy.model.KeyValuePair> advancedConfiguration;
    private PolicyVmApplianceConfig applianceConfig;
    private PolicyEdgeTransportNodeCredential credentials;

    /**
     * <i>optional</i>: true
     * possible values are:
     * <ul>
     *     <li>{@link #DEPLOYMENT_TYPE_VIRTUAL_MACHINE}
     *     <li>{@link #DEPLOYMENT_TYPE_PHYSICAL_MACHINE}
     *     <li>{@link #DEPLOYMENT_TYPE_UNKNOWN}
     * </ul>
     */
    private String deploymentType;
    private String failureDomainPath;

    /**
     * <i>optional</i>: true
     * possible values are:
     * <ul>
     *     <li>{@link #FORM_FACTOR_SMALL}
     *     <li>{@link #FORM_FACTOR_MEDIUM}
     *     <li>{@link #FORM_FACTOR_LARGE}
     *     <li>{@link #FORM_FACTOR_XLARGE}
     * </ul>
     */
    private String formFactor;
    private String hostname;
    private PolicyEdgeTransportManagementInterface managementInterface;

    /**
     * <i>optional</i>: true
     * possible values are:
     * <ul>
     *     <li>{@link #NODE_TYPE_EDGE_NODE}
     *     <li>{@link #NODE_TYPE_VIRTUAL_NETWORK_APPLIANCE}
     * </ul>
     */
    private String nodeType;
    private PolicyEdgeTransportNodeSwitchSpec switchSpec;
    /**
     * This is declared as generic Structure. Its expected shape comes only from the validator in
     * __initStructType.
     */
    private com.vmware.vapi.bindings.Structure vmDeploymentConfig;
    /**
     * This holds fields that have no static counterpart or, after construction from a raw
     * StructValue, the whole struct. It is null until either happens, and every reader in this
     * class checks for null first.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Use the Builder to build instances of this class.
     * 
     * @see Builder
     */
    public PolicyEdgeTransportNode() {
    }


    /**
     * @return The value of the field {@code links}.
     */
    public java.util.List<ResourceLink> getLinks() {
        // The stored list itself is returned. Changes made through it show in this instance and in
        // later calls to _getDataValue.
        return this.links;
    }

    /**
     * @param links New value of the field {@code links}.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        // The caller's list is stored as given, so the caller and this instance share it.
        this.links = links;
    }

    /**
     * @return The value of the field {@code schema}.
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * @param schema New value of the field {@code schema}.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return The value of the field {@code self}.
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * @param self New value of the field {@code self}.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return The value of the field {@code revision}.
     */
    public Long getRevision() {
        return this.revision;
    }

    /**
     * @param revision New value of the field {@code revision}.
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * @return The value of the field {@code createTime}.
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    /**
     * @param createTime New value of the field {@code createTime}.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * @return The value of the field {@code createUser}.
     */
    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * @param createUser New value of the field {@code createUser}.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * @return The value of the field {@code lastModifiedTime}.
     */
    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    /**
     * @param lastModifiedTime New value of the field {@code lastModifiedTime}.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * @return The value of the field {@code lastModifiedUser}.
     */
    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }

    /**
     * @param lastModifiedUser New value of the field {@code lastModifiedUser}.
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * @return The value of the field {@code protection}.
     */
    public String getProtection() {
        return this.protection;
    }

    /**
     * @param protection New value of the field {@code protection}.
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * @return The value of the field {@code systemOwned}.
     */
    public Boolean getSystemOwned() {
        return this.systemOwned;
    }

    /**
     * @param systemOwned New value of the field {@code systemOwned}.
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * @return The value of the field {@code description}.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @param description New value of the field {@code description}.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The value of the field {@code displayName}.
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * @param displayName New value of the field {@code displayName}.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return The value of the field {@code id}.
     */
    public String getId() {
        return this.id;
    }

    /**
     * @param id New value of the field {@code id}.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The value of the field {@code resourceType}.
     */
    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * @param resourceType New value of the field {@code resourceType}.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * @return The value of the field {@code tags}.
     */
    public java.util.List<Tag> getTags() {
        return this.tags;
    }

    /**
     * @param tags New value of the field {@code tags}.
     */
    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * @return The value of the field {@code originSiteId}.
     */
    public String getOriginSiteId() {
        return this.originSiteId;
    }

    /**
     * @param originSiteId New value of the field {@code originSiteId}.
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * @return The value of the field {@code ownerId}.
     */
    public String getOwnerId() {
        return this.ownerId;
    }

    /**
     * @param ownerId New value of the field {@code ownerId}.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @return The value of the field {@code parentPath}.
     */
    public String getParentPath() {
        return this.parentPath;
    }

    /**
     * @param parentPath New value of the field {@code parentPath}.
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * @return The value of the field {@code path}.
     */
    public String getPath() {
        return this.path;
    }

    /**
     * @param path New value of the field {@code path}.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @return The value of the field {@code realizationId}.
     */
    public String getRealizationId() {
        return this.realizationId;
    }

    /**
     * @param realizationId New value of the field {@code realizationId}.
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * @return The value of the field {@code relativePath}.
     */
    public String getRelativePath() {
        return this.relativePath;
    }

    /**
     * @param relativePath New value of the field {@code relativePath}.
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * @return The value of the field {@code remotePath}.
     */
    public String getRemotePath() {
        return this.remotePath;
    }

    /**
     * @param remotePath New value of the field {@code remotePath}.
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * @return The value of the field {@code uniqueId}.
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * @param uniqueId New value of the field {@code uniqueId}.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * @return The value of the field {@code children}.
     */
    public java.util.List<com.vmware.vapi.bindings.Structure> getChildren() {
        return this.children;
    }

    /**
     * @param children New value of the field {@code children}.
     */
    public void setChildren(java.util.List<com.vmware.vapi.bindings.Structure> children) {
        this.children = children;
    }

    /**
     * @return The value of the field {@code markedForDelete}.
     */
    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    /**
     * @param markedForDelete New value of the field {@code markedForDelete}.
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * @return The value of the field {@code overridden}.
     */
    public Boolean getOverridden() {
        return this.overridden;
    }

    /**
     * @param overridden New value of the field {@code overridden}.
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * @return The value of the field {@code advancedConfiguration}.
     */
    public java.util.List<KeyValuePair> getAdvancedConfiguration() {
        return this.advancedConfiguration;
    }

    /**
     * @param advancedConfiguration New value of the field {@code advancedConfiguration}.
     */
    public void setAdvancedConfiguration(java.util.List<KeyValuePair> advancedConfiguration) {
        this.advancedConfiguration = advancedConfiguration;
    }

    /**
     * @return The value of the field {@code applianceConfig}.
     */
    public PolicyVmApplianceConfig getApplianceConfig() {
        return this.applianceConfig;
    }

    /**
     * @param applianceConfig New value of the field {@code applianceConfig}.
     */
    public void setApplianceConfig(PolicyVmApplianceConfig applianceConfig) {
        this.applianceConfig = applianceConfig;
    }

    /**
     * @return The value of the field {@code credentials}.
     */
    public PolicyEdgeTransportNodeCredential getCredentials() {
        return this.credentials;
    }

    /**
     * @param credentials New value of the field {@code credentials}.
     */
    public void setCredentials(PolicyEdgeTransportNodeCredential credentials) {
        this.credentials = credentials;
    }

    /**
     * @return The value of the field {@code deploymentType}.
     */
    public String getDeploymentType() {
        return this.deploymentType;
    }

    /**
     * @param deploymentType New value of the field {@code deploymentType}.
     */
    public void setDeploymentType(String deploymentType) {
        this.deploymentType = deploymentType;
    }

    /**
     * @return The value of the field {@code failureDomainPath}.
     */
    public String getFailureDomainPath() {
        return this.failureDomainPath;
    }

    /**
     * @param failureDomainPath New value of the field {@code failureDomainPath}.
     */
    public void setFailureDomainPath(String failureDomainPath) {
        this.failureDomainPath = failureDomainPath;
    }

    /**
     * @return The value of the field {@code formFactor}.
     */
    public String getFormFactor() {
        return this.formFactor;
    }

    /**
     * @param formFactor New value of the field {@code formFactor}.
     */
    public void setFormFactor(String formFactor) {
        this.formFactor = formFactor;
    }

    /**
     * @return The value of the field {@code hostname}.
     */
    public String getHostname() {
        return this.hostname;
    }

    /**
     * @param hostname New value of the field {@code hostname}.
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * @return The value of the field {@code managementInterface}.
     */
    public PolicyEdgeTransportManagementInterface getManagementInterface() {
        return this.managementInterface;
    }

    /**
     * @param managementInterface New value of the field {@code managementInterface}.
     */
    public void setManagementInterface(PolicyEdgeTransportManagementInterface managementInterface) {
        this.managementInterface = managementInterface;
    }

    /**
     * @return The value of the field {@code nodeType}.
     */
    public String getNodeType() {
        return this.nodeType;
    }

    /**
     * @param nodeType New value of the field {@code nodeType}.
     */
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * @return The value of the field {@code switchSpec}.
     */
    public PolicyEdgeTransportNodeSwitchSpec getSwitchSpec() {
        return this.switchSpec;
    }

    /**
     * @param switchSpec New value of the field {@code switchSpec}.
     */
    public void setSwitchSpec(PolicyEdgeTransportNodeSwitchSpec switchSpec) {
        this.switchSpec = switchSpec;
    }

    /**
     * @return The value of the field {@code vmDeploymentConfig}.
     */
    public com.vmware.vapi.bindings.Structure getVmDeploymentConfig() {
        return this.vmDeploymentConfig;
    }

    /**
     * @param vmDeploymentConfig New value of the field {@code vmDeploymentConfig}.
     */
    public void setVmDeploymentConfig(com.vmware.vapi.bindings.Structure vmDeploymentConfig) {
        this.vmDeploymentConfig = vmDeploymentConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This always returns the static definition, even when the canonical name comes from a raw
        // struct value with a different name.
        return StructDefinitions.policyEdgeTransportNode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Entries held as dynamic fields are carried into the result. _updateDataValue then writes
        // every static field after them, so a static field always replaces a dynamic entry of the
        // same name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs on both branches, so setField is called for all 37 static fields on every
        // call, including fields that are still null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes the static fields of this structure into {@code structValue}.
     */
    protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
        // Each key passed to setField must match a key put into fields in __initStructType,
        // because _getType().getField looks the type up by that same wire name. Wire names differ
        // from the Java names: the first ten carry a leading underscore (for example "_links"),
        // and the rest are snake_case (for example "display_name"). A new field must be added
        // here, in __initStructType, in the Builder and in build().
        structValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(revision, _getType().getField("_revision"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(protection, _getType().getField("_protection"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tags, _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("origin_site_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("owner_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("parent_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(path, _getType().getField("path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("realization_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("relative_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("remote_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("unique_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("children", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(children, _getType().getField("children"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("overridden", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("advanced_configuration", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(advancedConfiguration, _getType().getField("advanced_configuration"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("appliance_config", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(applianceConfig, _getType().getField("appliance_config"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("credentials", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(credentials, _getType().getField("credentials"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("deployment_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(deploymentType, _getType().getField("deployment_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("failure_domain_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(failureDomainPath, _getType().getField("failure_domain_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("form_factor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(formFactor, _getType().getField("form_factor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("hostname", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(hostname, _getType().getField("hostname"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("management_interface", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(managementInterface, _getType().getField("management_interface"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("node_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(nodeType, _getType().getField("node_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("switch_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(switchSpec, _getType().getField("switch_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("vm_deployment_config", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vmDeploymentConfig, _getType().getField("vm_deployment_config"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validation runs on the full data value, so dynamic fields are included. The constraints
        // on children and vm_deployment_config are checked here, not when those fields are set.
        // Each call builds a fresh data value.
        _getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode are both delegated to BindingsUtil. If one of them changes, the
        // other must stay consistent with it for hash-based collections.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Determine whether this structure instance has the type name specified by {@code clazz}.
     *
     * @param clazz Structure type.
     * @return {@code true} if this object matches the type defined by {@code clazz}.
     */
    public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // The full data value, dynamic fields included, is built on every call.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Hint about the return type to convert this structure instance to.
     * <p>
     * The caller can use this method to get a most specific structure type, defined by
     * {@code clazz}, implemented by this  class. The structure type {@code clazz} needs to
     * be derived from the type returned by the {@link com.vmware.vapi.bindings.Structure#_getType()}.
     *
     * @param clazz Structure type.
     * @return A non-null instance of specified {@code clazz} type.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> clazz) {
        // The cast to T is unchecked. A mismatch between clazz and the object that is returned
        // would surface only where the caller uses the result.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set a dynamic field
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Static field names are refused because _getDataValue writes the static fields last and
        // would replace the dynamic entry anyway. Only the declared names are checked, so any
        // other name is accepted.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        // The store is created lazily on first use and named with the canonical type name. As a
        // result, _getCanonicalName gives the same answer for a built instance whether or not any
        // dynamic field was set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Get a dynamic field
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // This throws instead of returning null, both when no dynamic field was ever set and when
        // the name is absent. Callers that are unsure should consult _getDynamicFieldNames first.
        // On an instance made from a raw struct value, static-named entries are found here too,
        // because the whole struct is the store.
        if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    /**
     * Get names of dynamic fields
     *
     * @return set of names of dynamic fields
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // With no store yet, an empty set is returned instead of null.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} of this structure.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // This is the static counterpart of _getType. It is also the source of the name that
        // createEmptyStructValue uses through _getCanonicalTypeName.
        return StructDefinitions.policyEdgeTransportNode;
    }

    /**
     * @return the canonical name of this structure type.
     */
    public String _getCanonicalName() {
        // After construction from a raw struct value, this is that value's own name, which need
        // not equal this type's name. Otherwise it is the name of the static definition.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.policyEdgeTransportNode.getName();
        }
    }

    /**
     * @return the canonical name of this structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * The empty struct is named with the canonical type name, the same name _getCanonicalName
     * falls back to.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * @param structValue {@link com.vmware.vapi.data.StructValue} to be used for creating a instance of
     *         this structure.
     * @return instance created from the raw {@link com.vmware.vapi.data.StructValue} passed.
     */
    public static PolicyEdgeTransportNode _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // The result keeps the raw struct value as its dynamic-field store and leaves every static
        // field null.
        return new PolicyEdgeTransportNode(structValue);
    }

    /**
     * @param structValue {@link com.vmware.vapi.data.StructValue} to be used for creating a instance of
     *         this structure.
     * @return instance created from the raw {@link com.vmware.vapi.data.StructValue} passed.
     */
    public static PolicyEdgeTransportNode _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        // This does the same as _newInstance through the same protected constructor.
        return new PolicyEdgeTransportNode(structValue);
    }

    /**
     * Internal protected constructor which should be used only for construction of
     * VapiStruct instances. This constructor should not be used for anything else.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} to be used for creating a instance of
     *         this structure.
     */
    protected PolicyEdgeTransportNode(com.vmware.vapi.data.StructValue structValue) {
        // Only the raw struct value is kept. Every static field stays null, so the getters on an
        // instance made here return null even when structValue carries those fields. The whole
        // struct, static-named entries included, becomes the dynamic-field store, and its name is
        // what _getCanonicalName then returns.
        this.__dynamicStructureFields = structValue;
    }

    /**
     * Builder class to construct instances of the top level class
     * {@link PolicyEdgeTransportNode}.
     */
    public static final class Builder  {

        private java.util.List<ResourceLink> links;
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
        private java.util.List<Tag> tags;
        private String originSiteId;
        private String ownerId;
        private String parentPath;
        private String path;
        private String realizationId;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private java.util.List<com.vmware.vapi.bindings.Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private java.util.List<KeyValuePair> advancedConfiguration;
        private PolicyVmApplianceConfig applianceConfig;
        private PolicyEdgeTransportNodeCredential credentials;
        private String deploymentType;
        private String failureDomainPath;
        private String formFactor;
        private String hostname;
        private PolicyEdgeTransportManagementInterface managementInterface;
        private String nodeType;
        private PolicyEdgeTransportNodeSwitchSpec switchSpec;
        private com.vmware.vapi.bindings.Structure vmDeploymentConfig;


        /**
         * Default constructor for Builder class
         */
        public Builder() {
        }


        /**
         * Set value for links
         */
        public Builder setLinks(List<ResourceLink> links) {
            // The reference is stored as given. build() passes it on unchanged.
            this.links = links;
            return this;

        }

        /**
         * Set value for schema
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;

        }

        /**
         * Set value for self
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;

        }

        /**
         * Set value for revision
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;

        }

        /**
         * Set value for createTime
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;

        }

        /**
         * Set value for createUser
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;

        }

        /**
         * Set value for lastModifiedTime
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;

        }

        /**
         * Set value for lastModifiedUser
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;

        }

        /**
         * Set value for protection
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;

        }

        /**
         * Set value for systemOwned
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;

        }

        /**
         * Set value for description
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;

        }

        /**
         * Set value for displayName
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;

        }

        /**
         * Set value for id
         */
        public Builder setId(String id) {
            this.id = id;
            return this;

        }

        /**
         * Set value for resourceType
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;

        }

        /**
         * Set value for tags
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;

        }

        /**
         * Set value for originSiteId
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;

        }

        /**
         * Set value for ownerId
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;

        }

        /**
         * Set value for parentPath
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;

        }

        /**
         * Set value for path
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;

        }

        /**
         * Set value for realizationId
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;

        }

        /**
         * Set value for relativePath
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;

        }

        /**
         * Set value for remotePath
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;

        }

        /**
         * Set value for uniqueId
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;

        }

        /**
         * Set value for children
         */
        public Builder setChildren(List<com.vmware.vapi.bindings.Structure> children) {
            this.children = children;
            return this;

        }

        /**
         * Set value for markedForDelete
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;

        }

        /**
         * Set value for overridden
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;

        }

        /**
         * Set value for advancedConfiguration
         */
        public Builder setAdvancedConfiguration(List<KeyValuePair> advancedConfiguration) {
            this.advancedConfiguration = advancedConfiguration;
            return this;

        }

        /**
         * Set value for applianceConfig
         */
        public Builder setApplianceConfig(PolicyVmApplianceConfig applianceConfig) {
            this.applianceConfig = applianceConfig;
            return this;

        }

        /**
         * Set value for credentials
         */
        public Builder setCredentials(PolicyEdgeTransportNodeCredential credentials) {
            this.credentials = credentials;
            return this;

        }

        /**
         * Set value for deploymentType
         */
        public Builder setDeploymentType(String deploymentType) {
            this.deploymentType = deploymentType;
            return this;

        }

        /**
         * Set value for failureDomainPath
         */
        public Builder setFailureDomainPath(String failureDomainPath) {
            this.failureDomainPath = failureDomainPath;
            return this;

        }

        /**
         * Set value for formFactor
         */
        public Builder setFormFactor(String formFactor) {
            this.formFactor = formFactor;
            return this;

        }

        /**
         * Set value for hostname
         */
        public Builder setHostname(String hostname) {
            this.hostname = hostname;
            return this;

        }

        /**
         * Set value for managementInterface
         */
        public Builder setManagementInterface(PolicyEdgeTransportManagementInterface managementInterface) {
            this.managementInterface = managementInterface;
            return this;

        }

        /**
         * Set value for nodeType
         */
        public Builder setNodeType(String nodeType) {
            this.nodeType = nodeType;
            return this;

        }

        /**
         * Set value for switchSpec
         */
        public Builder setSwitchSpec(PolicyEdgeTransportNodeSwitchSpec switchSpec) {
            this.switchSpec = switchSpec;
            return this;

        }

        /**
         * Set value for vmDeploymentConfig
         */
        public Builder setVmDeploymentConfig(com.vmware.vapi.bindings.Structure vmDeploymentConfig) {
            this.vmDeploymentConfig = vmDeploymentConfig;
            return this;

        }



        /**
         * No validation happens here. Missing or ill-typed values surface only when _validate is
         * called on the result.
         */
        public PolicyEdgeTransportNode build() {
            // The public constructor is used, so __dynamicStructureFields stays null and the
            // result starts with no dynamic fields.
            PolicyEdgeTransportNode result = new PolicyEdgeTransportNode();

            // References are passed on as held. Lists given to the Builder are therefore shared
            // with the result, and calling build() twice yields two instances that share the same
            // lists and nested structures.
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
            // children and vmDeploymentConfig are passed through as generic Structure values with
            // no type check at build time.
            result.setChildren(children);
            result.setMarkedForDelete(markedForDelete);
            result.setOverridden(overridden);
            result.setAdvancedConfiguration(advancedConfiguration);
            result.setApplianceConfig(applianceConfig);
            result.setCredentials(credentials);
            result.setDeploymentType(deploymentType);
            result.setFailureDomainPath(failureDomainPath);
            result.setFormFactor(formFactor);
            result.setHostname(hostname);
            result.setManagementInterface(managementInterface);
            result.setNodeType(nodeType);
            result.setSwitchSpec(switchSpec);
            result.setVmDeploymentConfig(vmDeploymentConfig);

            return result;
        }

    }



    /**
     * Each call builds a new StructType with new field maps and new TypeReference instances.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // Initialize struct fields
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the order of the put calls below, so the type lists its fields in
        // that order. fieldNameDetails is keyed by canonical name and kept in a plain HashMap.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<>();
        java.util.Map<String, FieldNameDetails> fieldNameDetails = new java.util.HashMap<>();

        FieldNameDetails details = null;

        // Referenced struct types are reached through TypeReference.resolve().
        // StructDefinitions.resourceLink is looked up only when resolve() is called, not while
        // this type is being built.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // The accessor names are plain strings. Renaming getLinks, setLinks or the links property
        // must be mirrored here, or the mapping points at methods that no longer exist.
        details = new FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Every field is wrapped in OptionalType, so the type requires none of them and null is
        // allowed for each one.
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // revision, createTime and lastModifiedTime are Long in Java and are declared as
        // IntegerType here. The times therefore travel as plain numbers, not as date-time values.
        fields.put("_revision", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        details = new FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("origin_site_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("owner_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("realization_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("relative_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("unique_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The list elements are typed as DynamicStructType with a HasFieldsOfValidator tied to
        // childPolicyConfigResource. That is why the Java field holds plain Structure values: any
        // structure can be stored through setChildren, and the constraint applies only when the
        // value is validated.
        fields.put("children", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[]{new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.childPolicyConfigResource;
            }
        })})))));
        details = new FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("overridden", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("advanced_configuration", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.keyValuePair;
            }
        })));
        details = new FieldNameDetails("advanced_configuration", "advancedConfiguration", "getAdvancedConfiguration", "setAdvancedConfiguration");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("appliance_config", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyVmApplianceConfig;
            }
        }));
        details = new FieldNameDetails("appliance_config", "applianceConfig", "getApplianceConfig", "setApplianceConfig");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("credentials", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyEdgeTransportNodeCredential;
            }
        }));
        details = new FieldNameDetails("credentials", "credentials", "getCredentials", "setCredentials");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // deployment_type, form_factor and node_type are plain StringType with no list of allowed
        // values. The DEPLOYMENT_TYPE_, FORM_FACTOR_ and NODE_TYPE_ constants are therefore not
        // enforced here or by the setters; any string, or null, is stored and sent as given.
        fields.put("deployment_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("deployment_type", "deploymentType", "getDeploymentType", "setDeploymentType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("failure_domain_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("failure_domain_path", "failureDomainPath", "getFailureDomainPath", "setFailureDomainPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("form_factor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("form_factor", "formFactor", "getFormFactor", "setFormFactor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("hostname", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("management_interface", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyEdgeTransportManagementInterface;
            }
        }));
        details = new FieldNameDetails("management_interface", "managementInterface", "getManagementInterface", "setManagementInterface");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("node_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new FieldNameDetails("node_type", "nodeType", "getNodeType", "setNodeType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("switch_spec", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyEdgeTransportNodeSwitchSpec;
            }
        }));
        details = new FieldNameDetails("switch_spec", "switchSpec", "getSwitchSpec", "setSwitchSpec");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This follows the same arrangement as children. vmDeploymentConfig is a generic Structure
        // in Java, and the HasFieldsOfValidator against policyVmDeploymentConfig is its only tie
        // to that type, applied at validation.
        fields.put("vm_deployment_config", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[]{new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyVmDeploymentConfig;
            }
        })}))));
        details = new FieldNameDetails("vm_deployment_config", "vmDeploymentConfig", "getVmDeploymentConfig", "setVmDeploymentConfig");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // validators is null, so this type has no struct-level constraint validators. The only
        // constraints declared are the per-field ones on children and vm_deployment_config. The
        // name string is the canonical type name that _getCanonicalTypeName returns and that every
        // empty struct value made by this class carries.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.policy_edge_transport_node", fields, PolicyEdgeTransportNode.class, validators, false, null, fieldNameDetails, null, null);
    }

}
