/*
 * Holds one TLS rule as a set of nullable Java fields and moves it to and from the generic vAPI
 * StructValue form that the bindings layer works with. Getters, setters and the nested Builder
 * only store and return references. Conversion happens in _getDataValue, which starts from any
 * dynamic (undeclared) fields and then writes each declared field under its wire name, using the
 * type that _getType() lists for that name. Validation, string form and type checks build that
 * StructValue, while equality, hashing and conversion are delegated to BindingsUtil. Undeclared
 * fields live in __dynamicStructureFields, which is created lazily and refuses names the type
 * already declares. __initStructType lays out the field table in a fixed order, giving each field
 * its wire name, value type, Java property name and accessor names.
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
 * Object that represents a Tls rule
 * 
 */
public final class TlsRule implements Serializable, StaticStructure {

    /**
     * Fixed serialization id. Java serialization compares it when reading a stream, so changing it
     * makes TlsRule objects written under the old id fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Allowed strings for the direction field. Nothing in this class compares setDirection input
     * against them, and the type table gives direction a plain optional StringType, so a
     * misspelled value is stored and sent as given.
     */
    public final static String DIRECTION_IN = "IN";

    public final static String DIRECTION_OUT = "OUT";

    /**
     * IN_OUT is its own string value, not something derived from IN and OUT; the direction field
     * holds exactly one string at a time.
     */
    public final static String DIRECTION_IN_OUT = "IN_OUT";

    /**
     * Allowed strings for ip_protocol, likewise unchecked by setIpProtocol and the builder.
     * IPV4_IPV6 is a distinct value, not a list of the other two.
     */
    public final static String IP_PROTOCOL_IPV4 = "IPV4";

    public final static String IP_PROTOCOL_IPV6 = "IPV6";

    public final static String IP_PROTOCOL_IPV4_IPV6 = "IPV4_IPV6";

    /**
     * Sent as _links, a list whose element type is resolved through
     * StructDefinitions.resourceLink. The leading underscore in the wire name is not part of the
     * Java name; that mapping lives only in __initStructType and in the matching line of
     * _updateDataValue.
     */
    private List<ResourceLink> links;

    /**
     * Wire name _schema; a plain optional string, with no format check anywhere in this class.
     */
    private String schema;

    /**
     * A single SelfResourceLink structure sent as _self, not a list like links, and typed in the
     * table through a lazily resolved reference.
     */
    private SelfResourceLink self;

    /**
     * Boxed Long so the field can be null, matching the OptionalType wrapper that every field gets
     * in __initStructType; sent as _revision with IntegerType.
     */
    private Long revision;

    /**
     * Sent as _create_time with IntegerType. Held as a raw Long: this class does no date
     * conversion on it, even though each toDataValue call is handed the zoned date-time converter.
     */
    private Long createTime;

    private String createUser;

    /**
     * Same handling as createTime, under the wire name _last_modified_time; no ordering between
     * the two timestamps is checked here.
     */
    private Long lastModifiedTime;

    private String lastModifiedUser;

    /**
     * Wire name _protection; any string is stored, and no allowed-value constants are declared for
     * it in this class.
     */
    private String protection;

    /**
     * Boolean rather than boolean, so three states exist: null, true and false. Sent as
     * _system_owned.
     */
    private Boolean systemOwned;

    private String description;

    /**
     * Sent as display_name. Names without an underscore, such as description and id, keep the same
     * wire name as the Java name.
     */
    private String displayName;

    private String id;

    /**
     * Sent as resource_type. Neither the constructor nor build() fills it in, so it stays null
     * unless a caller sets it.
     */
    private String resourceType;

    /**
     * List of Tag structures, resolved lazily through StructDefinitions.tag. The same list
     * reference is shared with whoever called setTags.
     */
    private List<Tag> tags;

    private String originSiteId;

    private String ownerId;

    /**
     * parentPath, path, relativePath and remotePath are independent strings; nothing here derives
     * one from another or checks that they agree.
     */
    private String parentPath;

    private String path;

    private String realizationId;

    private String relativePath;

    private String remotePath;

    /**
     * Sent as unique_id; like id and realizationId, it is not generated or checked for uniqueness
     * by this class.
     */
    private String uniqueId;

    /**
     * The children should be delivered inline to form a tree-structure of resources.
     * 
     */
    private List<com.vmware.vapi.bindings.Structure> children;

    /**
     * Sent as marked_for_delete. A null Boolean is a different value from false at this level.
     */
    private Boolean markedForDelete;

    /**
     * Sent as overridden with BooleanType; no logic in this class reads it.
     */
    private Boolean overridden;

    /**
     * A list of destination groups
     * 
     */
    private List<String> destinationGroups;

    /**
     * Invert the value of destinations (group or IP if no groups specified) such
     * that traffic with destinations other than the selection will be matched.
     * 
     */
    private Boolean destinationsExcluded;

    /**
     * Expected to hold DIRECTION_IN, DIRECTION_OUT or DIRECTION_IN_OUT, but only callers keep that
     * rule; any string, including null, can be stored.
     */
    private String direction;

    /**
     * Flag to disable the rule.
     * 
     */
    private Boolean disabled;

    /**
     * Expected to hold one of the IP_PROTOCOL_* strings; again not enforced anywhere in this
     * class.
     */
    private String ipProtocol;

    /**
     * Named isDefault with accessors getIsDefault and setIsDefault, which are exactly the getter
     * and setter names recorded for is_default in __initStructType.
     */
    private Boolean isDefault;

    /**
     * Flag to enable packet logging.
     * 
     */
    private Boolean logged;

    /**
     * Text for additional notes on changes
     * 
     */
    private String notes;

    /**
     * A list of applicable layer-7 service profiles
     * 
     */
    private List<String> profiles;

    /**
     * Sent as rule_id with IntegerType. Nothing in this class links ruleId to id or to
     * sequenceNumber.
     */
    private Long ruleId;

    /**
     * List of strings sent as scope. An empty list and null are distinct values here and are
     * passed on as they are.
     */
    private List<String> scope;

    /**
     * Sent as sequence_number; nothing here orders rules by it or checks it for uniqueness.
     */
    private Long sequenceNumber;

    /**
     * Typed loosely as any Structure. The type table wraps each element in a DynamicStructType
     * carrying a HasFieldsOfValidator tied to StructDefinitions.serviceEntry, so what an element
     * may hold is decided there and not by the Java type.
     */
    private List<com.vmware.vapi.bindings.Structure> serviceEntries;

    /**
     * Plain list of strings sent as services, kept separate from serviceEntries; nothing here
     * checks that the two agree.
     */
    private List<String> services;

    /**
     * A list of source groups
     * 
     */
    private List<String> sourceGroups;

    /**
     * Invert the value of sources (group or IP if no groups specified) such that
     * traffic with sources other than the selection will be matched.
     * 
     */
    private Boolean sourcesExcluded;

    /**
     * The tag element is used to create a designator for a group of objects
     * 
     */
    private String tag;

    /**
     * A Tls profile
     * 
     */
    private String tlsProfile;

    /**
     * This field contains all the dynamic (undeclared) top level fields.
     * 
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Created an empty instance in an <i>indeterminate</i> state.
     */
    public TlsRule() {
    }

    /**
     * Used by the infrastructure to create new instance and set the
     * <code>__dynamicStructureFields</code> field.
     */
    protected TlsRule(StructValue __dynamicStructureFields) {
        // Keeps the given StructValue by reference as the dynamic-field store, and every declared
        // field stays null. Its name later becomes the result of _getCanonicalName(), and
        // _getDataValue works from copy() of it.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this object's
     * links too.
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Stores the caller's list reference, not a copy. Changes the caller makes afterwards show up
     * here and in the next _getDataValue.
     */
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

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    public String getProtection() {
        return protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public Boolean getSystemOwned() {
        return systemOwned;
    }

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getOriginSiteId() {
        return originSiteId;
    }

    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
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

    public String getRealizationId() {
        return realizationId;
    }

    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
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

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * The children should be delivered inline to form a tree-structure of resources.
     * 
     */
    public List<com.vmware.vapi.bindings.Structure> getChildren() {
        // Returns the live list; elements are plain Structure values, so their real types depend
        // on whoever filled the list.
        return children;
    }

    /**
     * Any Structure list is accepted here. Element shape is only checked when _validate runs
     * against the children entry of the type table.
     */
    public void setChildren(List<com.vmware.vapi.bindings.Structure> children) {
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
     * A list of destination groups
     * 
     */
    public List<String> getDestinationGroups() {
        return destinationGroups;
    }

    public void setDestinationGroups(List<String> destinationGroups) {
        this.destinationGroups = destinationGroups;
    }

    /**
     * Invert the value of destinations (group or IP if no groups specified) such
     * that traffic with destinations other than the selection will be matched.
     * 
     */
    public Boolean getDestinationsExcluded() {
        return destinationsExcluded;
    }

    public void setDestinationsExcluded(Boolean destinationsExcluded) {
        this.destinationsExcluded = destinationsExcluded;
    }

    public String getDirection() {
        return direction;
    }

    /**
     * Stores the string as given. Compare it with the DIRECTION_* constants before calling, since
     * an unknown value is not rejected here.
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Flag to disable the rule.
     * 
     */
    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public String getIpProtocol() {
        return ipProtocol;
    }

    /**
     * Stores the string as given, with no check against the IP_PROTOCOL_* values.
     */
    public void setIpProtocol(String ipProtocol) {
        this.ipProtocol = ipProtocol;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Flag to enable packet logging.
     * 
     */
    public Boolean getLogged() {
        return logged;
    }

    public void setLogged(Boolean logged) {
        this.logged = logged;
    }

    /**
     * Text for additional notes on changes
     * 
     */
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * A list of applicable layer-7 service profiles
     * 
     */
    public List<String> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<String> profiles) {
        this.profiles = profiles;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public List<String> getScope() {
        return scope;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public List<com.vmware.vapi.bindings.Structure> getServiceEntries() {
        return serviceEntries;
    }

    /**
     * Accepts any Structure list. Each element is turned into a data value by toDataValue in
     * _updateDataValue and checked against the service_entries entry when _validate runs.
     */
    public void setServiceEntries(List<com.vmware.vapi.bindings.Structure> serviceEntries) {
        this.serviceEntries = serviceEntries;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    /**
     * A list of source groups
     * 
     */
    public List<String> getSourceGroups() {
        return sourceGroups;
    }

    public void setSourceGroups(List<String> sourceGroups) {
        this.sourceGroups = sourceGroups;
    }

    /**
     * Invert the value of sources (group or IP if no groups specified) such that
     * traffic with sources other than the selection will be matched.
     * 
     */
    public Boolean getSourcesExcluded() {
        return sourcesExcluded;
    }

    public void setSourcesExcluded(Boolean sourcesExcluded) {
        this.sourcesExcluded = sourcesExcluded;
    }

    /**
     * The tag element is used to create a designator for a group of objects
     * 
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * A Tls profile
     * 
     */
    public String getTlsProfile() {
        return tlsProfile;
    }

    public void setTlsProfile(String tlsProfile) {
        this.tlsProfile = tlsProfile;
    }

    /**
     * Returns the VAPI data type of the structure.
     */
    @Override
    public StructType _getType() {
        // Returns the shared static StructDefinitions.tlsRule. _updateDataValue, _validate and
        // _setDynamicField all look up field names and types in it.
        return StructDefinitions.tlsRule;
    }

    /**
     * Returns the {@link StructValue} representation of this instance.
     * 
     * @return The {@link StructValue} representation of this instance with the dynamic fields.
     */
    @Override
    public StructValue _getDataValue() {
        // Built fresh on every call, so each caller gets its own StructValue, and setting fields
        // on it does not change this object's Java fields.
        StructValue dataValue;
        // When dynamic fields exist, the method works on the value returned by copy() instead of
        // the held store itself, so undeclared entries appear in the result.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // Without dynamic fields, the result starts empty but already carries the canonical
            // type name from createEmptyStructValue.
            dataValue = createEmptyStructValue();
        }
        // Declared fields are written last, on top of whatever dynamic entries the starting value
        // held.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the {@link StructValue} StructValue representation of this instance.
     * 
     * @param dataValue StructValue to update
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each line converts one Java field with BindingsUtil.toDataValue, using the Type
        // registered under the same wire name, and sets the result under that name. The wire-name
        // string appears twice per line and must match the key in __initStructType, or getField
        // looks up another or absent entry. Example: createTime is written as _create_time using
        // the OptionalType(IntegerType) from the table.
        dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // children and service_entries hold loosely typed Structure lists; how they convert
        // depends on the DynamicStructType entries in the table.
        dataValue.setField("children", BindingsUtil.toDataValue(children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("destination_groups", BindingsUtil.toDataValue(destinationGroups, _getType().getField("destination_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("destinations_excluded", BindingsUtil.toDataValue(destinationsExcluded, _getType().getField("destinations_excluded"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("direction", BindingsUtil.toDataValue(direction, _getType().getField("direction"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("disabled", BindingsUtil.toDataValue(disabled, _getType().getField("disabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ip_protocol", BindingsUtil.toDataValue(ipProtocol, _getType().getField("ip_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("is_default", BindingsUtil.toDataValue(isDefault, _getType().getField("is_default"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("logged", BindingsUtil.toDataValue(logged, _getType().getField("logged"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("notes", BindingsUtil.toDataValue(notes, _getType().getField("notes"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("profiles", BindingsUtil.toDataValue(profiles, _getType().getField("profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("rule_id", BindingsUtil.toDataValue(ruleId, _getType().getField("rule_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("scope", BindingsUtil.toDataValue(scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sequence_number", BindingsUtil.toDataValue(sequenceNumber, _getType().getField("sequence_number"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("service_entries", BindingsUtil.toDataValue(serviceEntries, _getType().getField("service_entries"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("services", BindingsUtil.toDataValue(services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("source_groups", BindingsUtil.toDataValue(sourceGroups, _getType().getField("source_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sources_excluded", BindingsUtil.toDataValue(sourcesExcluded, _getType().getField("sources_excluded"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tag", BindingsUtil.toDataValue(tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Last declared field. A field added to the class needs its own line here, or it is left
        // out of every data value, and so out of validation and type checks.
        dataValue.setField("tls_profile", BindingsUtil.toDataValue(tlsProfile, _getType().getField("tls_profile"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on an instance of {@link TlsRule}.
     */
    @Override
    public void _validate() {
        // Builds the full data value, dynamic fields included, and hands it to the type's validate
        // method; any failure comes from StructType.validate, not from this class.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to BindingsUtil.areEqual with both objects; this class does no field
        // comparison of its own.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // Delegates to BindingsUtil.computeHashCode, so equals and hashCode both come from the
        // same helper class.
        return BindingsUtil.computeHashCode(this);

    }

    @Override
    public String toString() {
        // Passes the dynamic-field store along with this, so undeclared fields can appear in the
        // text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the {@link TlsRule} is of the same type as the class provided.
     * 
     * @param classType class type
     * @return true if the class type of the provided instance is same as the
     *         class provided, false otherwise.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> classType) {
        // Builds a full data value, converting every declared field, on each call just to compare
        // type names; calling it in a loop repeats that work.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), classType);
    }

    /**
     * Converts the {@link TlsRule} to an instance of the given structure class.
     * 
     * @param classType class type
     * @return instance of the given class with the converted data.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> classType) {
        // Unchecked cast of convertTo's result to T. Because of erasure, a mismatch between
        // classType and the object returned shows up as a ClassCastException where the caller
        // assigns the result, not inside this method.
        return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic (undeclared) field in the structure.
     * 
     * @param fieldName  name of the dynamic field.
     * @param fieldValue DataValue of the field to be set.
     * @throws BindingsException if the structure has a static field with that name.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Declared names are checked in their wire form. For example, "direction" or "_links"
        // throws BindingsException, while "links", the Java name, is not a declared wire name and
        // is accepted as a dynamic field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field "
                + "with name " + fieldName);
        }
        // The store is created on first use and named with the canonical type name, so an instance
        // that never gets a dynamic field keeps it null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // No check is made for an existing entry with this name; StructValue.setField decides what
        // a repeated name does.
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the DataValue of a dynamic (undeclared) field in the structure.
     * 
     * @param fieldName name of the dynamic field whose DataValue is to be fetched.
     * @return DataValue of the field.
     * @throws BindingsException if there is no dynamic field with the
     *                           provided name.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Both a null store and an absent name lead to the exception, so this method does not
        // return null for a missing name.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
           throw new BindingsException("The structure doesn't contain dynamic "
                   + "field with name " + fieldName);
        }
    }

    /**
     * Gets the names of the dynamic fields, or an empty set if there are none.
     * 
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns the immutable Collections.emptySet() when no store exists, and otherwise
        // whatever getFieldNames returns, so callers should not plan on modifying the result.
        if (__dynamicStructureFields == null) {
           return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Returns the VAPI {@link StructType} of the structure.
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType, for code that has no instance at hand.
        return StructDefinitions.tlsRule;
    }

    /**
     * Returns the name of the dynamic fields if present, otherwise the default
     * name of the structure.
     */
    @Override
    public String _getCanonicalName() {
        // The name comes from the dynamic store when one exists. After _setDynamicField on a fresh
        // instance, that name equals _getCanonicalTypeName(), but a StructValue passed to the
        // protected constructor or to _newInstance keeps whatever name it was created with.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        // Without a store, the name of the shared type definition is used.
        return StructDefinitions.tlsRule.getName();
    }

    /**
     * Returns the name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        // Reads the name through _getClassType(), so it depends on StructDefinitions.tlsRule being
        // set.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // An empty StructValue tagged with the type name; _getDataValue and _setDynamicField use
        // it as their starting point.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance of {@link TlsRule} with the given dynamic fields.
     * Used by the infrastructure.
     * 
     * @param __dynamicStructureFields dynamic fields to the StructValue
     */
    public static TlsRule _newInstance(StructValue __dynamicStructureFields) {
        // Passes the StructValue straight to the protected constructor; declared fields start out
        // null.
        return new TlsRule(__dynamicStructureFields);
    }

    /**
     * Creates a new instance of {@link TlsRule} with the given dynamic fields.
     * Used by the infrastructure.
     * 
     * @param __dynamicStructureFields dynamic fields to the StructValue
     */
    public static TlsRule _newInstance2(StructValue __dynamicStructureFields) {
        // Same body as _newInstance.
        return new TlsRule(__dynamicStructureFields);
    }


    /**
    * The {@link Builder} class is used to build the corresponding {@link TlsRule}.
    */
    public static final class Builder {

        /**
         * The builder keeps its own slot for every declared field, each null until a setter runs.
         * It has no dynamic-field store, so build() cannot carry undeclared fields.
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
        * The children should be delivered inline to form a tree-structure of resources.
        * 
        */
        private List<com.vmware.vapi.bindings.Structure> children;

        private Boolean markedForDelete;

        private Boolean overridden;

        /**
        * A list of destination groups
        * 
        */
        private List<String> destinationGroups;

        /**
        * Invert the value of destinations (group or IP if no groups specified) such
        * that traffic with destinations other than the selection will be matched.
        * 
        */
        private Boolean destinationsExcluded;

        /**
         * As in TlsRule, free text with no check against the DIRECTION_* values.
         */
        private String direction;

        /**
        * Flag to disable the rule.
        * 
        */
        private Boolean disabled;

        private String ipProtocol;

        private Boolean isDefault;

        /**
        * Flag to enable packet logging.
        * 
        */
        private Boolean logged;

        /**
        * Text for additional notes on changes
        * 
        */
        private String notes;

        /**
        * A list of applicable layer-7 service profiles
        * 
        */
        private List<String> profiles;

        private Long ruleId;

        private List<String> scope;

        private Long sequenceNumber;

        /**
         * Loosely typed Structure list, handed to the built object by reference.
         */
        private List<com.vmware.vapi.bindings.Structure> serviceEntries;

        private List<String> services;

        /**
        * A list of source groups
        * 
        */
        private List<String> sourceGroups;

        /**
        * Invert the value of sources (group or IP if no groups specified) such that
        * traffic with sources other than the selection will be matched.
        * 
        */
        private Boolean sourcesExcluded;

        /**
        * The tag element is used to create a designator for a group of objects
        * 
        */
        private String tag;

        /**
        * A Tls profile
        * 
        */
        private String tlsProfile;

        /**
         * Each builder setter stores the value and returns this so calls can be chained; list
         * arguments are kept by reference, not copied.
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setChildren(List<com.vmware.vapi.bindings.Structure> children) {
            this.children = children;
            return this;
        }

        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }

        public Builder setDestinationGroups(List<String> destinationGroups) {
            this.destinationGroups = destinationGroups;
            return this;
        }

        public Builder setDestinationsExcluded(Boolean destinationsExcluded) {
            this.destinationsExcluded = destinationsExcluded;
            return this;
        }

        /**
         * No check against DIRECTION_* here either; whatever string is set is copied into the
         * built object.
         */
        public Builder setDirection(String direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDisabled(Boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Builder setIpProtocol(String ipProtocol) {
            this.ipProtocol = ipProtocol;
            return this;
        }

        public Builder setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder setLogged(Boolean logged) {
            this.logged = logged;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setProfiles(List<String> profiles) {
            this.profiles = profiles;
            return this;
        }

        public Builder setRuleId(Long ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public Builder setScope(List<String> scope) {
            this.scope = scope;
            return this;
        }

        public Builder setSequenceNumber(Long sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        public Builder setServiceEntries(List<com.vmware.vapi.bindings.Structure> serviceEntries) {
            this.serviceEntries = serviceEntries;
            return this;
        }

        public Builder setServices(List<String> services) {
            this.services = services;
            return this;
        }

        public Builder setSourceGroups(List<String> sourceGroups) {
            this.sourceGroups = sourceGroups;
            return this;
        }

        public Builder setSourcesExcluded(Boolean sourcesExcluded) {
            this.sourcesExcluded = sourcesExcluded;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Last setter. build() reads all fields at once, so the order of setter calls makes no
         * difference.
         */
        public Builder setTlsProfile(String tlsProfile) {
            this.tlsProfile = tlsProfile;
            return this;
        }

        /**
        * Builds a new instance of the {@link TlsRule} class.
        */
        public TlsRule build() {
            // Uses the public no-argument constructor, so the result has no dynamic-field store
            // and _getCanonicalName falls back to the type name.
            TlsRule result = new TlsRule();
            // Copies every field through the public setters, nulls included. List fields end up
            // shared between the builder and each TlsRule built from it, so a list changed after
            // build() shows in all of them.
            result.setLinks(this.links);
            result.setSchema(this.schema);
            result.setSelf(this.self);
            result.setRevision(this.revision);
            result.setCreateTime(this.createTime);
            result.setCreateUser(this.createUser);
            result.setLastModifiedTime(this.lastModifiedTime);
            result.setLastModifiedUser(this.lastModifiedUser);
            result.setProtection(this.protection);
            result.setSystemOwned(this.systemOwned);
            result.setDescription(this.description);
            result.setDisplayName(this.displayName);
            result.setId(this.id);
            result.setResourceType(this.resourceType);
            result.setTags(this.tags);
            result.setOriginSiteId(this.originSiteId);
            result.setOwnerId(this.ownerId);
            result.setParentPath(this.parentPath);
            result.setPath(this.path);
            result.setRealizationId(this.realizationId);
            result.setRelativePath(this.relativePath);
            result.setRemotePath(this.remotePath);
            result.setUniqueId(this.uniqueId);
            result.setChildren(this.children);
            result.setMarkedForDelete(this.markedForDelete);
            result.setOverridden(this.overridden);
            result.setDestinationGroups(this.destinationGroups);
            result.setDestinationsExcluded(this.destinationsExcluded);
            result.setDirection(this.direction);
            result.setDisabled(this.disabled);
            result.setIpProtocol(this.ipProtocol);
            result.setIsDefault(this.isDefault);
            result.setLogged(this.logged);
            result.setNotes(this.notes);
            result.setProfiles(this.profiles);
            result.setRuleId(this.ruleId);
            result.setScope(this.scope);
            result.setSequenceNumber(this.sequenceNumber);
            result.setServiceEntries(this.serviceEntries);
            result.setServices(this.services);
            result.setSourceGroups(this.sourceGroups);
            result.setSourcesExcluded(this.sourcesExcluded);
            result.setTag(this.tag);
            result.setTlsProfile(this.tlsProfile);
            // The builder is left unchanged and can build again; each call returns a new TlsRule
            // holding the same references.
            return result;
        }
    }

    // BEGIN: static type initializer
    static StructType __initStructType() {
        // A single holder for name details, reassigned before each field is registered.
        StructType.FieldNameDetails fieldNameDetails = null;
        // Left null, so the type is built without struct-level validators.
        List<ConstraintValidator> structLevelValidators = null;
        // LinkedHashMap keeps insertion order, so fields appear in the type in the order of the
        // puts below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Order does not matter for this lookup map, which is keyed by each details object's
        // canonical name.
        Map<String, StructType.FieldNameDetails> fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // The anonymous TypeReference reads StructDefinitions.resourceLink only when resolve() is
        // called, so that definition does not have to exist yet when this method runs.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.resourceLink ; }})));
        // The arguments are the wire name, the Java property name, and the getter and setter
        // names. These strings must match the methods declared above, so renaming an accessor
        // means editing it here too.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A single structure reference, not wrapped in ListType as _links is.
        fields.put("_self", new OptionalType(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.selfResourceLink ; }}));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Long Java fields map to IntegerType, here and for _create_time, _last_modified_time,
        // rule_id and sequence_number.
        fields.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Tag elements resolve through StructDefinitions.tag on demand, in the same way as the
        // _links elements.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.tag ; }})));
        fieldNameDetails = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("origin_site_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("owner_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("parent_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("realization_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("relative_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("remote_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Each child element is a DynamicStructType with a HasFieldsOfValidator bound to
        // StructDefinitions.childPolicyConfigResource, which is why the Java side can type
        // children as plain Structure.
        fields.put("children", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(new ConstraintValidator[]{new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.childPolicyConfigResource ; }})})))));
        fieldNameDetails = new StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("overridden", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // From here on, types are written with fully qualified names; they are the same classes as
        // the imported OptionalType, ListType and StringType.
        fields.put("destination_groups", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()))));
        fieldNameDetails = new StructType.FieldNameDetails("destination_groups", "destinationGroups", "getDestinationGroups", "setDestinationGroups");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("destinations_excluded", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        fieldNameDetails = new StructType.FieldNameDetails("destinations_excluded", "destinationsExcluded", "getDestinationsExcluded", "setDestinationsExcluded");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // direction is a plain optional string; the DIRECTION_* constants are not attached to it
        // as allowed values.
        fields.put("direction", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("direction", "direction", "getDirection", "setDirection");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("disabled", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        fieldNameDetails = new StructType.FieldNameDetails("disabled", "disabled", "getDisabled", "setDisabled");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The same holds for ip_protocol and the IP_PROTOCOL_* constants.
        fields.put("ip_protocol", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("ip_protocol", "ipProtocol", "getIpProtocol", "setIpProtocol");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("is_default", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        fieldNameDetails = new StructType.FieldNameDetails("is_default", "isDefault", "getIsDefault", "setIsDefault");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("logged", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        fieldNameDetails = new StructType.FieldNameDetails("logged", "logged", "getLogged", "setLogged");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("notes", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("notes", "notes", "getNotes", "setNotes");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("profiles", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()))));
        fieldNameDetails = new StructType.FieldNameDetails("profiles", "profiles", "getProfiles", "setProfiles");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // rule_id maps a Long to IntegerType, as _revision does.
        fields.put("rule_id", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.IntegerType())));
        fieldNameDetails = new StructType.FieldNameDetails("rule_id", "ruleId", "getRuleId", "setRuleId");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("scope", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()))));
        fieldNameDetails = new StructType.FieldNameDetails("scope", "scope", "getScope", "setScope");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sequence_number", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.IntegerType())));
        fieldNameDetails = new StructType.FieldNameDetails("sequence_number", "sequenceNumber", "getSequenceNumber", "setSequenceNumber");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // service_entries uses the same dynamic-element pattern as children, bound to
        // StructDefinitions.serviceEntry.
        fields.put("service_entries", new OptionalType(new ListType(new DynamicStructType(Arrays.asList(new ConstraintValidator[]{new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.serviceEntry ; }})})))));
        fieldNameDetails = new StructType.FieldNameDetails("service_entries", "serviceEntries", "getServiceEntries", "setServiceEntries");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("services", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()))));
        fieldNameDetails = new StructType.FieldNameDetails("services", "services", "getServices", "setServices");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("source_groups", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()))));
        fieldNameDetails = new StructType.FieldNameDetails("source_groups", "sourceGroups", "getSourceGroups", "setSourceGroups");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sources_excluded", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        fieldNameDetails = new StructType.FieldNameDetails("sources_excluded", "sourcesExcluded", "getSourcesExcluded", "setSourcesExcluded");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("tag", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Last entry, so tls_profile comes last in the field order.
        fields.put("tls_profile", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("tls_profile", "tlsProfile", "getTlsProfile", "setTlsProfile");
        fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Builds the StructType under the literal name given here, bound to TlsRule.class, from
        // the ordered field map and the name-details map.
        return new StructType("com.vmware.nsx_policy.model.tls_rule", fields, TlsRule.class, structLevelValidators, false, null, fieldNameToDetailsMap, null, null);
    }
    // END: static type initializer

}
