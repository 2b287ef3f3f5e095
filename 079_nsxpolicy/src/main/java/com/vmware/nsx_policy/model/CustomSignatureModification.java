/*
 * Holds one custom signature modification record as a mutable Java bean and converts it to and
 * from the vAPI StructValue form used by the bindings. Typed properties are filled through setters
 * or the nested Builder. _getDataValue then writes them over any unknown fields kept in
 * __dynamicStructureFields, so the typed values win where a name appears in both. __initStructType
 * builds a StructType that declares the 29 wire fields, their optional types and the Java accessor
 * names each maps to. Validation, equality, hashing, string form and conversion to other structure
 * classes are handed to the type object or to BindingsUtil.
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

public final class CustomSignatureModification implements Serializable, StaticStructure {
    
    /**
     * Fixed at 1, so Java serialization treats every shape of this class as compatible; adding
     * fields is tolerated, but changing a field's type can make old serialized forms fail to read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sent under the wire name _links. Like the other underscore-prefixed keys from _schema to
     * _system_owned, its Java name drops the leading underscore, and the mapping is spelled out by
     * string in both _updateDataValue and __initStructType.
     */
    private List<ResourceLink> links;
    
    private String schema;
    
    private SelfResourceLink self;
    
    /**
     * Declared as IntegerType in __initStructType but held here as a Long; null means the value is
     * absent, since every field in the type is wrapped in OptionalType.
     */
    private Long revision;
    
    /**
     * Held as a Long and declared as IntegerType in the struct type; this code fixes no unit or
     * epoch for it.
     */
    private Long createTime;
    
    private String createUser;
    
    private Long lastModifiedTime;
    
    private String lastModifiedUser;
    
    private String protection;
    
    /**
     * Boxed Boolean, so null (not set) is distinct from false; the same holds for markedForDelete
     * and overridden.
     */
    private Boolean systemOwned;
    
    private String description;
    
    private String displayName;
    
    private String id;
    
    /**
     * Type of this resource.
     */
    private String resourceType;
    /**
     * Each element is typed through a reference to StructDefinitions.tag in __initStructType,
     * which is checked only when the data value is built or validated.
     */
    private List<Tag> tags;
    
    /**
     * Every String field from here to uniqueId is declared as an optional StringType, so any
     * string or null passes the type; no format is checked by this class.
     */
    private String originSiteId;
    
    private String ownerId;
    
    private String parentPath;
    
    private String path;
    
    private String realizationId;
    
    private String relativePath;
    
    private String remotePath;
    
    private String uniqueId;
    
    /**
     * Subtree for this type within policy tree containing nested elements.
     */
    private List<Structure> children;
    
    /**
     * This flag indicates if this object is marked for deletion.
     */
    private Boolean markedForDelete;
    
    /**
     * This flag is set to true when the resource has overridden properties.
     */
    private Boolean overridden;
    
    /**
     * Realized entity which has configuration overridden by this entity.
     */
    private OverriddenSignature overriddenSignature;
    
    /**
     * Policy IPS Signature content.
     */
    private String rawSignature;
    
    /**
     * Id of the signature to be overridden by this entity.
     */
    private String signatureId;
    
    /**
     * Saves the unknown top level fields received during the deserialization
     */
    protected StructValue __dynamicStructureFields;
    
	
	
	/**
	 * Leaves __dynamicStructureFields null, so _getDataValue starts each call from a fresh empty
	 * StructValue named by _getCanonicalTypeName.
	 */
	public CustomSignatureModification() {
        // Default constructor.
    }
    
    /**
     * Keeps the given StructValue reference itself as the dynamic-field holder. The typed Java
     * fields are not read from it here and stay null until setters fill them.
     */
    protected CustomSignatureModification(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


	/**
     * @return {@link List<ResourceLink>}
     */
    public List<ResourceLink> getLinks() {
        return links;
    }
    
    /**
     * @param links {@link List<ResourceLink>} 
     */
    public void setLinks(List<ResourceLink> links) {
        // Stores the caller's list reference with no copy, so later changes to that list show up
        // in this object and in the next _getDataValue result.
        this.links = links;
    }

    /**
     * @return {@link String}
     */
    public String getSchema() {
        return schema;
    }
    
    /**
     * @param schema {@link String} 
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return {@link SelfResourceLink}
     */
    public SelfResourceLink getSelf() {
        return self;
    }
    
    /**
     * @param self {@link SelfResourceLink} 
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return {@link Long}
     */
    public Long getRevision() {
        return revision;
    }
    
    /**
     * @param revision {@link Long} 
     */
    public void setRevision(Long revision) {
        // No range check is made here; a negative or null value is accepted and reaches the wire
        // form unchanged apart from conversion.
        this.revision = revision;
    }

    /**
     * Timestamp of resource creation.
     * @return {@link Long}
     */
    public Long getCreateTime() {
        return createTime;
    }
    
    /**
     * @param createTime {@link Long} 
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * ID of the user who created this resource.
     * @return {@link String}
     */
    public String getCreateUser() {
        return createUser;
    }
    
    /**
     * @param createUser {@link String} 
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Timestamp of last modification.
     * @return {@link Long}
     */
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }
    
    /**
     * @param lastModifiedTime {@link Long} 
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * ID of the user who last modified this resource.
     * @return {@link String}
     */
    public String getLastModifiedUser() {
        return lastModifiedUser;
    }
    
    /**
     * @param lastModifiedUser {@link String} 
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
     * @return {@link String}
     */
    public String getProtection() {
        return protection;
    }
    
    /**
     * @param protection {@link String} 
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }

    /**
     * Indicates system owned resource
     * @return {@link Boolean}
     */
    public Boolean getSystemOwned() {
        return systemOwned;
    }
    
    /**
     * @param systemOwned {@link Boolean} 
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
     * Description of this resource.
     * @return {@link String}
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * @param description {@link String} 
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return {@link String}
     */
    public String getDisplayName() {
        return displayName;
    }
    
    /**
     * @param displayName {@link String} 
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unique identifier of this resource.
     * @return {@link String}
     */
    public String getId() {
        return id;
    }
    
    /**
     * @param id {@link String} 
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Return Type of the resource for subtree operations
     * @return {@link String}
     */
    public String getResourceType() {
        return resourceType;
    }
    
    /**
     * @param resourceType {@link String} 
     */
    public void setResourceType(String resourceType) {
        // Nothing ties this string to the struct's canonical name; any value, including null, is
        // stored and sent as resource_type.
        this.resourceType = resourceType;
    }

    /**
     * Opaque identifiers meaningful to the API user.
     * @return {@link List<Tag>}
     */
    public List<Tag> getTags() {
        return tags;
    }
    
    /**
     * @param tags {@link List<Tag>} 
     */
    public void setTags(List<Tag> tags) {
        // Stores the list reference as given, as setLinks does; a null list and an empty list are
        // kept distinct.
        this.tags = tags;
    }

    /**
     * Unique ID of the site this entity was created at.
     * @return {@link String}
     */
    public String getOriginSiteId() {
        return originSiteId;
    }
    
    /**
     * @param originSiteId {@link String} 
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
     * Id of the object that owns this entity.
     * @return {@link String}
     */
    public String getOwnerId() {
        return ownerId;
    }
    
    /**
     * @param ownerId {@link String} 
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Path of its parent.
     * @return {@link String}
     */
    public String getParentPath() {
        return parentPath;
    }
    
    /**
     * @param parentPath {@link String} 
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Absolute path of this object.
     * @return {@link String}
     */
    public String getPath() {
        return path;
    }
    
    /**
     * @param path {@link String} 
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Unique ID of this resource assigned by the caller.
     * @return {@link String}
     */
    public String getRealizationId() {
        return realizationId;
    }
    
    /**
     * @param realizationId {@link String} 
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }

    /**
     * Path relative from its parent.
     * @return {@link String}
     */
    public String getRelativePath() {
        return relativePath;
    }
    
    /**
     * @param relativePath {@link String} 
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    /**
     * If this path is set, the object that owns this entity is entirely realized by
     * the remote entity identified by this remote path.
     * @return {@link String}
     */
    public String getRemotePath() {
        return remotePath;
    }
    
    /**
     * @param remotePath {@link String} 
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * A stable generated ID derived from the resource&#39;s path
     * @return {@link String}
     */
    public String getUniqueId() {
        return uniqueId;
    }
    
    /**
     * @param uniqueId {@link String} 
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Subtree for this type within policy tree containing nested elements.
     * @return {@link List<Structure>}
     */
    public List<Structure> getChildren() {
        return children;
    }
    
    /**
     * @param children {@link List<Structure>} 
     */
    public void setChildren(List<Structure> children) {
        // Elements are plain Structure objects. Only when the data value is built or validated are
        // they checked, by the HasFieldsOfValidator set up for children in __initStructType.
        this.children = children;
    }

    /**
     * This flag indicates if this object is marked for deletion.
     * @return {@link Boolean}
     */
    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }
    
    /**
     * @param markedForDelete {@link Boolean} 
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
     * This flag is set to true when the resource has overridden properties.
     * @return {@link Boolean}
     */
    public Boolean getOverridden() {
        return overridden;
    }
    
    /**
     * @param overridden {@link Boolean} 
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Realized entity which has configuration overridden by this entity.
     * @return {@link OverriddenSignature}
     */
    public OverriddenSignature getOverriddenSignature() {
        return overriddenSignature;
    }
    
    /**
     * @param overriddenSignature {@link OverriddenSignature} 
     */
    public void setOverriddenSignature(OverriddenSignature overriddenSignature) {
        // The nested object is stored by reference, so later changes to it through its own setters
        // show up here as well.
        this.overriddenSignature = overriddenSignature;
    }

    /**
     * Policy IPS Signature content.
     * @return {@link String}
     */
    public String getRawSignature() {
        return rawSignature;
    }
    
    /**
     * @param rawSignature {@link String} 
     */
    public void setRawSignature(String rawSignature) {
        this.rawSignature = rawSignature;
    }

    /**
     * Id of the signature to be overridden by this entity.
     * @return {@link String}
     */
    public String getSignatureId() {
        return signatureId;
    }
    
    /**
     * @param signatureId {@link String} 
     */
    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    
    /**
     * Every conversion in _updateDataValue looks up its field type through this shared definition,
     * so a field added to the class must also be declared in that StructType.
     */
    public StructType _getType() {
        return StructDefinitions.customSignatureModification;
    }

    @Override
    public StructValue _getDataValue() {
        // Built anew on each call, so repeated calls each pay for converting all 29 fields.
        StructValue dataValue;
        // Dynamic fields are laid down first so that unknown fields from a received payload
        // survive a round trip back to the wire.
        if (__dynamicStructureFields != null) {
            // Works on copy() rather than on the stored holder, because _updateDataValue then
            // calls setField on whatever it is given.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result is a new struct named by _getCanonicalTypeName
            // and holding only the typed fields.
            dataValue = createEmptyStructValue();
        }
        // Runs after the dynamic fields are in place, so a typed field overwrites a dynamic entry
        // of the same name. For example, a holder carrying a display_name entry from the protected
        // constructor ends up with the Java displayName value, or its converted null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /** @exclude */
    protected void _updateDataValue(StructValue dataValue) {
        // Writes every typed field, null or not, each under the wire key that __initStructType
        // declares. The key passed to setField and to getField must equal that declared key; the
        // Java names differ from it, for example createTime is sent as _create_time. The same
        // converter instance is passed for every field, whatever its type.
        dataValue.setField("_links", BindingsUtil.toDataValue(links,
                            _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema,
                            _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self,
                            _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(revision,
                            _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(createTime,
                            _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(createUser,
                            _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(lastModifiedTime,
                            _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(lastModifiedUser,
                            _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(protection,
                            _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(systemOwned,
                            _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(description,
                            _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(displayName,
                            _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(id,
                            _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The Java property resourceType is sent as resource_type; the getter's own comment
        // describes its use in subtree operations.
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType,
                            _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(tags,
                            _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(originSiteId,
                            _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(ownerId,
                            _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(parentPath,
                            _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(path,
                            _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(realizationId,
                            _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(relativePath,
                            _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(remotePath,
                            _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(uniqueId,
                            _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Conversion here goes through the DynamicStructType declared for children, so each
        // Structure element is turned into a StructValue of its own type.
        dataValue.setField("children", BindingsUtil.toDataValue(children,
                            _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(markedForDelete,
                            _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(overridden,
                            _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Converted through the reference type that resolves to
        // StructDefinitions.overriddenSignature, so the nested object becomes a nested
        // StructValue.
        dataValue.setField("overridden_signature", BindingsUtil.toDataValue(overriddenSignature,
                            _getType().getField("overridden_signature"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("raw_signature", BindingsUtil.toDataValue(rawSignature,
                            _getType().getField("raw_signature"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("signature_id", BindingsUtil.toDataValue(signatureId,
                            _getType().getField("signature_id"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the full merged data value, so dynamic fields and null optional fields are
        // both part of what the type checks; it reports problems through whatever the type's
        // validate throws.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil rather than field by field here, so hashCode must
        // stay on the same helper to keep the equals and hashCode contract.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic-field holder along, so the text can include unknown fields as well as
        // typed ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(
            Class<? extends com.vmware.vapi.bindings.Structure> structureClass) {
        // Builds the whole data value on each call just to compare type names.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                 Class<T> structureClass) {
        // The cast to T is unchecked. The result's class comes from BindingsUtil.convertTo, so a
        // mismatch would only show when the caller uses the returned value.
        return (T) BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }
    
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        // Rejects any name that is one of the 29 typed fields, for example display_name or _links,
        // because _getDataValue would overwrite such an entry with the typed value anyway.
        if(_getType().getFieldNames().contains(fieldName))
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        // Lazily creates the holder with the static type name, so an object from the Builder gains
        // one only when its first dynamic field is set.
        if(__dynamicStructureFields == null)
            __dynamicStructureFields = createEmptyStructValue();
        // Setting an existing name again replaces the earlier value rather than adding a second
        // entry.
        __dynamicStructureFields.setField(fieldName, value);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing holder and a missing name both end in the same BindingsException, so callers
        // cannot tell them apart by the exception alone; use _getDynamicFieldNames first to test.
        if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName))
            return __dynamicStructureFields.getField(fieldName);
        else
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override 
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set rather than null when no dynamic field was ever stored.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }
    
    public static StructType _getClassType() {
        // Static twin of _getType, usable without an instance; both return the same
        // StructDefinitions entry.
        return StructDefinitions.customSignatureModification;
    }
    
    public String _getCanonicalName() {
        // Prefers the name carried by the dynamic holder, so an object built from a received
        // StructValue reports that value's name, which need not match the static definition.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            // Without a holder, falls back to the name of the static definition.
            return StructDefinitions.customSignatureModification.getName();
        }
    }
    
    public static String _getCanonicalTypeName() {
        // Reads the name off the static definition, so it never reflects any instance's dynamic
        // holder.
        return _getClassType().getName();
    }
    
    private static StructValue createEmptyStructValue() {
        // Gives new holders the static type name, which _getCanonicalName then returns for objects
        // whose holder was created lazily.
        return new StructValue(_getCanonicalTypeName());
    }
    public static CustomSignatureModification _newInstance (StructValue dataValue) {
        // Wraps the given StructValue as the dynamic holder through the protected constructor;
        // typed fields are not filled from it here.
        return new CustomSignatureModification(dataValue);
    }
    
    public static CustomSignatureModification _newInstance2 (StructValue dataValue) {
        // Same body as _newInstance: it also wraps the given StructValue through the protected
        // constructor.
        return new CustomSignatureModification(dataValue);
    }
    
    
    /**
     * Collects the same 29 properties as the outer class and copies them across in build. Each
     * setter returns this, so calls can be chained, and any property never set stays null.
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
        private OverriddenSignature overriddenSignature;
        private String rawSignature;
        private String signatureId;
		
		
		
	    /**
	     * @param links {@link List<ResourceLink>} 
	     */
        public Builder setLinks(List<ResourceLink> links) {
            // Keeps the list reference itself; build passes that same reference on, so a list
            // shared across several build calls is shared by every result.
            this.links = links;
            return this;
        }
        
	    /**
	     * @param schema {@link String} 
	     */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        
	    /**
	     * @param self {@link SelfResourceLink} 
	     */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        
	    /**
	     * @param revision {@link Long} 
	     */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        
	    /**
	     * Timestamp of resource creation.
	     * @param createTime {@link Long} 
	     */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        
	    /**
	     * ID of the user who created this resource.
	     * @param createUser {@link String} 
	     */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        
	    /**
	     * Timestamp of last modification.
	     * @param lastModifiedTime {@link Long} 
	     */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        
	    /**
	     * ID of the user who last modified this resource.
	     * @param lastModifiedUser {@link String} 
	     */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        
	    /**
	     * @param protection {@link String} 
	     */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        
	    /**
	     * Indicates system owned resource
	     * @param systemOwned {@link Boolean} 
	     */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        
	    /**
	     * Description of this resource.
	     * @param description {@link String} 
	     */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        
	    /**
	     * @param displayName {@link String} 
	     */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        
	    /**
	     * Unique identifier of this resource.
	     * @param id {@link String} 
	     */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        
	    /**
	     * Return Type of the resource for subtree operations
	     * @param resourceType {@link String} 
	     */
        public Builder setResourceType(String resourceType) {
            // As with the outer setter, no check ties this value to the struct type's name.
            this.resourceType = resourceType;
            return this;
        }
        
	    /**
	     * Opaque identifiers meaningful to the API user.
	     * @param tags {@link List<Tag>} 
	     */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }
        
	    /**
	     * Unique ID of the site this entity was created at.
	     * @param originSiteId {@link String} 
	     */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }
        
	    /**
	     * Id of the object that owns this entity.
	     * @param ownerId {@link String} 
	     */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }
        
	    /**
	     * Path of its parent.
	     * @param parentPath {@link String} 
	     */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }
        
	    /**
	     * Absolute path of this object.
	     * @param path {@link String} 
	     */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }
        
	    /**
	     * Unique ID of this resource assigned by the caller.
	     * @param realizationId {@link String} 
	     */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }
        
	    /**
	     * Path relative from its parent.
	     * @param relativePath {@link String} 
	     */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }
        
	    /**
	     * If this path is set, the object that owns this entity is entirely realized by
	     * the remote entity identified by this remote path.
	     * @param remotePath {@link String} 
	     */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }
        
	    /**
	     * A stable generated ID derived from the resource&#39;s path
	     * @param uniqueId {@link String} 
	     */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
        
	    /**
	     * Subtree for this type within policy tree containing nested elements.
	     * @param children {@link List<Structure>} 
	     */
        public Builder setChildren(List<Structure> children) {
            this.children = children;
            return this;
        }
        
	    /**
	     * This flag indicates if this object is marked for deletion.
	     * @param markedForDelete {@link Boolean} 
	     */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        
	    /**
	     * This flag is set to true when the resource has overridden properties.
	     * @param overridden {@link Boolean} 
	     */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }
        
	    /**
	     * Realized entity which has configuration overridden by this entity.
	     * @param overriddenSignature {@link OverriddenSignature} 
	     */
        public Builder setOverriddenSignature(OverriddenSignature overriddenSignature) {
            this.overriddenSignature = overriddenSignature;
            return this;
        }
        
	    /**
	     * Policy IPS Signature content.
	     * @param rawSignature {@link String} 
	     */
        public Builder setRawSignature(String rawSignature) {
            this.rawSignature = rawSignature;
            return this;
        }
        
	    /**
	     * Id of the signature to be overridden by this entity.
	     * @param signatureId {@link String} 
	     */
        public Builder setSignatureId(String signatureId) {
            this.signatureId = signatureId;
            return this;
        }
		
        /**
         * Each call makes a new instance with no dynamic fields. Repeated calls give separate
         * objects that still share any list or nested object references held by the builder.
         */
        public CustomSignatureModification build() {
            // Uses the public constructor, so the result's _getCanonicalName is the static type
            // name until a dynamic field is set.
            CustomSignatureModification dataValue = new CustomSignatureModification();
            dataValue.setLinks(links);
            dataValue.setSchema(schema);
            dataValue.setSelf(self);
            dataValue.setRevision(revision);
            dataValue.setCreateTime(createTime);
            dataValue.setCreateUser(createUser);
            dataValue.setLastModifiedTime(lastModifiedTime);
            dataValue.setLastModifiedUser(lastModifiedUser);
            dataValue.setProtection(protection);
            dataValue.setSystemOwned(systemOwned);
            dataValue.setDescription(description);
            dataValue.setDisplayName(displayName);
            dataValue.setId(id);
            dataValue.setResourceType(resourceType);
            dataValue.setTags(tags);
            dataValue.setOriginSiteId(originSiteId);
            dataValue.setOwnerId(ownerId);
            dataValue.setParentPath(parentPath);
            dataValue.setPath(path);
            dataValue.setRealizationId(realizationId);
            dataValue.setRelativePath(relativePath);
            dataValue.setRemotePath(remotePath);
            dataValue.setUniqueId(uniqueId);
            dataValue.setChildren(children);
            dataValue.setMarkedForDelete(markedForDelete);
            dataValue.setOverridden(overridden);
            dataValue.setOverriddenSignature(overriddenSignature);
            dataValue.setRawSignature(rawSignature);
            dataValue.setSignatureId(signatureId);
            
            // Returned without calling _validate, so an invalid combination is only reported if
            // the caller validates or the bindings check it later.
            return dataValue;
        }
    }

    /** @exclude */
    static StructType __initStructType() {
        // Reused for each of the 29 fields in turn; only the map below keeps each instance.
        StructType.FieldNameDetails fieldNameDetails = null;
        // Left null and passed as the struct-level validator list, so no cross-field rule is
        // attached to this type here.
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps fields in insertion order, which here follows the declaration
        // order of the Java fields.
        Map<String, Type> fields = new LinkedHashMap<>();
        // Looked up by canonical wire name only, so a plain HashMap is enough and its order does
        // not matter.
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
        // Every field is wrapped in OptionalType, so null is accepted for each of the 29. The
        // anonymous TypeReference defers reading StructDefinitions.resourceLink until resolve() is
        // called, rather than while this method runs.
        fields.put("_links", new OptionalType(new ListType(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.resourceLink;
                }
            }
        )));
        // Arguments are wire name, Java field name, getter name and setter name. They are plain
        // strings, so renaming a Java property means editing them by hand to keep the mapping
        // intact.
        fieldNameDetails = new StructType.FieldNameDetails(
                "_links", "links", "getLinks", "setLinks");
        // Keyed by getCanonicalName(), which is the wire name given first, for example _links
        // here.
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A single nested struct rather than a list, reached through a deferred reference to
        // StructDefinitions.selfResourceLink.
        fields.put("_self", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.selfResourceLink;
                }
            }
        ));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Long values on the Java side are declared as IntegerType; the same pairing holds for
        // _create_time and _last_modified_time.
        fields.put("_revision", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_revision", "revision", "getRevision", "setRevision");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_create_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_last_modified_user", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_protection", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_protection", "protection", "getProtection", "setProtection");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // BooleanType inside OptionalType matches the boxed Boolean field, so null, true and false
        // are the three allowed states.
        fields.put("_system_owned", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "description", "description", "getDescription", "setDescription");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "id", "id", "getId", "setId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("resource_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("tags", new OptionalType(new ListType(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.tag;
                }
            }
        )));
        fieldNameDetails = new StructType.FieldNameDetails(
                "tags", "tags", "getTags", "setTags");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("origin_site_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("owner_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("parent_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "path", "path", "getPath", "setPath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("realization_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("relative_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("remote_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("unique_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Each list element is a DynamicStructType, an open struct checked by a
        // HasFieldsOfValidator against the definition that
        // StructDefinitions.childPolicyConfigResource resolves to at validation time, instead of
        // one fixed struct type.
        fields.put("children", new OptionalType(new ListType(
            new DynamicStructType(Arrays.asList(new ConstraintValidator[] {
                new HasFieldsOfValidator(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.childPolicyConfigResource;
                    }
                })}))
            )));
        fieldNameDetails = new StructType.FieldNameDetails(
                "children", "children", "getChildren", "setChildren");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("overridden", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Like _self, a single nested struct whose definition is resolved from
        // StructDefinitions.overriddenSignature only when first needed.
        fields.put("overridden_signature", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.overriddenSignature;
                }
            }
        ));
        fieldNameDetails = new StructType.FieldNameDetails(
                "overridden_signature", "overriddenSignature", "getOverriddenSignature", "setOverriddenSignature");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("raw_signature", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "raw_signature", "rawSignature", "getRawSignature", "setRawSignature");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("signature_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "signature_id", "signatureId", "getSignatureId", "setSignatureId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        // The first argument is the canonical type name that createEmptyStructValue and
        // _getCanonicalTypeName report, and the Java class links the definition back to this
        // binding. The fields and name-details maps are handed over as built above, with
        // validators still null.
        return new StructType("com.vmware.nsx_policy.model.custom_signature_modification",
                              fields, CustomSignatureModification.class, validators, false, null,
                              fieldNameDetailsMap, null, null);
    }
}
