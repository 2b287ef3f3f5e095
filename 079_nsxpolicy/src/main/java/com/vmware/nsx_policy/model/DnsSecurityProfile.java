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
import java.util.List;
import java.util.Set;

/**
* DNS security profile.
*/
public final class DnsSecurityProfile implements Serializable, StaticStructure
 {

    /**
     * This value must stay the same for instances serialized earlier to be read back. Changing it
     * makes those reads fail.
     */
    private final static long serialVersionUID = 1L;

    /**
    Links related to this resource
    */
    private List<ResourceLink>  links ;
    /**
    Schema for this resource
    */
    private String  schema ;
    /**
    Link to this resource
    */
    private SelfResourceLink  self ;
    /**
    Revision number of the object
    */
    private Long  revision ;
    /**
    Timestamp of resource creation
    */
    private Long  createTime ;
    /**
    ID of the user who created this resource
    */
    private String  createUser ;
    /**
    Timestamp of last modification
    */
    private Long  lastModifiedTime ;
    /**
    ID of the user who last modified this resource
    */
    private String  lastModifiedUser ;
    /**
    Protection status of this resource
    */
    private String  protection ;
    /**
    Indicates system owned resource
    */
    private Boolean  systemOwned ;
    /**
    Description of this resource
    */
    private String  description ;
    /**
    Display name of this resource
    */
    private String  displayName ;
    /**
    Identifier of this resource
    */
    private String  id ;
    /**
    The type of this resource.
    */
    private String  resourceType ;
    /**
    Tags of this resource
    */
    private List<Tag>  tags ;
    /**
    Site where the resource is originated.
    */
    private String  originSiteId ;
    /**
    Id of the owner of this resource
    */
    private String  ownerId ;
    /**
    Path of its parent
    */
    private String  parentPath ;
    /**
    Absolute path of this resource
    */
    private String  path ;
    /**
    Realization ID of this resource
    */
    private String  realizationId ;
    /**
    Path relative from its parent
    */
    private String  relativePath ;
    /**
    Remote path for this object
    */
    private String  remotePath ;
    /**
    Unique ID of this resource
    */
    private String  uniqueId ;
    /**
    List of children objects
    */
    private List<Structure>  children ;
    /**
    Indicates whether this resource is marked for deletion.
    */
    private Boolean  markedForDelete ;
    /**
    Indicates whether this resource is overridden locally.
    */
    private Boolean  overridden ;
    /**
    Time to live
    */
    private Long  ttl ;

    /**
     * Default constructor
     */
    public DnsSecurityProfile(){
    }

    /**
    @return Links related to this resource
    */
    public List<ResourceLink>  getLinks ( ) { 
    // This returns the stored list itself, so changes made through it change this instance and its
    // next data value.
    return links;
}

    /**
    The links property setter for {@link DnsSecurityProfile}.
    @param links Links related to this resource
    */
    public void  setLinks (List<ResourceLink> links) {
        // The list is stored by reference and not copied. Later changes to the caller's list show
        // up here.
        this.links = links;
    }

    /**
    @return Schema for this resource
    */
    public String  getSchema ( ) { 
    return schema;
}

    /**
    The schema property setter for {@link DnsSecurityProfile}.
    @param schema Schema for this resource
    */
    public void  setSchema (String schema) {
        this.schema = schema;
    }

    /**
    @return Link to this resource
    */
    public SelfResourceLink  getSelf ( ) { 
    return self;
}

    /**
    The self property setter for {@link DnsSecurityProfile}.
    @param self Link to this resource
    */
    public void  setSelf (SelfResourceLink self) {
        this.self = self;
    }

    /**
    @return Revision number of the object
    */
    public Long  getRevision ( ) { 
    return revision;
}

    /**
    The revision property setter for {@link DnsSecurityProfile}.
    @param revision Revision number of the object
    */
    public void  setRevision (Long revision) {
        this.revision = revision;
    }

    /**
    @return Timestamp of resource creation
    */
    public Long  getCreateTime ( ) { 
    return createTime;
}

    /**
    The createTime property setter for {@link DnsSecurityProfile}.
    @param createTime Timestamp of resource creation
    */
    public void  setCreateTime (Long createTime) {
        this.createTime = createTime;
    }

    /**
    @return ID of the user who created this resource
    */
    public String  getCreateUser ( ) { 
    return createUser;
}

    /**
    The createUser property setter for {@link DnsSecurityProfile}.
    @param createUser ID of the user who created this resource
    */
    public void  setCreateUser (String createUser) {
        this.createUser = createUser;
    }

    /**
    @return Timestamp of last modification
    */
    public Long  getLastModifiedTime ( ) { 
    return lastModifiedTime;
}

    /**
    The lastModifiedTime property setter for {@link DnsSecurityProfile}.
    @param lastModifiedTime Timestamp of last modification
    */
    public void  setLastModifiedTime (Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
    @return ID of the user who last modified this resource
    */
    public String  getLastModifiedUser ( ) { 
    return lastModifiedUser;
}

    /**
    The lastModifiedUser property setter for {@link DnsSecurityProfile}.
    @param lastModifiedUser ID of the user who last modified this resource
    */
    public void  setLastModifiedUser (String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    /**
    @return Protection status of this resource
    */
    public String  getProtection ( ) { 
    return protection;
}

    /**
    The protection property setter for {@link DnsSecurityProfile}.
    @param protection Protection status of this resource
    */
    public void  setProtection (String protection) {
        this.protection = protection;
    }

    /**
    @return Indicates system owned resource
    */
    public Boolean  getSystemOwned ( ) { 
    return systemOwned;
}

    /**
    The systemOwned property setter for {@link DnsSecurityProfile}.
    @param systemOwned Indicates system owned resource
    */
    public void  setSystemOwned (Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }

    /**
    @return Description of this resource
    */
    public String  getDescription ( ) { 
    return description;
}

    /**
    The description property setter for {@link DnsSecurityProfile}.
    @param description Description of this resource
    */
    public void  setDescription (String description) {
        this.description = description;
    }

    /**
    @return Display name of this resource
    */
    public String  getDisplayName ( ) { 
    return displayName;
}

    /**
    The displayName property setter for {@link DnsSecurityProfile}.
    @param displayName Display name of this resource
    */
    public void  setDisplayName (String displayName) {
        this.displayName = displayName;
    }

    /**
    @return Identifier of this resource
    */
    public String  getId ( ) { 
    return id;
}

    /**
    The id property setter for {@link DnsSecurityProfile}.
    @param id Identifier of this resource
    */
    public void  setId (String id) {
        this.id = id;
    }

    /**
    @return The type of this resource.
    */
    public String  getResourceType ( ) { 
    return resourceType;
}

    /**
    The resourceType property setter for {@link DnsSecurityProfile}.
    @param resourceType The type of this resource.
    */
    public void  setResourceType (String resourceType) {
        this.resourceType = resourceType;
    }

    /**
    @return Tags of this resource
    */
    public List<Tag>  getTags ( ) { 
    return tags;
}

    /**
    The tags property setter for {@link DnsSecurityProfile}.
    @param tags Tags of this resource
    */
    public void  setTags (List<Tag> tags) {
        this.tags = tags;
    }

    /**
    @return Site where the resource is originated.
    */
    public String  getOriginSiteId ( ) { 
    return originSiteId;
}

    /**
    The originSiteId property setter for {@link DnsSecurityProfile}.
    @param originSiteId Site where the resource is originated.
    */
    public void  setOriginSiteId (String originSiteId) {
        this.originSiteId = originSiteId;
    }

    /**
    @return Id of the owner of this resource
    */
    public String  getOwnerId ( ) { 
    return ownerId;
}

    /**
    The ownerId property setter for {@link DnsSecurityProfile}.
    @param ownerId Id of the owner of this resource
    */
    public void  setOwnerId (String ownerId) {
        this.ownerId = ownerId;
    }

    /**
    @return Path of its parent
    */
    public String  getParentPath ( ) { 
    return parentPath;
}

    /**
    The parentPath property setter for {@link DnsSecurityProfile}.
    @param parentPath Path of its parent
    */
    public void  setParentPath (String parentPath) {
        this.parentPath = parentPath;
    }

    /**
    @return Absolute path of this resource
    */
    public String  getPath ( ) { 
    return path;
}

    /**
    The path property setter for {@link DnsSecurityProfile}.
    @param path Absolute path of this resource
    */
    public void  setPath (String path) {
        this.path = path;
    }

    /**
    @return Realization ID of this resource
    */
    public String  getRealizationId ( ) { 
    return realizationId;
}

    /**
    The realizationId property setter for {@link DnsSecurityProfile}.
    @param realizationId Realization ID of this resource
    */
    public void  setRealizationId (String realizationId) {
        this.realizationId = realizationId;
    }

    /**
    @return Path relative from its parent
    */
    public String  getRelativePath ( ) { 
    return relativePath;
}

    /**
    The relativePath property setter for {@link DnsSecurityProfile}.
    @param relativePath Path relative from its parent
    */
    public void  setRelativePath (String relativePath) {
        this.relativePath = relativePath;
    }

    /**
    @return Remote path for this object
    */
    public String  getRemotePath ( ) { 
    return remotePath;
}

    /**
    The remotePath property setter for {@link DnsSecurityProfile}.
    @param remotePath Remote path for this object
    */
    public void  setRemotePath (String remotePath) {
        this.remotePath = remotePath;
    }

    /**
    @return Unique ID of this resource
    */
    public String  getUniqueId ( ) { 
    return uniqueId;
}

    /**
    The uniqueId property setter for {@link DnsSecurityProfile}.
    @param uniqueId Unique ID of this resource
    */
    public void  setUniqueId (String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
    @return List of children objects
    */
    public List<Structure>  getChildren ( ) { 
    // This returns the stored list itself, so adding or removing children through it changes this
    // instance.
    return children;
}

    /**
    The children property setter for {@link DnsSecurityProfile}.
    @param children List of children objects
    */
    public void  setChildren (List<Structure> children) {
        // The list is kept by reference. Each element must satisfy the childPolicyConfigResource
        // field check when the instance is validated.
        this.children = children;
    }

    /**
    @return Indicates whether this resource is marked for deletion.
    */
    public Boolean  getMarkedForDelete ( ) { 
    return markedForDelete;
}

    /**
    The markedForDelete property setter for {@link DnsSecurityProfile}.
    @param markedForDelete Indicates whether this resource is marked for deletion.
    */
    public void  setMarkedForDelete (Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    /**
    @return Indicates whether this resource is overridden locally.
    */
    public Boolean  getOverridden ( ) { 
    return overridden;
}

    /**
    The overridden property setter for {@link DnsSecurityProfile}.
    @param overridden Indicates whether this resource is overridden locally.
    */
    public void  setOverridden (Boolean overridden) {
        this.overridden = overridden;
    }

    /**
    @return Time to live
    */
    public Long  getTtl ( ) { 
    return ttl;
}

    /**
    The ttl property setter for {@link DnsSecurityProfile}.
    @param ttl Time to live
    */
    public void  setTtl (Long ttl) {
        this.ttl = ttl;
    }

    /**
     * This field is null until either the StructValue constructor runs or the first
     * _setDynamicField call. When it is set, it supplies the name and the extra fields for every
     * data value built from this instance.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor that takes the structure value
     */
    protected DnsSecurityProfile(final StructValue structValue) {
        // This constructor keeps the passed value as it is and fills none of the typed fields.
        // Right after it runs, every getter on this instance returns null, and the data lives only
        // in __dynamicStructureFields.
        this.__dynamicStructureFields = structValue;
    }

    /**
     * Return the data type of the structure.
     *
     * N.B. For framework use only. Not meant for the public usage.
     *
     * @return StructType instance corresponding to the structure
     */
    public StructType _getType() {
        // All instances share one static type object; it is never built per instance.
        return StructDefinitions.dnsSecurityProfile;
    }

    /**
     * Return the data value corresponding to the structure.
     *
     * N.B. For framework use only. Not meant for the public usage.
     *
     * @return StructValue instance corresponding to the structure
     */
    public StructValue _getDataValue() {
        final StructValue structValue;
        if (__dynamicStructureFields != null) {
            // The stored value is copied before the typed fields are written into it. Without the
            // copy, every call would write the static fields into __dynamicStructureFields, and
            // later dynamic-field lookups would see them.
            structValue = __dynamicStructureFields.copy();
        } else {
            structValue = createEmptyStructValue();
        }
        // The typed fields are written after the copy is taken, so they overwrite any same-named
        // entries carried in the stored value. Whatever the setters hold wins over what came in
        // with the StructValue, including fields that are null here.
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Update the data value corresponding to the passed structure value
     *
     * N.B. For framework use only. Not meant for the public usage.
     *
     * @param structValue Structure value to update
     */
    protected void _updateDataValue(final StructValue structValue) {
        // Each key is the wire name registered in __initStructType. The base resource fields carry
        // a leading underscore there, while their Java names do not.
        structValue.setField("_links",
                             BindingsUtil.toDataValue(links,
                                                      _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema",
                             BindingsUtil.toDataValue(schema,
                                                      _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self",
                             BindingsUtil.toDataValue(self,
                                                      _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision",
                             BindingsUtil.toDataValue(revision,
                                                      _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time",
                             BindingsUtil.toDataValue(createTime,
                                                      _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user",
                             BindingsUtil.toDataValue(createUser,
                                                      _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time",
                             BindingsUtil.toDataValue(lastModifiedTime,
                                                      _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user",
                             BindingsUtil.toDataValue(lastModifiedUser,
                                                      _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection",
                             BindingsUtil.toDataValue(protection,
                                                      _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned",
                             BindingsUtil.toDataValue(systemOwned,
                                                      _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description",
                             BindingsUtil.toDataValue(description,
                                                      _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name",
                             BindingsUtil.toDataValue(displayName,
                                                      _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id",
                             BindingsUtil.toDataValue(id,
                                                      _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("resource_type",
                             BindingsUtil.toDataValue(resourceType,
                                                      _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags",
                             BindingsUtil.toDataValue(tags,
                                                      _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("origin_site_id",
                             BindingsUtil.toDataValue(originSiteId,
                                                      _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("owner_id",
                             BindingsUtil.toDataValue(ownerId,
                                                      _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("parent_path",
                             BindingsUtil.toDataValue(parentPath,
                                                      _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("path",
                             BindingsUtil.toDataValue(path,
                                                      _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("realization_id",
                             BindingsUtil.toDataValue(realizationId,
                                                      _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("relative_path",
                             BindingsUtil.toDataValue(relativePath,
                                                      _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("remote_path",
                             BindingsUtil.toDataValue(remotePath,
                                                      _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("unique_id",
                             BindingsUtil.toDataValue(uniqueId,
                                                      _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("children",
                             BindingsUtil.toDataValue(children,
                                                      _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete",
                             BindingsUtil.toDataValue(markedForDelete,
                                                      _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("overridden",
                             BindingsUtil.toDataValue(overridden,
                                                      _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("ttl",
                             BindingsUtil.toDataValue(ttl,
                                                      _getType().getField("ttl"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the structure
     */
    public  void _validate() {
        // Validation runs against a freshly built data value. Each call copies the held value and
        // converts every field, including the whole children list.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}. The comparison also handles dynamic fields in case of
     * dynamic structures
     */
    @Override
    public boolean equals(final Object object) {
        // Equality is decided by BindingsUtil on the current field values. Two instances holding
        // the same data compare equal even when they are different objects.
        return BindingsUtil.areEqual(this, object);
    }

    /**
     * {@inheritDoc}. The computation also takes into consideration the
     * dynamic fields
     */
    @Override
    public int hashCode() {
        // The result follows the current field values, and every field has a public setter. An
        // instance used as a hash key or set member must not be changed while it is stored there.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String toString() {
        // Dynamic fields are passed separately so they appear in the text along with the typed
        // ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if a given structure has same type name as the class type name
     *
     * @param clz Structure class to be checked
     * @return true if the passed in structure has same type name as the class type
     * false otherwise
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure > clz) {
        // This builds a complete data value just to read its type name. The name comes from the
        // held StructValue when one is present, otherwise from this class's type.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clz);
    }

    /**
     * Convert a structure to an instance of VAPI data bindings class.
     *
     * @param clz the java class that the structure is supposed to be converted
     *            to.
     * @return the converted structure of type T
     */
    public <T extends Structure> T _convertTo(final Class<T> clz) {
        // The cast to T is unchecked at this point because of erasure. A mismatch shows up only
        // where the caller uses the result.
        return (T) BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the dynamic field for the given name to the passed in value
     *
     * @param name Field name
     * @param value Value of the field name
     */
    public void _setDynamicField(final String name, final DataValue value) {
        // Static names are rejected because _updateDataValue rewrites every static field on each
        // _getDataValue call. A dynamic entry with the same name would be silently overwritten by
        // the typed value, so the two sets of names must stay disjoint.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The holder is created on first use and takes this type's canonical name. A StructValue
        // constructor argument is kept instead, and its name is not changed.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Return the value of a given field
     *
     * @param name Field name
     *
     * @return Value of the field
     */
    public DataValue _getDynamicField(final String name) {
        // An absent name throws rather than returning null. A caller that is unsure should check
        // _getDynamicFieldNames first.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw  new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Return a set of all dynamic field names
     *
     * @return Set of all dynamic field names
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An empty set is returned when no StructValue is held; this set cannot be modified.
            return Collections.emptySet();
        }
        // When the instance was made from a StructValue, this set holds every field name of that
        // value. That includes names that are also static fields, not only the ones added through
        // _setDynamicField.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the data type of the structure.
     *
     * N.B. For framework use only. Not meant for the public usage.
     *
     * @return StructType instance corresponding to the structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.dnsSecurityProfile;
    }

    /**
     * Return the canonical name of the member class.
     *
     * @return Canonical name of the member class
     */
    public String _getCanonicalName() {
        // When a StructValue is held, its name is reported instead of this class's type name. This
        // lets an instance wrapping a value of another struct type report that type.
        // _getCanonicalTypeName is static and always returns this class's own name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.dnsSecurityProfile.getName();
    }

    /**
     * Return the canonical name of the member class.
     *
     * @return Canonical name of the member class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * The new value carries this type's name and no fields. It is used both for the data value and
     * for the lazily created dynamic holder.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }


    /**
     * Builder class for creating the instance of the enclosing class
     */
    public static final class Builder {

        private List<ResourceLink>  links;
        private String  schema;
        private SelfResourceLink  self;
        private Long  revision;
        private Long  createTime;
        private String  createUser;
        private Long  lastModifiedTime;
        private String  lastModifiedUser;
        private String  protection;
        private Boolean  systemOwned;
        private String  description;
        private String  displayName;
        private String  id;
        private String  resourceType;
        private List<Tag>  tags;
        private String  originSiteId;
        private String  ownerId;
        private String  parentPath;
        private String  path;
        private String  realizationId;
        private String  relativePath;
        private String  remotePath;
        private String  uniqueId;
        private List<Structure>  children;
        private Boolean  markedForDelete;
        private Boolean  overridden;
        private Long  ttl;

        /**
         * Each setter returns this builder so calls can be chained. Calling the same setter twice
         * keeps only the last value.
         */
        public DnsSecurityProfile.Builder setLinks(List<ResourceLink>  links) {
            this.links = links;
            return this;
        }

        public DnsSecurityProfile.Builder setSchema(String  schema) {
            this.schema = schema;
            return this;
        }

        public DnsSecurityProfile.Builder setSelf(SelfResourceLink  self) {
            this.self = self;
            return this;
        }

        public DnsSecurityProfile.Builder setRevision(Long  revision) {
            this.revision = revision;
            return this;
        }

        public DnsSecurityProfile.Builder setCreateTime(Long  createTime) {
            this.createTime = createTime;
            return this;
        }

        public DnsSecurityProfile.Builder setCreateUser(String  createUser) {
            this.createUser = createUser;
            return this;
        }

        public DnsSecurityProfile.Builder setLastModifiedTime(Long  lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        public DnsSecurityProfile.Builder setLastModifiedUser(String  lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        public DnsSecurityProfile.Builder setProtection(String  protection) {
            this.protection = protection;
            return this;
        }

        public DnsSecurityProfile.Builder setSystemOwned(Boolean  systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        public DnsSecurityProfile.Builder setDescription(String  description) {
            this.description = description;
            return this;
        }

        public DnsSecurityProfile.Builder setDisplayName(String  displayName) {
            this.displayName = displayName;
            return this;
        }

        public DnsSecurityProfile.Builder setId(String  id) {
            this.id = id;
            return this;
        }

        public DnsSecurityProfile.Builder setResourceType(String  resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public DnsSecurityProfile.Builder setTags(List<Tag>  tags) {
            this.tags = tags;
            return this;
        }

        public DnsSecurityProfile.Builder setOriginSiteId(String  originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }

        public DnsSecurityProfile.Builder setOwnerId(String  ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public DnsSecurityProfile.Builder setParentPath(String  parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        public DnsSecurityProfile.Builder setPath(String  path) {
            this.path = path;
            return this;
        }

        public DnsSecurityProfile.Builder setRealizationId(String  realizationId) {
            this.realizationId = realizationId;
            return this;
        }

        public DnsSecurityProfile.Builder setRelativePath(String  relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        public DnsSecurityProfile.Builder setRemotePath(String  remotePath) {
            this.remotePath = remotePath;
            return this;
        }

        public DnsSecurityProfile.Builder setUniqueId(String  uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public DnsSecurityProfile.Builder setChildren(List<Structure>  children) {
            this.children = children;
            return this;
        }

        public DnsSecurityProfile.Builder setMarkedForDelete(Boolean  markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        public DnsSecurityProfile.Builder setOverridden(Boolean  overridden) {
            this.overridden = overridden;
            return this;
        }

        public DnsSecurityProfile.Builder setTtl(Long  ttl) {
            this.ttl = ttl;
            return this;
        }

        /**
         * Build the enclosing instance
         *
         * @return the enclosing instance
         */
        public DnsSecurityProfile  build () {
            // The built instance holds no dynamic fields. The lists are handed over by reference,
            // so the builder and every instance it builds share the same list objects.
            final DnsSecurityProfile newInstance = new DnsSecurityProfile();
            newInstance.setLinks(this.links);
            newInstance.setSchema(this.schema);
            newInstance.setSelf(this.self);
            newInstance.setRevision(this.revision);
            newInstance.setCreateTime(this.createTime);
            newInstance.setCreateUser(this.createUser);
            newInstance.setLastModifiedTime(this.lastModifiedTime);
            newInstance.setLastModifiedUser(this.lastModifiedUser);
            newInstance.setProtection(this.protection);
            newInstance.setSystemOwned(this.systemOwned);
            newInstance.setDescription(this.description);
            newInstance.setDisplayName(this.displayName);
            newInstance.setId(this.id);
            newInstance.setResourceType(this.resourceType);
            newInstance.setTags(this.tags);
            newInstance.setOriginSiteId(this.originSiteId);
            newInstance.setOwnerId(this.ownerId);
            newInstance.setParentPath(this.parentPath);
            newInstance.setPath(this.path);
            newInstance.setRealizationId(this.realizationId);
            newInstance.setRelativePath(this.relativePath);
            newInstance.setRemotePath(this.remotePath);
            newInstance.setUniqueId(this.uniqueId);
            newInstance.setChildren(this.children);
            newInstance.setMarkedForDelete(this.markedForDelete);
            newInstance.setOverridden(this.overridden);
            newInstance.setTtl(this.ttl);
            return newInstance;
        }
    }

    /**
     * Instantiate the associated VAPI data value class.
     *
     * N.B. For framework use only. Not meant for the public usage.
     *
     * @param val StructValue representing the vapi structure
     *
     * @return an instance of the enclosing class initialized with given
     * StructValue
     */
    public static DnsSecurityProfile _newInstance(final StructValue val) {
        // The passed value is stored by reference and not copied. Changes made to val afterwards
        // show up in the next _getDataValue result and in the dynamic-field methods.
        return new DnsSecurityProfile(val);
    }

    /**
     * Instantiate the associated VAPI data value class.
     *
     * N.B. For framework use only. Not meant for the public usage.
     *
     * @param val StructValue representing the vapi structure
     *
     * @return an instance of the enclosing class initialized with given
     * StructValue
     */
    public static DnsSecurityProfile _newInstance2(final StructValue val) {
        // This behaves the same as _newInstance: the value is wrapped by reference with no typed
        // fields filled.
        return new DnsSecurityProfile(val);
    }


    /**
     * This builds the field table for this type. The LinkedHashMap keeps the fields in the order
     * they are put here. The detail map is keyed by the wire name, so every wire name used in
     * _updateDataValue must appear here too.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields =
                new java.util.LinkedHashMap<String, Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>
        fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Every field is wrapped in OptionalType, so any of them may be absent. A null Java value
        // stands for "not set" rather than for an error.
        fields.put("_links", new OptionalType(new ListType(
                 new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return StructDefinitions.resourceLink;
                     }
                 }
        )));
        // This ties the wire name to the Java property and its accessor names. If a getter or
        // setter is renamed, these strings have to change with it.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_schema", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // A single nested struct, not a list, so only the reference is wrapped in OptionalType.
        fields.put("_self", new OptionalType(
                 new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return StructDefinitions.selfResourceLink;
                     }
                 }
        ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Integer wire fields map to Long on the Java side, here and for the time, revision and
        // ttl fields below.
        fields.put("_revision", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_revision", "revision", "getRevision", "setRevision");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_create_time", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_create_user", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_create_user", "createUser", "getCreateUser", "setCreateUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_last_modified_user", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_protection", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_protection", "protection", "getProtection", "setProtection");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_system_owned", new OptionalType(new BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("display_name", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("id", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("resource_type", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Tag elements are resolved the same deferred way as the link list above.
        fields.put("tags", new OptionalType(new ListType(
                 new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return StructDefinitions.tag;
                     }
                 }
        )));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("origin_site_id", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("owner_id", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "owner_id", "ownerId", "getOwnerId", "setOwnerId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("parent_path", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "parent_path", "parentPath", "getParentPath", "setParentPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("path", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("realization_id", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "realization_id", "realizationId", "getRealizationId", "setRealizationId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("relative_path", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "relative_path", "relativePath", "getRelativePath", "setRelativePath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("remote_path", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "remote_path", "remotePath", "getRemotePath", "setRemotePath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("unique_id", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Children are typed as dynamic structures. Each element is accepted when it has the
        // fields of childPolicyConfigResource, not only when it is exactly that type. This is why
        // the Java side holds a List of Structure rather than a concrete class.
        fields.put("children", new OptionalType(new ListType(
                new DynamicStructType(Arrays.asList(new ConstraintValidator[]{new HasFieldsOfValidator(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return StructDefinitions.childPolicyConfigResource;
                     }
                 })}))
        )));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "children", "children", "getChildren", "setChildren");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("overridden", new OptionalType(new BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "overridden", "overridden", "getOverridden", "setOverridden");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("ttl", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "ttl", "ttl", "getTtl", "setTtl");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The name string given here is the type name this StructType reports. The field table and
        // detail map built above are passed in unchanged.
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.nsx_policy.model.dns_security_profile", fields,
                DnsSecurityProfile.class, validators, false, null, fieldNameDetails, null, null);
    }

}
