package com.vmware.contentinternal.library.item;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

/**
 * Metadata of a library item. This structure describes the metadata of a
 * library item.
 */


public final class Info
    implements Serializable, com.vmware.vapi.bindings.StaticStructure {


	
	/**
	 * This value is fixed. Changing it makes previously serialized Info instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * An opaque unique identifier used to reference a library item.
     */
    private String id;
    /**
     * The library containing the item.
     */
    private String libraryId;
    /**
     * The name of the item.
     */
    private String name;
    /**
     * The description of the item.
     */
    private String description;
    /**
     * The version of the item's metadata in its current library.
     */
    private String metadataVersion;
    /**
     * The version of the item's content in its current library.
     */
    private String contentVersion;
    /**
     * Creation time of the item.
     */
    private Calendar creation;
    /**
     * Last modified time of the item.
     */
    private Calendar modified;
    /**
     * Size of the item.
     */
    private long size;
    /**
     * Type of the item.
     */
    private String type;

    /**
     * Holds fields outside the static set. It stays null until _setDynamicField is called or an
     * instance is built from a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Initialize Info.
     */
    public Info() {
    }

    /**
     * The given StructValue becomes the dynamic store as is. Its static entries are later
     * overwritten by the Java fields in _getDataValue, and its name is what _getCanonicalName
     * returns.
     */
    protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
          



    /**
     * An opaque unique identifier used to reference a library item. When
     * clients pass a value of this class as a parameter, the attribute must be
     * an identifier for the resource type:
     * com.vmware.content.library.Item. When methods return a value of this
     * class as a return value, the attribute will be an identifier for the
     * resource type: com.vmware.content.library.Item.
     */
    public String getId() {
        return this.id;
    }

    /**
     * An opaque unique identifier used to reference a library item. When
     * clients pass a value of this class as a parameter, the attribute must be
     * an identifier for the resource type:
     * com.vmware.content.library.Item. When methods return a value of this
     * class as a return value, the attribute will be an identifier for the
     * resource type: com.vmware.content.library.Item.
     * 
     * @param id
     *     the {@link String }to assign to {@link Info#id}
     */
    
    public void setId(String id) {
        this.id = id;
    }



    /**
     * The library containing the item. When clients pass a value of this class
     * as a parameter, the attribute must be an identifier for the resource
     * type: com.vmware.content.Library. When methods return a value of this
     * class as a return value, the attribute will be an identifier for the
     * resource type: com.vmware.content.Library.
     */
    public String getLibraryId() {
        return this.libraryId;
    }

    /**
     * The library containing the item. When clients pass a value of this class
     * as a parameter, the attribute must be an identifier for the resource
     * type: com.vmware.content.Library. When methods return a value of this
     * class as a return value, the attribute will be an identifier for the
     * resource type: com.vmware.content.Library.
     * 
     * @param libraryId
     *     the {@link String }to assign to {@link Info#libraryId}
     */
    
    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }



    /**
     * The name of the item.
     */
    public String getName() {
        return this.name;
    }

    /**
     * The name of the item.
     * 
     * @param name
     *     the {@link String }to assign to {@link Info#name}
     */
    
    public void setName(String name) {
        this.name = name;
    }



    /**
     * The description of the item.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * The description of the item.
     * 
     * @param description
     *     the {@link String }to assign to {@link Info#description}
     */
    
    public void setDescription(String description) {
        this.description = description;
    }



    /**
     * The version of the item's metadata in its current library.
     */
    public String getMetadataVersion() {
        return this.metadataVersion;
    }

    /**
     * The version of the item's metadata in its current library.
     * 
     * @param metadataVersion
     *     the {@link String }to assign to {@link Info#metadataVersion}
     */
    
    public void setMetadataVersion(String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }



    /**
     * The version of the item's content in its current library.
     */
    public String getContentVersion() {
        return this.contentVersion;
    }

    /**
     * The version of the item's content in its current library.
     * 
     * @param contentVersion
     *     the {@link String }to assign to {@link Info#contentVersion}
     */
    
    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }



    /**
     * Creation time of the item.
     */
    public Calendar getCreation() {
        return this.creation;
    }

    /**
     * Creation time of the item.
     * 
     * @param creation
     *     the {@link Calendar }to assign to {@link Info#creation}
     */
    
    public void setCreation(Calendar creation) {
        this.creation = creation;
    }



    /**
     * Last modified time of the item.
     */
    public Calendar getModified() {
        return this.modified;
    }

    /**
     * Last modified time of the item.
     * 
     * @param modified
     *     the {@link Calendar }to assign to {@link Info#modified}
     */
    
    public void setModified(Calendar modified) {
        this.modified = modified;
    }



    /**
     * Size of the item.
     */
    public long getSize() {
        return this.size;
    }

    /**
     * Size of the item.
     * 
     * @param size
     *     the {@code long} to assign to {@link Info#size}
     */
    
    public void setSize(long size) {
        this.size = size;
    }



    /**
     * Type of the item.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Type of the item.
     * 
     * @param type
     *     the {@link String }to assign to {@link Info#type}
     */
    
    public void setType(String type) {
        this.type = type;
    }


    @Override()
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This is the same shared definition as _getClassType. Every field lookup in
        // _updateDataValue goes through it.
        return StructDefinitions.info;
    }

    @Override()
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The result always carries the dynamic fields first, with the static fields written on
        // top.
        com.vmware.vapi.data.StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // This starts from copy() of the store rather than the store itself, so the static
            // fields written next go into the returned value.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This must run after the dynamic fields are in place. A dynamic entry that shares a
        // static name, as one brought in through the protected constructor can, ends up holding
        // the Java field's value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each Java field is written under its canonical wire name, for example libraryId as
     * "library_id". Every key here must match a key put into fields in __initStructType, or
     * getField finds no type for it.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id")));
        structValue.setField("library_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.libraryId, _getType().getField("library_id")));
        structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description, _getType().getField("description")));
        structValue.setField("metadata_version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.metadataVersion, _getType().getField("metadata_version")));
        structValue.setField("content_version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.contentVersion, _getType().getField("content_version")));
        structValue.setField("creation", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.creation, _getType().getField("creation")));
        structValue.setField("modified", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.modified, _getType().getField("modified")));
        // size is a Java long but is typed as IntegerType in __initStructType.
        structValue.setField("size", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.size, _getType().getField("size")));
        structValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type")));
    }

    public void _validate() {
        // This checks the complete data value, dynamic fields included, against the struct type.
        // Only description is declared optional there, so the other nine fields carry the struct's
        // required values.
        _getType().validate(_getDataValue());
    }

    @Override()
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil. Changing one without the other breaks
        // the contract that hash-based collections rely on.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override()
    public String toString() {
        // The dynamic fields are passed along so they appear in the text next to the static ones.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override()
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // This builds a fresh data value on every call. The check runs on the combined static and
        // dynamic content.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @Override()
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static names are refused. A dynamic field with such a name would be overwritten by
        // _updateDataValue anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily, named with the static canonical type name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws rather than returning null, including when no dynamic field was
        // ever set.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        } else {
            return this.__dynamicStructureFields.getField(fieldName);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // With no store, this returns an immutable empty set.
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.info;
    }

    @Override()
    public String _getCanonicalName() {
        // When the instance came from a StructValue, its name is reported. Otherwise the static
        // definition's name is reported.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.info.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // A new value is named with the canonical type name,
        // "com.vmware.contentinternal.library.item.info".
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static Info _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // The given value becomes the dynamic store without any check against the static type.
        return new Info(dataValue);
    }

    public static Info _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        // This behaves exactly like _newInstance.
        Info newInstance = new Info(dataValue);
        return newInstance;
    }



    /**
     * Builder class used to construct Info.
     */
    public static final 
        class Builder {

        
        private String id;
        
        private String libraryId;
        
        private String name;
        
        private String description;
        
        private String metadataVersion;
        
        private String contentVersion;
        
        private Calendar creation;
        
        private Calendar modified;
        
        private long size;
        
        /**
         * These fields mirror Info's fields. description is the only one not taken by the
         * constructor, so it stays null unless setDescription is called.
         */
        private String type;

        /**
         * Builder for {@link Info}. The builder captures the required fields of
         * the {@link Info}.
         * 
         * @param id An opaque unique identifier used to reference a library
         *     item.
         * @param libraryId The library containing the item.
         * @param name The name of the item.
         * @param metadataVersion The version of the item's metadata in its
         *     current library.
         * @param contentVersion The version of the item's content in its
         *     current library.
         * @param creation Creation time of the item.
         * @param modified Last modified time of the item.
         * @param size Size of the item.
         * @param type Type of the item.
         */
        public Builder(
                    String id,
                    String libraryId,
                    String name,
                    String metadataVersion,
                    String contentVersion,
                    Calendar creation,
                    Calendar modified,
                    long size,
                    String type) {
            // The constructor takes every field except description, matching the single
            // OptionalType entry in __initStructType. Nothing is validated here.
            this.id = id;
            this.libraryId = libraryId;
            this.name = name;
            this.metadataVersion = metadataVersion;
            this.contentVersion = contentVersion;
            this.creation = creation;
            this.modified = modified;
            this.size = size;
            this.type = type;
        }

        /**
         * The description of the item.
         * 
         * @param description value for {@link Info#description}
         * @return Builder instance on which method was invoked
         */
        public Builder setDescription(String description) {
            // Returns this builder, so calls can be chained before build.
            this.description = description;
            return this;
        }

        /**
         * Build an instance of {@link Info} with the values set on this
         * {@link Builder}.
         * 
         * @return {@link Info}
         */
        public Info build() {
            // Each call yields a new Info with no dynamic fields. The Calendar objects are
            // assigned by reference, so the builder and every built Info share them.
            Info result = new Info(); 
            result.setId(this.id);
            result.setLibraryId(this.libraryId);
            result.setName(this.name);
            result.setDescription(this.description);
            result.setMetadataVersion(this.metadataVersion);
            result.setContentVersion(this.contentVersion);
            result.setCreation(this.creation);
            result.setModified(this.modified);
            result.setSize(this.size);
            result.setType(this.type);
            return result;
        }


    }


    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // One variable is reused for each field's details. Each object is stored in the map before
        // the variable is reassigned.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> constraintValidators = null;
        // A LinkedHashMap keeps the order in which fields are put, so fields stay in declaration
        // order.
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String,com.vmware.vapi.bindings.type.Type>();
        // This map is keyed by canonical (wire) name. Each entry links that name to the Java field
        // name, getter and setter.
        java.util.Map<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails = new java.util.HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        

        // Add field id
        fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
        // The last three strings name this class's field and accessors. Renaming a getter or
        // setter means updating them here as well.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "id", "id", "getId", "setId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field libraryId
        fields.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "library_id", "libraryId", "getLibraryId", "setLibraryId");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field name
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "name", "name", "getName", "setName");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field description
        fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field metadataVersion
        fields.put("metadata_version", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field contentVersion
        fields.put("content_version", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "content_version", "contentVersion", "getContentVersion", "setContentVersion");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field creation
        fields.put("creation", new com.vmware.vapi.bindings.type.DateTimeType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "creation", "creation", "getCreation", "setCreation");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field modified
        fields.put("modified", new com.vmware.vapi.bindings.type.DateTimeType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "modified", "modified", "getModified", "setModified");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field size
        fields.put("size", new com.vmware.vapi.bindings.type.IntegerType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "size", "size", "getSize", "setSize");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Add field type
        fields.put("type", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "type", "type", "getType", "setType");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // This canonical name is what createEmptyStructValue and _getCanonicalTypeName return. No
        // constraint validators are attached.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.contentinternal.library.item.info", fields, Info.class, constraintValidators, false,
            null, __fieldNameDetails, null, null);
    }


}
