/*
 * Holds one rule as a mutable Java bean of 43 properties that mirror the fields of a vAPI
 * structure, and converts between that bean and the vAPI data model. Callers fill it through the
 * setters or the nested Builder. _getDataValue then turns each property into a DataValue, using
 * the field types of StructDefinitions.baseRule, and lays them over a copy of any extra untyped
 * fields held in __dynamicStructureFields. Equality, hashing, printing, validation and type
 * conversion are handed to BindingsUtil or the StructType. __initStructType assembles a StructType
 * describing the same 43 fields, with their wire names and accessor names.
 */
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
 * Final, so it cannot be subclassed, even though a few members are protected. StaticStructure ties
 * it to the vAPI bindings: _getType, _getDataValue, _validate and the dynamic-field methods below
 * are that contract's side.
 */
public final class BaseRule
    implements Serializable, StaticStructure
{

    /**
     * Fixed at 1, so serialized forms are not told apart by class changes; whether every field can
     * actually be serialized depends on the types it holds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * String values for the direction property. Nothing in this class checks setDirection against
     * them, so any string is stored as given.
     */
    public final static String DIRECTION_IN = "IN";
    public final static String DIRECTION_OUT = "OUT";
    public final static String DIRECTION_IN_OUT = "IN_OUT";
    /**
    * This filter will apply only to ipv4 packets.
    * 
    */
    public final static String IP_PROTOCOL_IPV4 = "IPV4";
    /**
    * This filter will apply only to ipv6 packets.
    * 
    */
    public final static String IP_PROTOCOL_IPV6 = "IPV6";
    /**
    * This filter will be applied to both ipv4 and ipv6 packets.
    * 
    */
    public final static String IP_PROTOCOL_IPV4_IPV6 = "IPV4_IPV6";

    /**
    * Rule ID provided by the user
    * 
    */
    private Long ruleId;
    /**
    * Unique positive number that specifies the order in which the rules will be
    * applied. The sequence_number will override the rule's position on
    * building the DFW matrix.
    * 
    */
    private Long sequenceNumber;
    /**
    * Unique identifier of this resource
    * 
    */
    private String id;
    /**
    * Human readable name of the resource
    * 
    */
    private String displayName;
    /**
    * Short description of the resource
    * 
    */
    private String description;
    /**
    * Opaque identifier meant for distinguishing between resources of different
    * types
    * 
    */
    private String resourceType;
    /**
    * Tags associated with this resource
    * 
    */
    private List<Tag> tags;
    /**
    * User-provided tag
    * 
    */
    private String tag;
    /**
    * Scope on which the rule will be applied within the specified entry group.
    * A slash separated list of the full policy paths of the specific enforcemen
    * points, where the intent rule will be applied. Example: Security Zone /
    * Security Profile rule is defined under Redirection Group and will be
    * applied on LR1. Scope for this rule will be specified as:
    * /infra/tier-0s/T0/locale-services/LR1
    * 
    */
    private List<String> scope;
    /**
     * Each entry is a plain string, matching the ListType of StringType declared for "services" in
     * __initStructType.
     */
    private List<String> services;
    /**
    * Log flag to enable/disable logging.
    * 
    */
    private Boolean logged;
    /**
     * Sent on the wire as "realization_id"; the mapping between the Java name and the wire name is
     * kept in __initStructType.
     */
    private String realizationId;
    /**
     * Sent as "source_groups". sourcesExcluded travels beside it as a separate flag; this class
     * does not combine the two.
     */
    private List<String> sourceGroups;
    /**
     * Sent as "destination_groups", paired on the wire with the separate destinations_excluded
     * flag.
     */
    private List<String> destinationGroups;
    /**
     * Free-form string. The DIRECTION_ constants above are the values named here, but neither the
     * setter nor the Builder enforces them.
     */
    private String direction;
    /**
    * This filter is not applied by default.
    * 
    */
    private String ipProtocol;
    /**
    * This rule is used only for internal purpose. User can not add this rule.
    * 
    */
    private Boolean isDefault;
    /**
    * This flag allows user to disable/enable a rule.
    * 
    */
    private Boolean disabled;
    /**
     * Boxed Boolean, so it has three states: true, false or null (unset). The same holds for every
     * Boolean property here.
     */
    private Boolean sourcesExcluded;
    /**
     * Wire name "destinations_excluded"; like the other flags it is sent as its own field,
     * separate from the group list.
     */
    private Boolean destinationsExcluded;
    /**
    * Notes for the rule
    * 
    */
    private String notes;
    /**
    * For example: ipfix and ids profiles.
    * 
    */
    private List<String> profiles;
    /**
     * Typed as generic Structure rather than a concrete class. __initStructType declares
     * "service_entries" as a DynamicStructType checked with HasFieldsOfValidator against
     * StructDefinitions.serviceEntry, so any structure carrying that type's fields fits.
     */
    private List<Structure> serviceEntries;
    /**
     * Holds extra fields that have no Java property. It is null until _setDynamicField runs or the
     * protected constructor supplies a value. _getDataValue copies it rather than writing into it,
     * so converting to a DataValue leaves this store unchanged.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves every property null and the dynamic store null. Builder.build starts from this
     * constructor.
     */
    public BaseRule() {
    }

    /**
     * Stores the given StructValue as the dynamic store only and does not copy any of its entries
     * into the typed properties. An instance made this way reports every getter as null until a
     * setter runs, even if the StructValue holds a "notes" entry, for example.
     */
    protected BaseRule(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
    * Rule ID provided by the user
    * 
    */
    public Long getRuleId() {
        return ruleId;
    }

    /**
    * Rule ID provided by the user
    * 
    */
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
    * Unique positive number that specifies the order in which the rules will be
    * applied. The sequence_number will override the rule's position on
    * building the DFW matrix.
    * 
    */
    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    /**
    * Unique positive number that specifies the order in which the rules will be
    * applied. The sequence_number will override the rule's position on
    * building the DFW matrix.
    * 
    */
    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
    * Unique identifier of this resource
    * 
    */
    public String getId() {
        return id;
    }

    /**
    * Unique identifier of this resource
    * 
    */
    public void setId(String id) {
        this.id = id;
    }

    /**
    * Human readable name of the resource
    * 
    */
    public String getDisplayName() {
        return displayName;
    }

    /**
    * Human readable name of the resource
    * 
    */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
    * Short description of the resource
    * 
    */
    public String getDescription() {
        return description;
    }

    /**
    * Short description of the resource
    * 
    */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
    * Opaque identifier meant for distinguishing between resources of different
    * types
    * 
    */
    public String getResourceType() {
        return resourceType;
    }

    /**
    * Opaque identifier meant for distinguishing between resources of different
    * types
    * 
    */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
    * Tags associated with this resource
    * 
    */
    public List<Tag> getTags() {
        // Returns the stored list reference itself, so changes the caller makes to it show up in
        // this object and in any later _getDataValue.
        return tags;
    }

    /**
    * Tags associated with this resource
    * 
    */
    public void setTags(List<Tag> tags) {
        // Keeps the caller's list reference as is; later changes to that list by the caller are
        // seen here.
        this.tags = tags;
    }

    /**
    * User-provided tag
    * 
    */
    public String getTag() {
        return tag;
    }

    /**
    * User-provided tag
    * 
    */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
    * Scope on which the rule will be applied within the specified entry group.
    * A slash separated list of the full policy paths of the specific enforcemen
    * points, where the intent rule will be applied. Example: Security Zone /
    * Security Profile rule is defined under Redirection Group and will be
    * applied on LR1. Scope for this rule will be specified as:
    * /infra/tier-0s/T0/locale-services/LR1
    * 
    */
    public List<String> getScope() {
        return scope;
    }

    /**
    * Scope on which the rule will be applied within the specified entry group.
    * A slash separated list of the full policy paths of the specific enforcemen
    * points, where the intent rule will be applied. Example: Security Zone /
    * Security Profile rule is defined under Redirection Group and will be
    * applied on LR1. Scope for this rule will be specified as:
    * /infra/tier-0s/T0/locale-services/LR1
    * 
    */
    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    /**
     * Same reference semantics as the other list getters: the returned list is the one held by
     * this object.
     */
    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    /**
    * Log flag to enable/disable logging.
    * 
    */
    public Boolean getLogged() {
        return logged;
    }

    /**
    * Log flag to enable/disable logging.
    * 
    */
    public void setLogged(Boolean logged) {
        this.logged = logged;
    }

    public String getRealizationId() {
        return realizationId;
    }

    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    public String getDirection() {
        return direction;
    }

    /**
     * Stores any string, null included. Whether a value is allowed is decided only when the data
     * value is checked against the type, for example through _validate.
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
    * This filter is not applied by default.
    * 
    */
    public String getIpProtocol() {
        return ipProtocol;
    }

    /**
    * This filter is not applied by default.
    * 
    */
    public void setIpProtocol(String ipProtocol) {
        // Accepts any string. The IP_PROTOCOL_ constants above name the values described, but the
        // setter does not check against them.
        this.ipProtocol = ipProtocol;
    }

    /**
    * This rule is used only for internal purpose. User can not add this rule.
    * 
    */
    public Boolean getIsDefault() {
        return isDefault;
    }

    /**
    * This rule is used only for internal purpose. User can not add this rule.
    * 
    */
    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
    * This flag allows user to disable/enable a rule.
    * 
    */
    public Boolean getDisabled() {
        return disabled;
    }

    /**
    * This flag allows user to disable/enable a rule.
    * 
    */
    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    /**
    * Notes for the rule
    * 
    */
    public String getNotes() {
        return notes;
    }

    /**
    * Notes for the rule
    * 
    */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
    * For example: ipfix and ids profiles.
    * 
    */
    public List<String> getProfiles() {
        return profiles;
    }

    /**
    * For example: ipfix and ids profiles.
    * 
    */
    public void setProfiles(List<String> profiles) {
        this.profiles = profiles;
    }

    /**
     * Returns the links field, which is declared further down the class; Java allows members in
     * any order, so the later declaration is still this getter's backing field.
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Long maps to the IntegerType that __initStructType gives "_revision", so a value outside the
     * long range cannot be held here.
     */
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Timestamp of resource creation
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * ID of the user who created this resource
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Timestamp of last modification
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    /**
     * ID of the user who last modified this resource
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE -
     * the client who retrieved the entity is a super user and can modify it, but
     * only when providing the request header X-Allow-Overwrite=true.
     * UNKNOWN - the _protection field could not be determined for this entity.
     */
    public String getProtection() {
        return protection;
    }

    /**
     * Protection status is one of the following: PROTECTED - the client who
     * retrieved the entity is not allowed to modify it. NOT_PROTECTED - the
     * client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE -
     * the client who retrieved the entity is a super user and can modify it, but
     * only when providing the request header X-Allow-Overwrite=true.
     * UNKNOWN - the _protection field could not be determined for this entity.
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }

    /**
     * Indicates system owned resource
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * A unique identifier assigned to this resource during creation. The ID is
     * in UUID format.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * A unique identifier assigned to this resource during creation. The ID is
     * in UUID format.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * ID of the site that owns this resource
     */
    public String getOriginSiteId() {
        return originSiteId;
    }

    /**
     * ID of the site that owns this resource
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Sent on the wire as "owner_id"; the StructType maps that name to this getter and its setter.
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Backing fields for the underscore-prefixed wire fields (such as "_links", "_schema",
     * "_self") and for the path, site and owner properties. The Java names drop the leading
     * underscore, and the mapping is written out in __initStructType.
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
    private String parentPath;
    private String path;
    private String relativePath;
    private String remotePath;
    private String uniqueId;
    private String originSiteId;
    private String ownerId;

    /**
     * Elements are generic Structure. __initStructType types "children" as dynamic structures
     * validated against the fields of StructDefinitions.childPolicyConfigResource.
     */
    public List<Structure> getChildren() {
        return children;
    }

    public void setChildren(List<Structure> children) {
        this.children = children;
    }

    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public Boolean getOverridden() {
        return overridden;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Backing fields for the children list and two flags. They are declared after their accessors,
     * like the block above, and are read by _updateDataValue and set by Builder.build in the same
     * way as the others.
     */
    private List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;

    public List<String> getSourceGroups() {
        return sourceGroups;
    }

    public void setSourceGroups(List<String> sourceGroups) {
        this.sourceGroups = sourceGroups;
    }

    public List<String> getDestinationGroups() {
        return destinationGroups;
    }

    public void setDestinationGroups(List<String> destinationGroups) {
        this.destinationGroups = destinationGroups;
    }

    public Boolean getSourcesExcluded() {
        return sourcesExcluded;
    }

    public void setSourcesExcluded(Boolean sourcesExcluded) {
        this.sourcesExcluded = sourcesExcluded;
    }

    public Boolean getDestinationsExcluded() {
        return destinationsExcluded;
    }

    public void setDestinationsExcluded(Boolean destinationsExcluded) {
        this.destinationsExcluded = destinationsExcluded;
    }

    /**
     * Returns the held list reference unchanged; entries are whatever Structure objects the caller
     * placed there.
     */
    public List<Structure> getServiceEntries() {
        return serviceEntries;
    }

    public void setServiceEntries(List<Structure> serviceEntries) {
        this.serviceEntries = serviceEntries;
    }

    /**
     * Returns the shared descriptor StructDefinitions.baseRule; _updateDataValue looks up each
     * field's Type here before converting, so this object's wire shape follows that descriptor.
     */
    public StructType _getType() {
        return StructDefinitions.baseRule;
    }

    /**
     * Builds a new StructValue on every call. It starts from a copy of the dynamic store, or from
     * an empty value named after this type when there is none, then writes all 43 typed properties
     * on top. Example: after _setDynamicField("x", v) the result has "x" plus the 43 typed fields.
     * Because the typed fields are written last, a same-named entry in the dynamic store is
     * replaced by the property's current value.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields!= null) {
            // Copying keeps later writes in _updateDataValue from leaking into
            // __dynamicStructureFields, so repeated calls do not build up state.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // An instance with no dynamic store gets a fresh StructValue carrying the canonical
            // type name, so the result is still named even though it starts with no fields.
            dataValue = createEmptyStructValue();
        }
        // Has to run after the base value is chosen; running it first would let the copied dynamic
        // entries override the typed properties.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes every typed property into the given StructValue under its wire name. Each Java value
     * is converted with BindingsUtil.toDataValue, using the field's Type from _getType() and the
     * ZonedDateTime type converter. Adding a property means adding a line here, a field in
     * __initStructType and a Builder setter, or the property never reaches the wire.
     */
    protected void _updateDataValue(StructValue builder) {
        // Java field links goes out as "_links". Here and in the next nine lines the wire name
        // carries a leading underscore that the Java name omits.
        builder.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_revision", BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_create_time", BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_create_user", BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_protection", BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        // From here on the wire names are the snake_case forms of the Java names, for example
        // displayName becomes "display_name".
        builder.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("origin_site_id", BindingsUtil.toDataValue(this.originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("owner_id", BindingsUtil.toDataValue(this.ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("parent_path", BindingsUtil.toDataValue(this.parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("realization_id", BindingsUtil.toDataValue(this.realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("relative_path", BindingsUtil.toDataValue(this.relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("remote_path", BindingsUtil.toDataValue(this.remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // children is a list of generic Structure; toDataValue receives the field's declared Type
        // so each element is converted according to that dynamic struct type.
        builder.setField("children", BindingsUtil.toDataValue(this.children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("overridden", BindingsUtil.toDataValue(this.overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("destination_groups", BindingsUtil.toDataValue(this.destinationGroups, _getType().getField("destination_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("destinations_excluded", BindingsUtil.toDataValue(this.destinationsExcluded, _getType().getField("destinations_excluded"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("direction", BindingsUtil.toDataValue(this.direction, _getType().getField("direction"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("disabled", BindingsUtil.toDataValue(this.disabled, _getType().getField("disabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("ip_protocol", BindingsUtil.toDataValue(this.ipProtocol, _getType().getField("ip_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("is_default", BindingsUtil.toDataValue(this.isDefault, _getType().getField("is_default"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("logged", BindingsUtil.toDataValue(this.logged, _getType().getField("logged"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("notes", BindingsUtil.toDataValue(this.notes, _getType().getField("notes"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("profiles", BindingsUtil.toDataValue(this.profiles, _getType().getField("profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("rule_id", BindingsUtil.toDataValue(this.ruleId, _getType().getField("rule_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("scope", BindingsUtil.toDataValue(this.scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("sequence_number", BindingsUtil.toDataValue(this.sequenceNumber, _getType().getField("sequence_number"), TypeConverterImpl.getZonedDateTimeInstance()));
        // serviceEntries is converted against the "service_entries" field Type, the dynamic struct
        // list that accepts any structure with the service entry fields.
        builder.setField("service_entries", BindingsUtil.toDataValue(this.serviceEntries, _getType().getField("service_entries"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("services", BindingsUtil.toDataValue(this.services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("source_groups", BindingsUtil.toDataValue(this.sourceGroups, _getType().getField("source_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        builder.setField("sources_excluded", BindingsUtil.toDataValue(this.sourcesExcluded, _getType().getField("sources_excluded"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The last write; the order of these calls does not matter to the result, because each
        // sets a different field name.
        builder.setField("tag", BindingsUtil.toDataValue(this.tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Builds a full data value, dynamic entries included, and checks it against the StructType, so
     * an unset property and an invalid dynamic entry are checked alike. Any failure comes out of
     * StructType.validate; nothing is caught here.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is decided by BindingsUtil.areEqual, not by comparing the fields written out in
     * this class.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Also delegated to BindingsUtil, matching equals so the two stay consistent when both come
     * from the same helper.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the dynamic store along with this object, so extra untyped fields can appear in the
     * text next to the typed properties.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Works on a freshly built data value, so every call pays for a full conversion of all
     * properties.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * The unchecked cast to T relies on BindingsUtil.convertTo returning an instance of clazz; the
     * ZonedDateTime type converter is the same one used when building data values.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds or replaces one untyped field. A name that the type already declares, such as "notes",
     * is refused, so typed and dynamic names cannot collide through this method.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // The check runs before the store is created, so a refused name leaves
        // __dynamicStructureFields null if it was null.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created lazily with the canonical type name, so instances that never use dynamic fields
        // keep a null store.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting an existing name again overwrites its value; duplicate names are not kept.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Reads only from the dynamic store and never from the typed properties. For an instance built
     * from a StructValue that contains "notes", this returns that stored entry, which can differ
     * from getNotes().
     */
    public DataValue _getDynamicField(String fieldName) {
        // Null store and missing name both fall through to the same exception, so callers cannot
        // tell the two apart from the result.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // An absent name is signalled by BindingsException rather than by returning null.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Returns whatever names the dynamic store holds. For instances made through the protected
     * constructor this can include typed field names that came in with the StructValue.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // No store yet gives an empty, immutable set instead of null, so callers can iterate
            // without a null check.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Static counterpart of _getType, usable without an instance; both return
     * StructDefinitions.baseRule.
     */
    public static StructType _getClassType() {
        return StructDefinitions.baseRule;
    }

    /**
     * Prefers the name of the dynamic store when one exists. An instance built from a StructValue,
     * or one that has had _setDynamicField called, reports that value's name; otherwise the result
     * is the name of StructDefinitions.baseRule.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields!= null) {
            return __dynamicStructureFields.getName();
        }
        // Reached only when no dynamic store exists, for example on an object made by
        // Builder.build with no dynamic fields added.
        return StructDefinitions.baseRule.getName();
    }

    /**
     * Reads the name off the class type, which is also the name given to every empty StructValue
     * this class creates.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Gives every StructValue made here the canonical type name, so the lazily created dynamic
     * store and the empty base in _getDataValue carry the same name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given value as the dynamic store only; the typed getters of the result return null
     * until set.
     */
    public static BaseRule _newInstance(StructValue dataValue) {
        return new BaseRule(dataValue);
    }

    /**
     * Does exactly what _newInstance does: the same constructor and the same argument.
     */
    public static BaseRule _newInstance2(StructValue dataValue) {
        return new BaseRule(dataValue);
    }

    /**
     * Collects property values and produces a BaseRule on build. Every setter returns this
     * builder, so calls can be chained. Values are stored by reference, so list arguments are
     * shared with the built object.
     */
    public final static class Builder {

        /**
         * One field per typed property of BaseRule, 43 in all. Each stays null unless its setter
         * is called, and build copies nulls across unchanged.
         */
        private Long ruleId;
        private Long sequenceNumber;
        private String id;
        private String displayName;
        private String description;
        private String resourceType;
        private List<Tag> tags;
        private String tag;
        private List<String> scope;
        private List<String> services;
        private Boolean logged;
        private String realizationId;
        private List<String> sourceGroups;
        private List<String> destinationGroups;
        private String direction;
        private String ipProtocol;
        private Boolean isDefault;
        private Boolean disabled;
        private Boolean sourcesExcluded;
        private Boolean destinationsExcluded;
        private String notes;
        private List<String> profiles;
        private List<Structure> serviceEntries;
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
        private String parentPath;
        private String path;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private String originSiteId;
        private String ownerId;
        private List<Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;

        /**
         * Set builder property ruleId
         * 
         */
        public BaseRule.Builder setRuleId(Long ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        /**
         * Set builder property sequenceNumber
         * 
         */
        public BaseRule.Builder setSequenceNumber(Long sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        /**
         * Set builder property id
         * 
         */
        public BaseRule.Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set builder property displayName
         * 
         */
        public BaseRule.Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Set builder property description
         * 
         */
        public BaseRule.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Set builder property resourceType
         * 
         */
        public BaseRule.Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Set builder property tags
         * 
         */
        public BaseRule.Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Set builder property tag
         * 
         */
        public BaseRule.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Set builder property scope
         * 
         */
        public BaseRule.Builder setScope(List<String> scope) {
            this.scope = scope;
            return this;
        }

        /**
         * Set builder property services
         * 
         */
        public BaseRule.Builder setServices(List<String> services) {
            this.services = services;
            return this;
        }

        /**
         * Set builder property logged
         * 
         */
        public BaseRule.Builder setLogged(Boolean logged) {
            this.logged = logged;
            return this;
        }

        /**
         * Set builder property realizationId
         * 
         */
        public BaseRule.Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        /**
         * Set builder property sourceGroups
         * 
         */
        public BaseRule.Builder setSourceGroups(List<String> sourceGroups) {
            this.sourceGroups = sourceGroups;
            return this;
        }

        /**
         * Set builder property destinationGroups
         * 
         */
        public BaseRule.Builder setDestinationGroups(List<String> destinationGroups) {
            this.destinationGroups = destinationGroups;
            return this;
        }

        /**
         * Set builder property direction
         * 
         */
        public BaseRule.Builder setDirection(String direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Set builder property ipProtocol
         * 
         */
        public BaseRule.Builder setIpProtocol(String ipProtocol) {
            this.ipProtocol = ipProtocol;
            return this;
        }

        /**
         * Set builder property isDefault
         * 
         */
        public BaseRule.Builder setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        /**
         * Set builder property disabled
         * 
         */
        public BaseRule.Builder setDisabled(Boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        /**
         * Set builder property sourcesExcluded
         * 
         */
        public BaseRule.Builder setSourcesExcluded(Boolean sourcesExcluded) {
            this.sourcesExcluded = sourcesExcluded;
            return this;
        }

        /**
         * Set builder property destinationsExcluded
         * 
         */
        public BaseRule.Builder setDestinationsExcluded(Boolean destinationsExcluded) {
            this.destinationsExcluded = destinationsExcluded;
            return this;
        }

        /**
         * Set builder property notes
         * 
         */
        public BaseRule.Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        /**
         * Set builder property profiles
         * 
         */
        public BaseRule.Builder setProfiles(List<String> profiles) {
            this.profiles = profiles;
            return this;
        }

        /**
         * Set builder property serviceEntries
         * 
         */
        public BaseRule.Builder setServiceEntries(List<Structure> serviceEntries) {
            // The list is kept as given; build hands this same reference to the new object.
            this.serviceEntries = serviceEntries;
            return this;
        }

        /**
         * Set builder property links
         * 
         */
        public BaseRule.Builder setLinks(List<ResourceLink> links) {
            // links, schema and self map to the underscore-prefixed wire fields on the built
            // object, through its setters.
            this.links = links;
            return this;
        }

        /**
         * Set builder property schema
         * 
         */
        public BaseRule.Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set builder property self
         * 
         */
        public BaseRule.Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set builder property revision
         * 
         */
        public BaseRule.Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Set builder property createTime
         * 
         */
        public BaseRule.Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Set builder property createUser
         * 
         */
        public BaseRule.Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Set builder property lastModifiedTime
         * 
         */
        public BaseRule.Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Set builder property lastModifiedUser
         * 
         */
        public BaseRule.Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Set builder property protection
         * 
         */
        public BaseRule.Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Set builder property systemOwned
         * 
         */
        public BaseRule.Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Set builder property parentPath
         * 
         */
        public BaseRule.Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        /**
         * Set builder property path
         * 
         */
        public BaseRule.Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Set builder property relativePath
         * 
         */
        public BaseRule.Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * Set builder property remotePath
         * 
         */
        public BaseRule.Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        /**
         * Set builder property uniqueId
         * 
         */
        public BaseRule.Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Set builder property originSiteId
         * 
         */
        public BaseRule.Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        /**
         * Set builder property ownerId
         * 
         */
        public BaseRule.Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Set builder property children
         * 
         */
        public BaseRule.Builder setChildren(List<Structure> children) {
            this.children = children;
            return this;
        }

        /**
         * Set builder property markedForDelete
         * 
         */
        public BaseRule.Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Set builder property overridden
         * 
         */
        public BaseRule.Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        /**
         * Generate new instance from builder properties
         * 
         */
        public BaseRule build() {
            // Starts from the public no-argument constructor, so the result never has a dynamic
            // store, whatever was used to fill the builder.
            BaseRule newObject = new BaseRule();
            // Each property is copied through the object's own setter; none are checked here, so
            // validation is left to _validate on the result.
            newObject.setRuleId(this.ruleId);
            newObject.setSequenceNumber(this.sequenceNumber);
            newObject.setId(this.id);
            newObject.setDisplayName(this.displayName);
            newObject.setDescription(this.description);
            newObject.setResourceType(this.resourceType);
            // Hands over the same list reference. A builder reused for a second build gives both
            // objects the same tags list, and changing it affects both.
            newObject.setTags(this.tags);
            newObject.setTag(this.tag);
            newObject.setScope(this.scope);
            newObject.setServices(this.services);
            newObject.setLogged(this.logged);
            newObject.setRealizationId(this.realizationId);
            newObject.setSourceGroups(this.sourceGroups);
            newObject.setDestinationGroups(this.destinationGroups);
            newObject.setDirection(this.direction);
            newObject.setIpProtocol(this.ipProtocol);
            newObject.setIsDefault(this.isDefault);
            newObject.setDisabled(this.disabled);
            newObject.setSourcesExcluded(this.sourcesExcluded);
            newObject.setDestinationsExcluded(this.destinationsExcluded);
            newObject.setNotes(this.notes);
            newObject.setProfiles(this.profiles);
            newObject.setServiceEntries(this.serviceEntries);
            newObject.setLinks(this.links);
            newObject.setSchema(this.schema);
            newObject.setSelf(this.self);
            newObject.setRevision(this.revision);
            newObject.setCreateTime(this.createTime);
            newObject.setCreateUser(this.createUser);
            newObject.setLastModifiedTime(this.lastModifiedTime);
            newObject.setLastModifiedUser(this.lastModifiedUser);
            newObject.setProtection(this.protection);
            newObject.setSystemOwned(this.systemOwned);
            newObject.setParentPath(this.parentPath);
            newObject.setPath(this.path);
            newObject.setRelativePath(this.relativePath);
            newObject.setRemotePath(this.remotePath);
            newObject.setUniqueId(this.uniqueId);
            newObject.setOriginSiteId(this.originSiteId);
            newObject.setOwnerId(this.ownerId);
            newObject.setChildren(this.children);
            newObject.setMarkedForDelete(this.markedForDelete);
            newObject.setOverridden(this.overridden);
            // The builder keeps its values after build, so further builds produce more objects
            // with the same property values.
            return newObject;
        }

    }

    /**
     * Assembles the StructType for this structure. For each field it records the vAPI Type and a
     * FieldNameDetails entry that links the wire name to the Java property name and its getter and
     * setter names. Every field is wrapped in OptionalType, so none is required by this type.
     */
    static StructType __initStructType() {
        // Reused for each field in turn; only the map below keeps each FieldNameDetails.
        StructType.FieldNameDetails fieldNameDetail = null;
        // Stays null and is passed to the StructType as its validator list, so no struct-level
        // validators are added here.
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps insertion order, so the field order of the resulting type follows
        // the order of the put calls below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by canonical (wire) name. Insertion order does not matter here, because lookups go
        // by name.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The TypeReference is an anonymous class whose resolve method returns
        // StructDefinitions.resourceLink. The lookup of that definition is therefore put off until
        // resolve is called, not made while this type is being built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        }
        )));
        // Arguments are wire name, Java property name, getter name and setter name, so "_links" is
        // tied to links, getLinks and setLinks.
        fieldNameDetail = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        // Keyed by getCanonicalName(), which here is the first argument, "_links". A second entry
        // with the same wire name would replace the first.
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // A single nested structure rather than a list, resolved through
        // StructDefinitions.selfResourceLink when needed.
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetail = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // IntegerType backs a Long property, the same pairing used for the other numeric fields
        // such as the times, rule_id and sequence_number.
        fields.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetail = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetail = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetail = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_protection", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Wire name and Java name are both "id", so this entry maps the field to itself apart from
        // the accessor names.
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        }
        )));
        fieldNameDetail = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("origin_site_id", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("owner_id", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("parent_path", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("realization_id", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("relative_path", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("remote_path", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Each element is a DynamicStructType checked by a HasFieldsOfValidator against
        // StructDefinitions.childPolicyConfigResource. An element of another concrete structure
        // type passes if it has that definition's fields, which is why the Java property holds
        // generic Structure.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(((ConstraintValidator) new HasFieldsOfValidator(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.childPolicyConfigResource;
            }
        }
        )))))));
        // Links "children" to getChildren and setChildren; both names match the wire name, so no
        // renaming is recorded.
        fieldNameDetail = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("overridden", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // A list of plain strings, the same shape used below for profiles, scope, services and
        // source_groups.
        fields.put("destination_groups", new OptionalType(new ListType(new StringType())));
        fieldNameDetail = new StructType.FieldNameDetails("destination_groups", "destinationGroups", "getDestinationGroups", "setDestinationGroups");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("destinations_excluded", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("destinations_excluded", "destinationsExcluded", "getDestinationsExcluded", "setDestinationsExcluded");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("direction", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("direction", "direction", "getDirection", "setDirection");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("disabled", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("disabled", "disabled", "getDisabled", "setDisabled");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("ip_protocol", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("ip_protocol", "ipProtocol", "getIpProtocol", "setIpProtocol");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("is_default", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("is_default", "isDefault", "getIsDefault", "setIsDefault");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("logged", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("logged", "logged", "getLogged", "setLogged");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("notes", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("notes", "notes", "getNotes", "setNotes");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("profiles", new OptionalType(new ListType(new StringType())));
        fieldNameDetail = new StructType.FieldNameDetails("profiles", "profiles", "getProfiles", "setProfiles");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // rule_id is optional like every other field, so a rule with no ruleId still satisfies
        // this type.
        fields.put("rule_id", new OptionalType(new IntegerType()));
        fieldNameDetail = new StructType.FieldNameDetails("rule_id", "ruleId", "getRuleId", "setRuleId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("scope", new OptionalType(new ListType(new StringType())));
        fieldNameDetail = new StructType.FieldNameDetails("scope", "scope", "getScope", "setScope");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("sequence_number", new OptionalType(new IntegerType()));
        fieldNameDetail = new StructType.FieldNameDetails("sequence_number", "sequenceNumber", "getSequenceNumber", "setSequenceNumber");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Built the same way as "children", but the validator resolves
        // StructDefinitions.serviceEntry, so any structure carrying the service entry fields is
        // accepted as an element.
        fields.put("service_entries", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(((ConstraintValidator) new HasFieldsOfValidator(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.serviceEntry;
            }
        }
        )))))));
        fieldNameDetail = new StructType.FieldNameDetails("service_entries", "serviceEntries", "getServiceEntries", "setServiceEntries");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("services", new OptionalType(new ListType(new StringType())));
        fieldNameDetail = new StructType.FieldNameDetails("services", "services", "getServices", "setServices");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("source_groups", new OptionalType(new ListType(new StringType())));
        fieldNameDetail = new StructType.FieldNameDetails("source_groups", "sourceGroups", "getSourceGroups", "setSourceGroups");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("sources_excluded", new OptionalType(new BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails("sources_excluded", "sourcesExcluded", "getSourcesExcluded", "setSourcesExcluded");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("tag", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Creates the type under the name "com.vmware.nsx_policy.model.base_rule" and binds it to
        // BaseRule.class, passing the ordered field map, the null validator list and the
        // name-detail map.
        return new StructType("com.vmware.nsx_policy.model.base_rule", fields, com.vmware.nsx_policy.model.BaseRule.class, validators, false, null, fieldNameDetails, null, null);
    }

}
