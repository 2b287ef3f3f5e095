package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Global configuration of the environment. Properties include vdrMac, external
 * gateway monitoring, IP layer options, flow statistics reporting and physical
 * link MTU.
 *
 */
public final class GlobalConfig implements Serializable, StaticStructure {

    /**
     * Java serialization compares this value, so changing it makes instances serialized with the
     * current value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Standard host switch mode
     * 
     */
    public static final String DEFAULT_HOST_SWITCH_MODE_STANDARD = "STANDARD";
 
    /**
     * Enhanced network stack. Interrupt mode.
     * 
     */
    public static final String DEFAULT_HOST_SWITCH_MODE_ENS_INTERRUPT = "ENS_INTERRUPT";
 
    /**
     * Only IPv4 layer 3 forwarding
     * 
     */
    public static final String L3FORWARDING_MODE_ONLY = "IPV4_ONLY";
 
    /**
     * Both IPv4 and IPv6 layer 3 forwarding
     * 
     */
    public static final String L3FORWARDING_MODE_AND_IPV6 = "IPV4_AND_IPV6";
 

    /**
     * Links to other resources of a NSX resource.
     * 
     */
    private List<ResourceLink> links;
    private String schema;
    /**
     * Self link of entity
     * 
     */
    private SelfResourceLink self;
    /**
     * Current revision of the resource
     * 
     */
    private Long revision;
    /**
     * Timestamp of resource creation
     * 
     */
    private Long createTime;
    /**
     * ID of the user who created this resource
     * 
     */
    private String createUser;
    /**
     * Timestamp of last modification
     * 
     */
    private Long lastModifiedTime;
    /**
     * ID of the user who last modified this resource
     * 
     */
    private String lastModifiedUser;
    /**
     * Protection status of the resource
     * 
     */
    private String protection;
    /**
     * Indicates system owned resource
     * 
     */
    private Boolean systemOwned;
    /**
     * Description of this resource
     * 
     */
    private String description;
    /**
     * Display name of this resource
     * 
     */
    private String displayName;
    /**
     * Unique identifier of this resource
     * 
     */
    private String id;
    /**
     * Type of the resource
     * 
     */
    private String resourceType;
    /**
     * Opaque identifiers meaningful to the API user
     * 
     */
    private List<Tag> tags;
    /**
     * Site path where the object is originated
     * 
     */
    private String originSiteId;
    /**
     * Owner of this resource
     * 
     */
    private String ownerId;
    /**
     * Path of its parent
     * 
     */
    private String parentPath;
    /**
     * Absolute path of this object
     * 
     */
    private String path;
    /**
     * ID of the logical entity created by Policy
     * 
     */
    private String realizationId;
    /**
     * Path relative from its parent.
     * 
     */
    private String relativePath;
    /**
     * Path of this entity on another setup the config is synced with
     * 
     */
    private String remotePath;
    /**
     * Unique ID across all policy objects
     * 
     */
    private String uniqueId;
    /**
     * Child policy config resources
     * 
     */
    private List<Structure> children;
    /**
     * Indicates the object is marked for deletion
     * 
     */
    private Boolean markedForDelete;
    /**
     * Global flag to indicate whether a resource is currently being overridden
     * 
     */
    private Boolean overridden;
    /**
     * Allows changing vdrMac while it is in use
     * 
     */
    private Boolean allowChangingVdrMacInUse;
    /**
     * ARP limit of each gateway
     * 
     */
    private Long arpLimitPerGateway;
    /**
     * Default host switch mode to be selected for new transport nodes
     * 
     */
    private String defaultHostSwitchMode;
    /**
     * Global configuration to enable/disable external gateway monitoring
     * 
     */
    private ExternalGatewayBfdConfig externalGatewayBfd;
    /**
     * FIPS global configuration
     * 
     */
    private FIPSGlobalConfig fips;
    /**
     * Enables the global replication mode on transport nodes
     * 
     */
    private Boolean globalReplicationModeEnabled;
    /**
     * Indicates whether this object is inherited
     * 
     */
    private Boolean isInherited;
    /**
     * Layer 3 forwarding mode, IPV4_ONLY or IPV4_AND_IPV6
     * 
     */
    private String l3ForwardingMode;
    /**
     * Load balancer ECMP setting
     * 
     */
    private Boolean lbEcmp;
    /**
     * Maximum size of a dataplane packet before TEP encapsulation
     * 
     */
    private Long mtu;
    /**
     * Global netflow collector configuration
     * 
     */
    private List<Structure> operationCollectors;
    /**
     * Uplink MTU of all the transport nodes
     * 
     */
    private Long physicalUplinkMtu;
    /**
     * Physical MTU of the underlying network for remote tunnel traffic
     * 
     */
    private Long remoteTunnelPhysicalMtu;
    /**
     * Service plane sites information
     * 
     */
    private List<SiteInfo> siteInfos;
    private TepGroupConfig tepGroupConfig;
    /**
     * Subnet blocks reserved for TGW transit subnets
     * 
     */
    private List<String> tgwTransitSubnetBlocks;
    /**
     * Prefix length of TGW's transit subnet
     * 
     */
    private Long tgwTransitSubnetPrefixLength;
    /**
     * Uplink MTU threshold
     * 
     */
    private Long uplinkMtuThreshold;
    /**
     * VDR MAC address
     * 
     */
    private String vdrMac;
    /**
     * Nested VDR MAC address
     * 
     */
    private String vdrMacNested;
    /**
     * Holds the struct name and any fields outside the static type. It is null until the protected
     * constructor or _setDynamicField supplies it. Only the data-value, toString, canonical-name
     * and dynamic-field methods read it.
     */
    protected StructValue __dynamicStructureFields;

    public GlobalConfig() {
    }

    /**
     * This constructor only stores the struct and reads none of the typed fields from it. Every
     * getter returns null until its setter is called. The struct's name becomes what
     * _getCanonicalName reports.
     */
    protected GlobalConfig(final StructValue _dataValue) {
        __dynamicStructureFields = _dataValue;
    }

    /**
     * Gets Property of links
     * @return value of property links
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself, so changes made through the returned list show up in
        // this object and in _getDataValue.
        return this.links;
    }
        
    /**
     * Sets Property of links
     * @param links New value of property links.
     */
    public void setLinks(final List<ResourceLink> links) {
        // Keeps the caller's list reference. Later changes to that list by the caller show up
        // here, and null clears the property.
        this.links = links;
    }

    /**
     * Gets Property of schema
     * @return value of property schema
     */
    public String getSchema() {
        return this.schema;
    }
        
    /**
     * Sets Property of schema
     * @param schema New value of property schema.
     */
    public void setSchema(final String schema) {
        this.schema = schema;
    }

    /**
     * Gets Property of self
     * @return value of property self
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }
        
    /**
     * Sets Property of self
     * @param self New value of property self.
     */
    public void setSelf(final SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Gets Property of revision
     * @return value of property revision
     */
    public Long getRevision() {
        return this.revision;
    }
        
    /**
     * Sets Property of revision
     * @param revision New value of property revision.
     */
    public void setRevision(final Long revision) {
        this.revision = revision;
    }

    /**
     * Gets Property of create_time
     * @return value of property create_time
     */
    public Long getCreateTime() {
        return this.createTime;
    }
        
    /**
     * Sets Property of create_time
     * @param createTime New value of property create_time.
     */
    public void setCreateTime(final Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Gets Property of create_user
     * @return value of property create_user
     */
    public String getCreateUser() {
        return this.createUser;
    }
        
    /**
     * Sets Property of create_user
     * @param createUser New value of property create_user.
     */
    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * Gets Property of last_modified_time
     * @return value of property last_modified_time
     */
    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }
        
    /**
     * Sets Property of last_modified_time
     * @param lastModifiedTime New value of property last_modified_time.
     */
    public void setLastModifiedTime(final Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Gets Property of last_modified_user
     * @return value of property last_modified_user
     */
    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }
        
    /**
     * Sets Property of last_modified_user
     * @param lastModifiedUser New value of property last_modified_user.
     */
    public void setLastModifiedUser(final String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Gets Property of protection
     * @return value of property protection
     */
    public String getProtection() {
        return this.protection;
    }
        
    /**
     * Sets Property of protection
     * @param protection New value of property protection.
     */
    public void setProtection(final String protection) {
        this.protection = protection;
    }

    /**
     * Gets Property of system_owned
     * @return value of property system_owned
     */
    public Boolean getSystemOwned() {
        return this.systemOwned;
    }
        
    /**
     * Sets Property of system_owned
     * @param systemOwned New value of property system_owned.
     */
    public void setSystemOwned(final Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Gets Property of description
     * @return value of property description
     */
    public String getDescription() {
        return this.description;
    }
        
    /**
     * Sets Property of description
     * @param description New value of property description.
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Gets Property of display_name
     * @return value of property display_name
     */
    public String getDisplayName() {
        return this.displayName;
    }
        
    /**
     * Sets Property of display_name
     * @param displayName New value of property display_name.
     */
    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets Property of id
     * @return value of property id
     */
    public String getId() {
        return this.id;
    }
        
    /**
     * Sets Property of id
     * @param id New value of property id.
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Gets Property of resource_type
     * @return value of property resource_type
     */
    public String getResourceType() {
        return this.resourceType;
    }
        
    /**
     * Sets Property of resource_type
     * @param resourceType New value of property resource_type.
     */
    public void setResourceType(final String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Gets Property of tags
     * @return value of property tags
     */
    public List<Tag> getTags() {
        return this.tags;
    }
        
    /**
     * Sets Property of tags
     * @param tags New value of property tags.
     */
    public void setTags(final List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Gets Property of origin_site_id
     * @return value of property origin_site_id
     */
    public String getOriginSiteId() {
        return this.originSiteId;
    }
        
    /**
     * Sets Property of origin_site_id
     * @param originSiteId New value of property origin_site_id.
     */
    public void setOriginSiteId(final String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Gets Property of owner_id
     * @return value of property owner_id
     */
    public String getOwnerId() {
        return this.ownerId;
    }
        
    /**
     * Sets Property of owner_id
     * @param ownerId New value of property owner_id.
     */
    public void setOwnerId(final String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Gets Property of parent_path
     * @return value of property parent_path
     */
    public String getParentPath() {
        return this.parentPath;
    }
        
    /**
     * Sets Property of parent_path
     * @param parentPath New value of property parent_path.
     */
    public void setParentPath(final String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Gets Property of path
     * @return value of property path
     */
    public String getPath() {
        return this.path;
    }
        
    /**
     * Sets Property of path
     * @param path New value of property path.
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Gets Property of realization_id
     * @return value of property realization_id
     */
    public String getRealizationId() {
        return this.realizationId;
    }
        
    /**
     * Sets Property of realization_id
     * @param realizationId New value of property realization_id.
     */
    public void setRealizationId(final String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Gets Property of relative_path
     * @return value of property relative_path
     */
    public String getRelativePath() {
        return this.relativePath;
    }
        
    /**
     * Sets Property of relative_path
     * @param relativePath New value of property relative_path.
     */
    public void setRelativePath(final String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * Gets Property of remote_path
     * @return value of property remote_path
     */
    public String getRemotePath() {
        return this.remotePath;
    }
        
    /**
     * Sets Property of remote_path
     * @param remotePath New value of property remote_path.
     */
    public void setRemotePath(final String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Gets Property of unique_id
     * @return value of property unique_id
     */
    public String getUniqueId() {
        return this.uniqueId;
    }
        
    /**
     * Sets Property of unique_id
     * @param uniqueId New value of property unique_id.
     */
    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Gets Property of children
     * @return value of property children
     */
    public List<Structure> getChildren() {
        return this.children;
    }
        
    /**
     * Sets Property of children
     * @param children New value of property children.
     */
    public void setChildren(final List<Structure> children) {
        this.children = children;
    }

    /**
     * Gets Property of marked_for_delete
     * @return value of property marked_for_delete
     */
    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }
        
    /**
     * Sets Property of marked_for_delete
     * @param markedForDelete New value of property marked_for_delete.
     */
    public void setMarkedForDelete(final Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * Gets Property of overridden
     * @return value of property overridden
     */
    public Boolean getOverridden() {
        return this.overridden;
    }
        
    /**
     * Sets Property of overridden
     * @param overridden New value of property overridden.
     */
    public void setOverridden(final Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Gets Property of allow_changing_vdr_mac_in_use
     * @return value of property allow_changing_vdr_mac_in_use
     */
    public Boolean getAllowChangingVdrMacInUse() {
        return this.allowChangingVdrMacInUse;
    }
        
    /**
     * Sets Property of allow_changing_vdr_mac_in_use
     * @param allowChangingVdrMacInUse New value of property
     * allow_changing_vdr_mac_in_use.
     */
    public void setAllowChangingVdrMacInUse(final Boolean allowChangingVdrMacInUse) {
        this.allowChangingVdrMacInUse = allowChangingVdrMacInUse;
    }

    /**
     * Gets Property of arp_limit_per_gateway
     * @return value of property arp_limit_per_gateway
     */
    public Long getArpLimitPerGateway() {
        return this.arpLimitPerGateway;
    }
        
    /**
     * Sets Property of arp_limit_per_gateway
     * @param arpLimitPerGateway New value of property arp_limit_per_gateway.
     */
    public void setArpLimitPerGateway(final Long arpLimitPerGateway) {
        this.arpLimitPerGateway = arpLimitPerGateway;
    }

    /**
     * Gets Property of default_host_switch_mode
     * @return value of property default_host_switch_mode
     */
    public String getDefaultHostSwitchMode() {
        return this.defaultHostSwitchMode;
    }
        
    /**
     * Sets Property of default_host_switch_mode
     * @param defaultHostSwitchMode New value of property
     * default_host_switch_mode.
     */
    public void setDefaultHostSwitchMode(final String defaultHostSwitchMode) {
        this.defaultHostSwitchMode = defaultHostSwitchMode;
    }

    /**
     * Gets Property of external_gateway_bfd
     * @return value of property external_gateway_bfd
     */
    public ExternalGatewayBfdConfig getExternalGatewayBfd() {
        return this.externalGatewayBfd;
    }
        
    /**
     * Sets Property of external_gateway_bfd
     * @param externalGatewayBfd New value of property external_gateway_bfd.
     */
    public void setExternalGatewayBfd(final ExternalGatewayBfdConfig externalGatewayBfd) {
        this.externalGatewayBfd = externalGatewayBfd;
    }

    /**
     * Gets Property of fips
     * @return value of property fips
     */
    public FIPSGlobalConfig getFips() {
        return this.fips;
    }
        
    /**
     * Sets Property of fips
     * @param fips New value of property fips.
     */
    public void setFips(final FIPSGlobalConfig fips) {
        this.fips = fips;
    }

    /**
     * Gets Property of global_replication_mode_enabled
     * @return value of property global_replication_mode_enabled
     */
    public Boolean getGlobalReplicationModeEnabled() {
        return this.globalReplicationModeEnabled;
    }
        
    /**
     * Sets Property of global_replication_mode_enabled
     * @param globalReplicationModeEnabled New value of property
     * global_replication_mode_enabled.
     */
    public void setGlobalReplicationModeEnabled(final Boolean globalReplicationModeEnabled) {
        this.globalReplicationModeEnabled = globalReplicationModeEnabled;
    }

    /**
     * Gets Property of is_inherited
     * @return value of property is_inherited
     */
    public Boolean getIsInherited() {
        return this.isInherited;
    }
        
    /**
     * Sets Property of is_inherited
     * @param isInherited New value of property is_inherited.
     */
    public void setIsInherited(final Boolean isInherited) {
        this.isInherited = isInherited;
    }

    /**
     * Gets Property of l3_forwarding_mode
     * @return value of property l3_forwarding_mode
     */
    public String getL3ForwardingMode() {
        return this.l3ForwardingMode;
    }
        
    /**
     * Sets Property of l3_forwarding_mode
     * @param l3ForwardingMode New value of property l3_forwarding_mode.
     */
    public void setL3ForwardingMode(final String l3ForwardingMode) {
        this.l3ForwardingMode = l3ForwardingMode;
    }

    /**
     * Gets Property of lb_ecmp
     * @return value of property lb_ecmp
     */
    @Deprecated
    public Boolean getLbEcmp() {
        return this.lbEcmp;
    }
        
    /**
     * Sets Property of lb_ecmp
     * @param lbEcmp New value of property lb_ecmp.
     */
    @Deprecated
    public void setLbEcmp(final Boolean lbEcmp) {
        this.lbEcmp = lbEcmp;
    }

    /**
     * Gets Property of mtu
     * @return value of property mtu
     */
    public Long getMtu() {
        return this.mtu;
    }
        
    /**
     * Sets Property of mtu
     * @param mtu New value of property mtu.
     */
    public void setMtu(final Long mtu) {
        this.mtu = mtu;
    }

    /**
     * Gets Property of operation_collectors
     * @return value of property operation_collectors
     */
    @Deprecated
    public List<Structure> getOperationCollectors() {
        return this.operationCollectors;
    }
        
    /**
     * Sets Property of operation_collectors
     * @param operationCollectors New value of property
     * operation_collectors.
     */
    @Deprecated
    public void setOperationCollectors(final List<Structure> operationCollectors) {
        this.operationCollectors = operationCollectors;
    }

    /**
     * Gets Property of physical_uplink_mtu
     * @return value of property physical_uplink_mtu
     */
    public Long getPhysicalUplinkMtu() {
        return this.physicalUplinkMtu;
    }
        
    /**
     * Sets Property of physical_uplink_mtu
     * @param physicalUplinkMtu New value of property physical_uplink_mtu.
     */
    public void setPhysicalUplinkMtu(final Long physicalUplinkMtu) {
        this.physicalUplinkMtu = physicalUplinkMtu;
    }

    /**
     * Gets Property of remote_tunnel_physical_mtu
     * @return value of property remote_tunnel_physical_mtu
     */
    public Long getRemoteTunnelPhysicalMtu() {
        return this.remoteTunnelPhysicalMtu;
    }
        
    /**
     * Sets Property of remote_tunnel_physical_mtu
     * @param remoteTunnelPhysicalMtu New value of property
     * remote_tunnel_physical_mtu.
     */
    public void setRemoteTunnelPhysicalMtu(final Long remoteTunnelPhysicalMtu) {
        this.remoteTunnelPhysicalMtu = remoteTunnelPhysicalMtu;
    }

    /**
     * Gets Property of site_infos
     * @return value of property site_infos
     */
    public List<SiteInfo> getSiteInfos() {
        return this.siteInfos;
    }
        
    /**
     * Sets Property of site_infos
     * @param siteInfos New value of property site_infos.
     */
    public void setSiteInfos(final List<SiteInfo> siteInfos) {
        this.siteInfos = siteInfos;
    }

    /**
     * Gets Property of tep_group_config
     * @return value of property tep_group_config
     */
    public TepGroupConfig getTepGroupConfig() {
        return this.tepGroupConfig;
    }
        
    /**
     * Sets Property of tep_group_config
     * @param tepGroupConfig New value of property tep_group_config.
     */
    public void setTepGroupConfig(final TepGroupConfig tepGroupConfig) {
        this.tepGroupConfig = tepGroupConfig;
    }

    /**
     * Gets Property of tgw_transit_subnet_blocks
     * @return value of property tgw_transit_subnet_blocks
     */
    public List<String> getTgwTransitSubnetBlocks() {
        return this.tgwTransitSubnetBlocks;
    }
        
    /**
     * Sets Property of tgw_transit_subnet_blocks
     * @param tgwTransitSubnetBlocks New value of property
     * tgw_transit_subnet_blocks.
     */
    public void setTgwTransitSubnetBlocks(final List<String> tgwTransitSubnetBlocks) {
        this.tgwTransitSubnetBlocks = tgwTransitSubnetBlocks;
    }

    /**
     * Gets Property of tgw_transit_subnet_prefix_length
     * @return value of property tgw_transit_subnet_prefix_length
     */
    public Long getTgwTransitSubnetPrefixLength() {
        return this.tgwTransitSubnetPrefixLength;
    }
        
    /**
     * Sets Property of tgw_transit_subnet_prefix_length
     * @param tgwTransitSubnetPrefixLength New value of property
     * tgw_transit_subnet_prefix_length.
     */
    public void setTgwTransitSubnetPrefixLength(final Long tgwTransitSubnetPrefixLength) {
        this.tgwTransitSubnetPrefixLength = tgwTransitSubnetPrefixLength;
    }

    /**
     * Gets Property of uplink_mtu_threshold
     * @return value of property uplink_mtu_threshold
     */
    public Long getUplinkMtuThreshold() {
        return this.uplinkMtuThreshold;
    }
        
    /**
     * Sets Property of uplink_mtu_threshold
     * @param uplinkMtuThreshold New value of property uplink_mtu_threshold.
     */
    public void setUplinkMtuThreshold(final Long uplinkMtuThreshold) {
        this.uplinkMtuThreshold = uplinkMtuThreshold;
    }

    /**
     * Gets Property of vdr_mac
     * @return value of property vdr_mac
     */
    public String getVdrMac() {
        return this.vdrMac;
    }
        
    /**
     * Sets Property of vdr_mac
     * @param vdrMac New value of property vdr_mac.
     */
    public void setVdrMac(final String vdrMac) {
        this.vdrMac = vdrMac;
    }

    /**
     * Gets Property of vdr_mac_nested
     * @return value of property vdr_mac_nested
     */
    public String getVdrMacNested() {
        return this.vdrMacNested;
    }
        
    /**
     * Sets Property of vdr_mac_nested
     * @param vdrMacNested New value of property vdr_mac_nested.
     */
    public void setVdrMacNested(final String vdrMacNested) {
        this.vdrMacNested = vdrMacNested;
    }

    @Override
    public StructType _getType() {
        // Returns the shared StructDefinitions.globalConfig reference, the same one _getClassType
        // returns.
        return StructDefinitions.globalConfig;
    }


    /**
     * @return {@link StructValue} StructValue representing this type.
     */
    @Override
    public StructValue _getDataValue() {
        final StructValue _result;
        // If this object was made from a StructValue, or had a dynamic field set, that struct is
        // the base. Its name and its extra fields then carry into the result. Otherwise an empty
        // struct named with the static canonical type name is used.
        if (__dynamicStructureFields != null) {
            // Static fields are written into the struct returned by copy(), not into
            // __dynamicStructureFields. Writing there directly would make _getDynamicFieldNames
            // report static names such as "mtu".
            _result = __dynamicStructureFields.copy();
        } else {
            _result = createEmptyStructValue();
        }
        // Static fields are written after the base struct is chosen, so when a name is in both,
        // the typed field's value wins. For example, a StructValue given to the constructor that
        // already holds "mtu" comes back with the value of the mtu field instead. That field stays
        // null unless setMtu was called.
        _updateDataValue(_result);
        return _result;
    }

    /**
     * Each key here must equal a key put into fields in __initStructType. The leading-underscore
     * keys are the wire names of links, schema, self, revision and the creation and modification
     * fields. The zoned-date-time converter is passed for every field, even though none of the
     * fields declared in __initStructType is a date-time type.
     */
    protected void _updateDataValue(final StructValue _result) {
        _result.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_revision", BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_create_time", BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_create_user", BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_protection", BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("_system_owned", BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("owner_id", BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("parent_path", BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("realization_id", BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("relative_path", BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("remote_path", BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("unique_id", BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("children", BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("overridden", BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("allow_changing_vdr_mac_in_use", BindingsUtil.toDataValue(allowChangingVdrMacInUse, _getType().getField("allow_changing_vdr_mac_in_use"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("arp_limit_per_gateway", BindingsUtil.toDataValue(arpLimitPerGateway, _getType().getField("arp_limit_per_gateway"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("default_host_switch_mode", BindingsUtil.toDataValue(defaultHostSwitchMode, _getType().getField("default_host_switch_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("external_gateway_bfd", BindingsUtil.toDataValue(externalGatewayBfd, _getType().getField("external_gateway_bfd"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("fips", BindingsUtil.toDataValue(fips, _getType().getField("fips"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("global_replication_mode_enabled", BindingsUtil.toDataValue(globalReplicationModeEnabled, _getType().getField("global_replication_mode_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("is_inherited", BindingsUtil.toDataValue(isInherited, _getType().getField("is_inherited"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("l3_forwarding_mode", BindingsUtil.toDataValue(l3ForwardingMode, _getType().getField("l3_forwarding_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("lb_ecmp", BindingsUtil.toDataValue(lbEcmp, _getType().getField("lb_ecmp"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("mtu", BindingsUtil.toDataValue(mtu, _getType().getField("mtu"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("operation_collectors", BindingsUtil.toDataValue(operationCollectors, _getType().getField("operation_collectors"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("physical_uplink_mtu", BindingsUtil.toDataValue(physicalUplinkMtu, _getType().getField("physical_uplink_mtu"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("remote_tunnel_physical_mtu", BindingsUtil.toDataValue(remoteTunnelPhysicalMtu, _getType().getField("remote_tunnel_physical_mtu"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("site_infos", BindingsUtil.toDataValue(siteInfos, _getType().getField("site_infos"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("tep_group_config", BindingsUtil.toDataValue(tepGroupConfig, _getType().getField("tep_group_config"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("tgw_transit_subnet_blocks", BindingsUtil.toDataValue(tgwTransitSubnetBlocks, _getType().getField("tgw_transit_subnet_blocks"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("tgw_transit_subnet_prefix_length", BindingsUtil.toDataValue(tgwTransitSubnetPrefixLength, _getType().getField("tgw_transit_subnet_prefix_length"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("uplink_mtu_threshold", BindingsUtil.toDataValue(uplinkMtuThreshold, _getType().getField("uplink_mtu_threshold"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("vdr_mac", BindingsUtil.toDataValue(vdrMac, _getType().getField("vdr_mac"), TypeConverterImpl.getZonedDateTimeInstance()));
        _result.setField("vdr_mac_nested", BindingsUtil.toDataValue(vdrMacNested, _getType().getField("vdr_mac_nested"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this class according to its definition
     */
    @Override
    public void _validate() {
        // Builds the full data value first, so dynamic fields and nested structures are part of
        // what is validated. The work grows with the size of the lists.
        _getType().validate(_getDataValue());
    }

    /**
     * Implementation of {@link Object#equals(Object)}
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality and hashCode both go through BindingsUtil, which keeps them consistent.
        // Changing one without the other breaks use in hash-based collections.
        return BindingsUtil.areEqual(this, obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Passes the dynamic struct so extra fields appear in the text. It is null for instances
        // that never had one.
        return BindingsUtil.convertToString(this,__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> targetClass) {
        // Checks the name of the full data value. For an instance built from a StructValue, the
        // answer follows that struct's name rather than this class.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), targetClass);
    }

    @Override
    public <T extends Structure> T _convertTo(final java.lang.Class<T> targetClass) {
        return BindingsUtil.convertTo(this, targetClass, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        // Static names are refused so that a dynamic entry can never shadow a typed field. The
        // check runs before the lazy creation below, so a refused call leaves
        // __dynamicStructureFields untouched. The names checked are the wire names such as
        // "_links" or "display_name", so a Java name like "displayName" is still accepted as a
        // dynamic field.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The struct is created on first use and named with the static canonical type name. An
        // instance made by the Builder or the public constructor gains a dynamic struct only here.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = GlobalConfig.createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    @Override
    public DataValue _getDynamicField(String fieldName)  {
        // A missing field throws instead of returning null. This covers both the case where no
        // dynamic struct exists and the case where the name is absent, so call
        // _getDynamicFieldNames first when presence is uncertain.
        if ((__dynamicStructureFields == null) || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null when no dynamic field has ever been set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }
    /**
     * @return the type {@link com.vmware.vapi.bindings.type.StructType} of the structure
     * {@code com.vmware.nsx_policy.model.global_config} corresponding to this class.
     * Note: For all classes which gets bound to the type,
     * the method returns the same {@link com.vmware.vapi.bindings.type.StructType} reference
     */
    public static StructType _getClassType() {
        return StructDefinitions.globalConfig;
    }
    /**
     * Returns VAPI Canonical name of the structure to which this class is bound to..
     * For dynamic structures, this corresponds to the original type name as defined
     * in the IDL.
     *
     * @return VAPI Canonical Name as specified in IDL
     */
    public String _getCanonicalName() {
        // When a dynamic struct exists, its name is returned. That name can differ from the
        // global_config name if the constructor was given a struct of another type.
        // _getCanonicalTypeName always gives the static name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.globalConfig.getName();
    }
    /**
     * Returns Canonical name of the structure to which this class is bound to..
     *
     * @return Canonical name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    /**
     * Structs created here always carry the static global_config name, whatever name an instance's
     * own dynamic struct may have.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * _newInstance and _newInstance2 behave the same. Both keep the given struct as the dynamic
     * base and read no typed field from it.
     */
    public static GlobalConfig _newInstance(final StructValue _dataValue){
        return new GlobalConfig(_dataValue);
    }

    public static GlobalConfig _newInstance2(final StructValue _dataValue){
        return new GlobalConfig(_dataValue);
    }

    /**
     * The Builder class can be used to create instances of {@link GlobalConfig}.
     */
    public static final class Builder {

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
        private Boolean allowChangingVdrMacInUse;
        private Long arpLimitPerGateway;
        private String defaultHostSwitchMode;
        private ExternalGatewayBfdConfig externalGatewayBfd;
        private FIPSGlobalConfig fips;
        private Boolean globalReplicationModeEnabled;
        private Boolean isInherited;
        private String l3ForwardingMode;
        private Boolean lbEcmp;
        private Long mtu;
        private List<Structure> operationCollectors;
        private Long physicalUplinkMtu;
        private Long remoteTunnelPhysicalMtu;
        private List<SiteInfo> siteInfos;
        private TepGroupConfig tepGroupConfig;
        private List<String> tgwTransitSubnetBlocks;
        private Long tgwTransitSubnetPrefixLength;
        private Long uplinkMtuThreshold;
        private String vdrMac;
        private String vdrMacNested;
        /**
         * Create a default builder.
         */
        public Builder() {
        }

        /**
         * Set the value of the links property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setLinks(List<ResourceLink> value) {
            // Stores the reference as given; passing null clears the value.
            this.links = value;
            return this;
        }
                
        /**
         * Set the value of the schema property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setSchema(String value) {
            this.schema = value;
            return this;
        }
                
        /**
         * Set the value of the self property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setSelf(SelfResourceLink value) {
            this.self = value;
            return this;
        }
                
        /**
         * Set the value of the revision property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setRevision(Long value) {
            this.revision = value;
            return this;
        }
                
        /**
         * Set the value of the createTime property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setCreateTime(Long value) {
            this.createTime = value;
            return this;
        }
                
        /**
         * Set the value of the createUser property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setCreateUser(String value) {
            this.createUser = value;
            return this;
        }
                
        /**
         * Set the value of the lastModifiedTime property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setLastModifiedTime(Long value) {
            this.lastModifiedTime = value;
            return this;
        }
                
        /**
         * Set the value of the lastModifiedUser property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setLastModifiedUser(String value) {
            this.lastModifiedUser = value;
            return this;
        }
                
        /**
         * Set the value of the protection property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setProtection(String value) {
            this.protection = value;
            return this;
        }
                
        /**
         * Set the value of the systemOwned property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setSystemOwned(Boolean value) {
            this.systemOwned = value;
            return this;
        }
                
        /**
         * Set the value of the description property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setDescription(String value) {
            this.description = value;
            return this;
        }
                
        /**
         * Set the value of the displayName property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setDisplayName(String value) {
            this.displayName = value;
            return this;
        }
                
        /**
         * Set the value of the id property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setId(String value) {
            this.id = value;
            return this;
        }
                
        /**
         * Set the value of the resourceType property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setResourceType(String value) {
            this.resourceType = value;
            return this;
        }
                
        /**
         * Set the value of the tags property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setTags(List<Tag> value) {
            this.tags = value;
            return this;
        }
                
        /**
         * Set the value of the originSiteId property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setOriginSiteId(String value) {
            this.originSiteId = value;
            return this;
        }
                
        /**
         * Set the value of the ownerId property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setOwnerId(String value) {
            this.ownerId = value;
            return this;
        }
                
        /**
         * Set the value of the parentPath property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setParentPath(String value) {
            this.parentPath = value;
            return this;
        }
                
        /**
         * Set the value of the path property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setPath(String value) {
            this.path = value;
            return this;
        }
                
        /**
         * Set the value of the realizationId property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setRealizationId(String value) {
            this.realizationId = value;
            return this;
        }
                
        /**
         * Set the value of the relativePath property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setRelativePath(String value) {
            this.relativePath = value;
            return this;
        }
                
        /**
         * Set the value of the remotePath property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setRemotePath(String value) {
            this.remotePath = value;
            return this;
        }
                
        /**
         * Set the value of the uniqueId property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setUniqueId(String value) {
            this.uniqueId = value;
            return this;
        }
                
        /**
         * Set the value of the children property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setChildren(List<Structure> value) {
            this.children = value;
            return this;
        }
                
        /**
         * Set the value of the markedForDelete property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setMarkedForDelete(Boolean value) {
            this.markedForDelete = value;
            return this;
        }
                
        /**
         * Set the value of the overridden property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setOverridden(Boolean value) {
            this.overridden = value;
            return this;
        }
                
        /**
         * Set the value of the allowChangingVdrMacInUse property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setAllowChangingVdrMacInUse(Boolean value) {
            this.allowChangingVdrMacInUse = value;
            return this;
        }
                
        /**
         * Set the value of the arpLimitPerGateway property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setArpLimitPerGateway(Long value) {
            this.arpLimitPerGateway = value;
            return this;
        }
                
        /**
         * Set the value of the defaultHostSwitchMode property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setDefaultHostSwitchMode(String value) {
            this.defaultHostSwitchMode = value;
            return this;
        }
                
        /**
         * Set the value of the externalGatewayBfd property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setExternalGatewayBfd(ExternalGatewayBfdConfig value) {
            this.externalGatewayBfd = value;
            return this;
        }
                
        /**
         * Set the value of the fips property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setFips(FIPSGlobalConfig value) {
            this.fips = value;
            return this;
        }
                
        /**
         * Set the value of the globalReplicationModeEnabled property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setGlobalReplicationModeEnabled(Boolean value) {
            this.globalReplicationModeEnabled = value;
            return this;
        }
                
        /**
         * Set the value of the isInherited property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setIsInherited(Boolean value) {
            this.isInherited = value;
            return this;
        }
                
        /**
         * Set the value of the l3ForwardingMode property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setL3ForwardingMode(String value) {
            this.l3ForwardingMode = value;
            return this;
        }
                
        /**
         * Set the value of the lbEcmp property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setLbEcmp(Boolean value) {
            this.lbEcmp = value;
            return this;
        }
                
        /**
         * Set the value of the mtu property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setMtu(Long value) {
            this.mtu = value;
            return this;
        }
                
        /**
         * Set the value of the operationCollectors property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setOperationCollectors(List<Structure> value) {
            this.operationCollectors = value;
            return this;
        }
                
        /**
         * Set the value of the physicalUplinkMtu property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setPhysicalUplinkMtu(Long value) {
            this.physicalUplinkMtu = value;
            return this;
        }
                
        /**
         * Set the value of the remoteTunnelPhysicalMtu property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setRemoteTunnelPhysicalMtu(Long value) {
            this.remoteTunnelPhysicalMtu = value;
            return this;
        }
                
        /**
         * Set the value of the siteInfos property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setSiteInfos(List<SiteInfo> value) {
            this.siteInfos = value;
            return this;
        }
                
        /**
         * Set the value of the tepGroupConfig property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setTepGroupConfig(TepGroupConfig value) {
            this.tepGroupConfig = value;
            return this;
        }
                
        /**
         * Set the value of the tgwTransitSubnetBlocks property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setTgwTransitSubnetBlocks(List<String> value) {
            this.tgwTransitSubnetBlocks = value;
            return this;
        }
                
        /**
         * Set the value of the tgwTransitSubnetPrefixLength property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setTgwTransitSubnetPrefixLength(Long value) {
            this.tgwTransitSubnetPrefixLength = value;
            return this;
        }
                
        /**
         * Set the value of the uplinkMtuThreshold property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setUplinkMtuThreshold(Long value) {
            this.uplinkMtuThreshold = value;
            return this;
        }
                
        /**
         * Set the value of the vdrMac property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setVdrMac(String value) {
            this.vdrMac = value;
            return this;
        }
                
        /**
         * Set the value of the vdrMacNested property.
         *
         * @param value Value to set.
         * @return reference to the builder object
         */
        public Builder setVdrMacNested(String value) {
            this.vdrMacNested = value;
            return this;
        }
                
        /**
         * @return An instance of {@link GlobalConfig} based on the current
         * state of the builder.
         */
        public GlobalConfig build() {
            // Each call makes a new instance with no dynamic struct, so its canonical name is
            // always the global_config name. No field is required and nothing is checked here.
            // Lists and nested objects are handed over by reference, so the builder and every
            // instance built from it share the same List objects. Changing such a list after build
            // changes the built instance too.
            GlobalConfig _newClassInstance;
            _newClassInstance = new GlobalConfig();
            _newClassInstance.setLinks(this.links);
            _newClassInstance.setSchema(this.schema);
            _newClassInstance.setSelf(this.self);
            _newClassInstance.setRevision(this.revision);
            _newClassInstance.setCreateTime(this.createTime);
            _newClassInstance.setCreateUser(this.createUser);
            _newClassInstance.setLastModifiedTime(this.lastModifiedTime);
            _newClassInstance.setLastModifiedUser(this.lastModifiedUser);
            _newClassInstance.setProtection(this.protection);
            _newClassInstance.setSystemOwned(this.systemOwned);
            _newClassInstance.setDescription(this.description);
            _newClassInstance.setDisplayName(this.displayName);
            _newClassInstance.setId(this.id);
            _newClassInstance.setResourceType(this.resourceType);
            _newClassInstance.setTags(this.tags);
            _newClassInstance.setOriginSiteId(this.originSiteId);
            _newClassInstance.setOwnerId(this.ownerId);
            _newClassInstance.setParentPath(this.parentPath);
            _newClassInstance.setPath(this.path);
            _newClassInstance.setRealizationId(this.realizationId);
            _newClassInstance.setRelativePath(this.relativePath);
            _newClassInstance.setRemotePath(this.remotePath);
            _newClassInstance.setUniqueId(this.uniqueId);
            _newClassInstance.setChildren(this.children);
            _newClassInstance.setMarkedForDelete(this.markedForDelete);
            _newClassInstance.setOverridden(this.overridden);
            _newClassInstance.setAllowChangingVdrMacInUse(this.allowChangingVdrMacInUse);
            _newClassInstance.setArpLimitPerGateway(this.arpLimitPerGateway);
            _newClassInstance.setDefaultHostSwitchMode(this.defaultHostSwitchMode);
            _newClassInstance.setExternalGatewayBfd(this.externalGatewayBfd);
            _newClassInstance.setFips(this.fips);
            _newClassInstance.setGlobalReplicationModeEnabled(this.globalReplicationModeEnabled);
            _newClassInstance.setIsInherited(this.isInherited);
            _newClassInstance.setL3ForwardingMode(this.l3ForwardingMode);
            _newClassInstance.setLbEcmp(this.lbEcmp);
            _newClassInstance.setMtu(this.mtu);
            _newClassInstance.setOperationCollectors(this.operationCollectors);
            _newClassInstance.setPhysicalUplinkMtu(this.physicalUplinkMtu);
            _newClassInstance.setRemoteTunnelPhysicalMtu(this.remoteTunnelPhysicalMtu);
            _newClassInstance.setSiteInfos(this.siteInfos);
            _newClassInstance.setTepGroupConfig(this.tepGroupConfig);
            _newClassInstance.setTgwTransitSubnetBlocks(this.tgwTransitSubnetBlocks);
            _newClassInstance.setTgwTransitSubnetPrefixLength(this.tgwTransitSubnetPrefixLength);
            _newClassInstance.setUplinkMtuThreshold(this.uplinkMtuThreshold);
            _newClassInstance.setVdrMac(this.vdrMac);
            _newClassInstance.setVdrMacNested(this.vdrMacNested);
            return _newClassInstance;
        }
    }

    /**
     * @return the {@link StructType} representing this structure
    */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        // No struct-level validators are attached, so validators stays null when passed to the
        // StructType.
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps fields in the order they are put here. fieldNameDetails is only
        // looked up by canonical name, so a HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // TypeReference defers reading StructDefinitions.resourceLink until resolve() is called.
        // This type can therefore be built while that static field is not yet assigned, and
        // definitions can refer to each other.
        fields.put("_links", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }

        })));
        // Maps the wire name to the Java field name and accessor names. These strings name members
        // declared above, so renaming a field, getter or setter means changing its entry here too.
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }

        }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Each IntegerType field here corresponds to a Long property above.
        fields.put("_revision", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_time", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_create_user", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_time", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_last_modified_user", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_protection", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_system_owned", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("display_name", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_type", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tags", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }

        })));
        details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("origin_site_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("owner_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("realization_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("relative_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("unique_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Elements are typed by a DynamicStructType rather than a fixed struct, which is why the
        // property is List<Structure> and may hold any structure. The HasFieldsOfValidator tied to
        // childPolicyConfigResource is the only constraint attached to each element.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(
                            new HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.childPolicyConfigResource;
            }

        }))))));
        details = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("marked_for_delete", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("overridden", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("allow_changing_vdr_mac_in_use", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new StructType.FieldNameDetails("allow_changing_vdr_mac_in_use", "allowChangingVdrMacInUse", "getAllowChangingVdrMacInUse", "setAllowChangingVdrMacInUse");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("arp_limit_per_gateway", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("arp_limit_per_gateway", "arpLimitPerGateway", "getArpLimitPerGateway", "setArpLimitPerGateway");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("default_host_switch_mode", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("default_host_switch_mode", "defaultHostSwitchMode", "getDefaultHostSwitchMode", "setDefaultHostSwitchMode");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("external_gateway_bfd", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.externalGatewayBfdConfig;
            }

        }));
        details = new StructType.FieldNameDetails("external_gateway_bfd", "externalGatewayBfd", "getExternalGatewayBfd", "setExternalGatewayBfd");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("fips", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                // This resolves to StructDefinitions.FIPSGlobalConfig_2, whose name differs from
                // the fips property.
                return StructDefinitions.FIPSGlobalConfig_2;
            }

        }));
        details = new StructType.FieldNameDetails("fips", "fips", "getFips", "setFips");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("global_replication_mode_enabled", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new StructType.FieldNameDetails("global_replication_mode_enabled", "globalReplicationModeEnabled", "getGlobalReplicationModeEnabled", "setGlobalReplicationModeEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("is_inherited", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new StructType.FieldNameDetails("is_inherited", "isInherited", "getIsInherited", "setIsInherited");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("l3_forwarding_mode", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("l3_forwarding_mode", "l3ForwardingMode", "getL3ForwardingMode", "setL3ForwardingMode");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("lb_ecmp", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new StructType.FieldNameDetails("lb_ecmp", "lbEcmp", "getLbEcmp", "setLbEcmp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mtu", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("mtu", "mtu", "getMtu", "setMtu");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This uses the same pattern as children, with globalCollectorConfig as the type whose
        // fields each element is checked against.
        fields.put("operation_collectors", new OptionalType(new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(
                            new HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.globalCollectorConfig;
            }

        }))))));
        details = new StructType.FieldNameDetails("operation_collectors", "operationCollectors", "getOperationCollectors", "setOperationCollectors");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("physical_uplink_mtu", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("physical_uplink_mtu", "physicalUplinkMtu", "getPhysicalUplinkMtu", "setPhysicalUplinkMtu");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remote_tunnel_physical_mtu", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("remote_tunnel_physical_mtu", "remoteTunnelPhysicalMtu", "getRemoteTunnelPhysicalMtu", "setRemoteTunnelPhysicalMtu");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("site_infos", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.siteInfo;
            }

        })));
        details = new StructType.FieldNameDetails("site_infos", "siteInfos", "getSiteInfos", "setSiteInfos");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tep_group_config", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.tepGroupConfig;
            }

        }));
        details = new StructType.FieldNameDetails("tep_group_config", "tepGroupConfig", "getTepGroupConfig", "setTepGroupConfig");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // These are plain strings in a list; this type declares no format for the subnet blocks.
        fields.put("tgw_transit_subnet_blocks", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.StringType())));
        details = new StructType.FieldNameDetails("tgw_transit_subnet_blocks", "tgwTransitSubnetBlocks", "getTgwTransitSubnetBlocks", "setTgwTransitSubnetBlocks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("tgw_transit_subnet_prefix_length", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("tgw_transit_subnet_prefix_length", "tgwTransitSubnetPrefixLength", "getTgwTransitSubnetPrefixLength", "setTgwTransitSubnetPrefixLength");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("uplink_mtu_threshold", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new StructType.FieldNameDetails("uplink_mtu_threshold", "uplinkMtuThreshold", "getUplinkMtuThreshold", "setUplinkMtuThreshold");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vdr_mac", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("vdr_mac", "vdrMac", "getVdrMac", "setVdrMac");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vdr_mac_nested", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new StructType.FieldNameDetails("vdr_mac_nested", "vdrMacNested", "getVdrMacNested", "setVdrMacNested");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // _getCanonicalTypeName and createEmptyStructValue read their name from the object built
        // here, so this string is the canonical name used for every struct created by this class.
        StructType result = new StructType("com.vmware.nsx_policy.model.global_config", fields, GlobalConfig.class, validators, false, null, fieldNameDetails, null, null);
        return result;
    }


}
