package com.vmware.nsx_policy.model;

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
 * Child wrapper for a VM tag replication policy.
 * 
 * <p>Binding class for structure type {@code com.vmware.nsx_policy.model.child_VM_tag_replication_policy}.
 * <p>Structure type definition.
 */
public final  class ChildVMTagReplicationPolicy
    implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Discriminator value of this type, as used in the {@code resource_type} field.
     */
    public final static String _TYPE_IDENTIFIER = "ChildVMTagReplicationPolicy";
    /**
     * VM tag replication policy wrapped by this child
     */
    private VMTagReplicationPolicy vmTagReplicationPolicy;
    /**
     * Links to other resources
     */
    private List<ResourceLink> links;
    /**
     * Schema for this resource
     */
    private String schema;
    /**
     * Link to this resource
     */
    private SelfResourceLink self;
    /**
     * Revision of this resource
     */
    private Long revision;
    /**
     * Timestamp of resource creation
     */
    private Long createTime;
    /**
     * ID of the user who created this resource
     */
    private String createUser;
    /**
     * Timestamp of last modification
     */
    private Long lastModifiedTime;
    /**
     * ID of the user who last modified this resource
     */
    private String lastModifiedUser;
    /**
     * Protection status of this resource
     */
    private String protection;
    /**
     * Indicates system owned resource
     */
    private Boolean systemOwned;
    /**
     * Description of this resource
     */
    private String description;
    /**
     * Display name of this resource
     */
    private String displayName;
    /**
     * Unique identifier of this resource
     */
    private String id;
    /**
     * Resource type; always {@code ChildVMTagReplicationPolicy}
     */
    private final String resourceType = "ChildVMTagReplicationPolicy";
    /**
     * Tags of this resource
     */
    private List<Tag> tags;
    /**
     * Marks this resource for override
     */
    private Boolean markForOverride;
    /**
     * Marks this resource for deletion
     */
    private Boolean markedForDelete;
    /**
     * Request parameters of this resource
     */
    private Structure requestParameter;
    
    /**
     * Value of all dynamic fields that have not been statically defined in this
     * structure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public  ChildVMTagReplicationPolicy() {
    }
    
    /**
     * Special constructor used for polymorphic structures.
     *
     * @param newValue Value used to build the structure.
     */
    protected ChildVMTagReplicationPolicy(StructValue newValue) {
       this.__dynamicStructureFields = newValue;
    }

    /**
     * VM tag replication policy wrapped by this child
     */

    public VMTagReplicationPolicy getVmTagReplicationPolicy() {
        return this.vmTagReplicationPolicy;
    }

    /**
     * VM tag replication policy wrapped by this child
     */

    public void setVmTagReplicationPolicy(VMTagReplicationPolicy vmTagReplicationPolicy) {
        this.vmTagReplicationPolicy = vmTagReplicationPolicy;
    }
    /**
     * Links to other resources
     */

    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Links to other resources
     */

    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }
    /**
     * Schema for this resource
     */

    public String getSchema() {
        return this.schema;
    }

    /**
     * Schema for this resource
     */

    public void setSchema(String schema) {
        this.schema = schema;
    }
    /**
     * Link to this resource
     */

    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Link to this resource
     */

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }
    /**
     * Revision of this resource
     */

    public Long getRevision() {
        return this.revision;
    }

    /**
     * Revision of this resource
     */

    public void setRevision(Long revision) {
        this.revision = revision;
    }
    /**
     * Timestamp of resource creation
     */

    public Long getCreateTime() {
        return this.createTime;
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
        return this.createUser;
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
        return this.lastModifiedTime;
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
        return this.lastModifiedUser;
    }

    /**
     * ID of the user who last modified this resource
     */

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }
    /**
     * Protection status of this resource
     */

    public String getProtection() {
        return this.protection;
    }

    /**
     * Protection status of this resource
     */

    public void setProtection(String protection) {
        this.protection = protection;
    }
    /**
     * Indicates system owned resource
     */

    public Boolean getSystemOwned() {
        return this.systemOwned;
    }

    /**
     * Indicates system owned resource
     */

    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }
    /**
     * Description of this resource
     */

    public String getDescription() {
        return this.description;
    }

    /**
     * Description of this resource
     */

    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * Display name of this resource
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Display name of this resource
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * Unique identifier of this resource
     */

    public String getId() {
        return this.id;
    }

    /**
     * Unique identifier of this resource
     */

    public void setId(String id) {
        this.id = id;
    }
    /**
     * Resource type; always {@code ChildVMTagReplicationPolicy}
     */
    public String getResourceType() {
        return this.resourceType;
    }
    /**
     * Tags of this resource
     */

    public List<Tag> getTags() {
        return this.tags;
    }

    /**
     * Tags of this resource
     */

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
    /**
     * Marks this resource for override
     */

    public Boolean getMarkForOverride() {
        return this.markForOverride;
    }

    /**
     * Marks this resource for override
     */

    public void setMarkForOverride(Boolean markForOverride) {
        this.markForOverride = markForOverride;
    }
    /**
     * Marks this resource for deletion
     */

    public Boolean getMarkedForDelete() {
        return this.markedForDelete;
    }

    /**
     * Marks this resource for deletion
     */

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }
    /**
     * Request parameters of this resource
     */

    public Structure getRequestParameter() {
        return this.requestParameter;
    }

    /**
     * Request parameters of this resource
     */

    public void setRequestParameter(Structure requestParameter) {
        this.requestParameter = requestParameter;
    }

    /**
     * @return The {@link StructType} representing this structure.
     */
    public StructType _getType() {
        return StructDefinitions.childVMTagReplicationPolicy;
    }

    /**
     * @return The {@link StructValue} containing the data values to bind.
     */
    public StructValue _getDataValue() {
        // Builds a fresh value on every call, so edits to the returned StructValue never reach
        // this instance; call again after changing a field.
        StructValue structValue;
        if (__dynamicStructureFields != null)
            structValue = __dynamicStructureFields.copy();
        else
            structValue = createEmptyStructValue();
        // Every static field is written here even when null, so a null setter value replaces
        // whatever the dynamic copy held under that name.
        _updateDataValue(structValue);
        return structValue;
    }
    
    /**
     * Populates the given {@link StructValue} from this structure.
     *
     * @param structValue
     *            {@link StructValue} to be populated.
     */
    protected void _updateDataValue(StructValue structValue) {
        // The wire name keeps its upper-case spelling "VMTagReplicationPolicy"; it must match the
        // key used in __initStructType or getField finds no type for it.
        structValue.setField("VMTagReplicationPolicy", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.vmTagReplicationPolicy, _getType().getField("VMTagReplicationPolicy"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_revision", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_create_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_last_modified_user", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_protection", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_system_owned", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Always writes the fixed discriminator, whatever the dynamic fields held under
        // "resource_type", so the server can tell this child type from its siblings.
        structValue.setField("resource_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mark_for_override", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.markForOverride, _getType().getField("mark_for_override"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("marked_for_delete", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // The field type is a DynamicStructType checked by HasFieldsOfValidator, so any Structure
        // may be passed as long as it carries the fields of policyRequestParameter.
        structValue.setField("request_parameter", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.requestParameter, _getType().getField("request_parameter"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates all the validation constraint from the corresponding
     * {@link com.vmware.vapi.bindings.type.StructType}.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it sees the current setter state plus
        // any dynamic fields, not a cached snapshot.
        _getType().validate(_getDataValue());
    }

    /**
     * @return true if {@code obj} is of the same type as this and all fields of {@code obj} are equal to the corresponding
     * field of this
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are delegated as a pair; changing one without the other breaks use
        // in hash-based collections.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return a hash code value for the Object
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
    
    /**
     * @return String representation of the bound structure
     */
    @Override
    public String toString() {
        // The dynamic fields are passed along so that the text also shows fields with no static
        // getter.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the data value of this structure has the type name of the given class.
     *
     * @param cls {@code Class} that is annotated with {@link Structure.TypeName}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        // Checks the type name of the assembled data value, which comes from the dynamic fields'
        // name when this instance was built from a StructValue.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }

    /**
     * Converts this instance of the structure into an instance of the provided binding class.
     *
     * @param <T> Resource type which is a sub-class of {@link Structure} and binding class for the structure
     * @param cls {@code Class} representing the binding class of the structure
     * @return Structure instance of the provided binding class
     */
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
    }
    
    /**
     * Set field that is not statically defined in this structure.
     * If the field is already set, the old value is lost.
     *
     * @param fieldName Name of the field. It must not match a statically defined field
     * @param fieldValue Value of the field
     * @throws BindingsException If field name matches statically declared field
     */   
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects names that collide with a static field, because _updateDataValue would overwrite
        // such an entry on every serialization.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        
        // Created lazily, so an instance that never receives dynamic fields keeps a null reference
        // and serializes from an empty value.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get dynamic field that was not statically defined in this structure.
     * It can get fields set with {@link #_setDynamicField(String, DataValue)} or via
     * REST API response. 
     *
     * @param fieldName Name of the field. It must not match a statically defined field
     * @return Value of the dynamic field
     * @throws BindingsException If the field is not set in this instance
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing field raises BindingsException rather than returning null, so callers should
        // check _getDynamicFieldNames first when presence is uncertain.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        // Static fields are never returned here even if the name is known, since they are kept in
        // the Java fields and not in this StructValue unless it came from a response.
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get set of dynamic field names of the contained structure. It will return set of names
     * of fields set with {@link #_setDynamicField(String, DataValue)} or via REST API response.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set, not null, when no dynamic fields exist.
            return Collections.emptySet();
        }
        
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.childVMTagReplicationPolicy;
    }
            
    /**
     * Canonical name of the structure.
     */
    public String _getCanonicalName() {
        // Reports the name carried by the wrapped value when there is one, which may differ from
        // this class's own struct name for polymorphic data.
        if (__dynamicStructureFields != null)
            return __dynamicStructureFields.getName();
        else
            return StructDefinitions.childVMTagReplicationPolicy.getName();
    }

    /**
     * Canonical name for the bound type.
     * Note: for polymorphic structure using canonical name is not recommended.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * The new value is named after this struct type, so it is not interchangeable with a value of
     * another type's name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
        
    }
    
    /**
     * @return Binding class instance that is bound to the given structure instance.
     */
    public static ChildVMTagReplicationPolicy _newInstance(StructValue value) {
        // Wraps the given value as the dynamic-field store without copying out static fields, so
        // getters return null until the value is converted through the bindings layer.
        return new ChildVMTagReplicationPolicy(value);
    }

    /**
     * @return Binding class instance that is bound to the given structure instance.
     */
    public static ChildVMTagReplicationPolicy _newInstance2(StructValue value) {
        // Behaves the same as _newInstance.
        return new ChildVMTagReplicationPolicy(value);
    }

    /**
     * Builder class to create an instance of {@link ChildVMTagReplicationPolicy}.
     * All the fields that are not specified in the builder, are going to be kept as default
     * values.
     */
    public final static class Builder {
        /**
         * VM tag replication policy wrapped by this child
         */
        private VMTagReplicationPolicy vmTagReplicationPolicy;
        /**
         * Links to other resources
         */
        private List<ResourceLink> links;
        /**
         * Schema for this resource
         */
        private String schema;
        /**
         * Link to this resource
         */
        private SelfResourceLink self;
        /**
         * Revision of this resource
         */
        private Long revision;
        /**
         * Timestamp of resource creation
         */
        private Long createTime;
        /**
         * ID of the user who created this resource
         */
        private String createUser;
        /**
         * Timestamp of last modification
         */
        private Long lastModifiedTime;
        /**
         * ID of the user who last modified this resource
         */
        private String lastModifiedUser;
        /**
         * Protection status of this resource
         */
        private String protection;
        /**
         * Indicates system owned resource
         */
        private Boolean systemOwned;
        /**
         * Description of this resource
         */
        private String description;
        /**
         * Display name of this resource
         */
        private String displayName;
        /**
         * Unique identifier of this resource
         */
        private String id;
        /**
         * Tags of this resource
         */
        private List<Tag> tags;
        /**
         * Marks this resource for override
         */
        private Boolean markForOverride;
        /**
         * Marks this resource for deletion
         */
        private Boolean markedForDelete;
        /**
         * Request parameters of this resource
         */
        private Structure requestParameter;
    
        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#vmTagReplicationPolicy}
         */
        public Builder setVmTagReplicationPolicy(VMTagReplicationPolicy vmTagReplicationPolicy) {
            this.vmTagReplicationPolicy = vmTagReplicationPolicy;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#links}
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#schema}
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#self}
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#revision}
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#createTime}
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#createUser}
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#lastModifiedTime}
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#lastModifiedUser}
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#protection}
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#systemOwned}
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#description}
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#displayName}
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#id}
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#tags}
         */
        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#markForOverride}
         */
        public Builder setMarkForOverride(Boolean markForOverride) {
            this.markForOverride = markForOverride;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#markedForDelete}
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }

        /**
         * Set the value of {@link ChildVMTagReplicationPolicy#requestParameter}
         */
        public Builder setRequestParameter(Structure requestParameter) {
            this.requestParameter = requestParameter;
            return this;
        }

        /**
         * Build an instance of {@link ChildVMTagReplicationPolicy} with the specified values.
         */
        public ChildVMTagReplicationPolicy build() {
            // The resource type is not settable; it is fixed by the field initializer in the
            // struct, so the builder has no field for it.
            ChildVMTagReplicationPolicy newStruct = new ChildVMTagReplicationPolicy();
            newStruct.setVmTagReplicationPolicy(this.vmTagReplicationPolicy);
            newStruct.setLinks(this.links);
            newStruct.setSchema(this.schema);
            newStruct.setSelf(this.self);
            newStruct.setRevision(this.revision);
            newStruct.setCreateTime(this.createTime);
            newStruct.setCreateUser(this.createUser);
            newStruct.setLastModifiedTime(this.lastModifiedTime);
            newStruct.setLastModifiedUser(this.lastModifiedUser);
            newStruct.setProtection(this.protection);
            newStruct.setSystemOwned(this.systemOwned);
            newStruct.setDescription(this.description);
            newStruct.setDisplayName(this.displayName);
            newStruct.setId(this.id);
            newStruct.setTags(this.tags);
            newStruct.setMarkForOverride(this.markForOverride);
            newStruct.setMarkedForDelete(this.markedForDelete);
            newStruct.setRequestParameter(this.requestParameter);
        	
            // Lists are passed by reference, so later changes to a list given to the builder show
            // up in the built instance.
            return newStruct;
        }
    }

    /**
     * Internal class type initialization.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps fields in insertion order, so this order is the field order the
        // struct type exposes.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        
        // TypeReference defers resolution so that StructDefinitions entries referring to each
        // other can be built before the referenced type exists.
        fieldMap.put("VMTagReplicationPolicy", new OptionalType(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return StructDefinitions.VMTagReplicationPolicy_2;
            }
        }));
        details = new StructType.FieldNameDetails("VMTagReplicationPolicy", "vmTagReplicationPolicy", "getVmTagReplicationPolicy",
                "setVmTagReplicationPolicy");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        details = new StructType.FieldNameDetails("_links", "links", "getLinks",
                "setLinks");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema",
                "setSchema");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_self", new OptionalType(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf",
                "setSelf");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_revision", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_revision", "revision", "getRevision",
                "setRevision");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_create_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime",
                "setCreateTime");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_create_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser",
                "setCreateUser");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_last_modified_time", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime",
                "setLastModifiedTime");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_last_modified_user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser",
                "setLastModifiedUser");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_protection", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_protection", "protection", "getProtection",
                "setProtection");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("_system_owned", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned",
                "setSystemOwned");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription",
                "setDescription");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName",
                "setDisplayName");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId",
                "setId");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        // The only field not wrapped in OptionalType, so validation requires it; the constant
        // initializer on the struct always provides it.
        fieldMap.put("resource_type", new StringType());
        // Null setter name, since the discriminator cannot be changed through the bindings.
        details = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return StructDefinitions.tag;
            }
        })));
        details = new StructType.FieldNameDetails("tags", "tags", "getTags",
                "setTags");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("mark_for_override", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("mark_for_override", "markForOverride", "getMarkForOverride",
                "setMarkForOverride");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("marked_for_delete", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete",
                "setMarkedForDelete");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        fieldMap.put("request_parameter", new OptionalType(new DynamicStructType( Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return StructDefinitions.policyRequestParameter;
            }
        })))));
        details = new StructType.FieldNameDetails("request_parameter", "requestParameter", "getRequestParameter",
                "setRequestParameter");
        fieldNameDetailsMap.put(details.getCanonicalName(), details);
        // Passing "resource_type" and "ChildVMTagReplicationPolicy" registers this as the
        // discriminator field and value used to pick this class when decoding polymorphic data;
        // they must stay in step with _TYPE_IDENTIFIER.
        StructType structType = new StructType("com.vmware.nsx_policy.model.child_VM_tag_replication_policy", fieldMap, ChildVMTagReplicationPolicy.class, validators, false, null, fieldNameDetailsMap, "resource_type", "ChildVMTagReplicationPolicy");
      return structType;
    }
        
}
