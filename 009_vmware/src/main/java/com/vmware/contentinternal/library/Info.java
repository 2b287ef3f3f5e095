package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Information about a library.
 */
public final class Info implements Serializable, StaticStructure {

    /**
     * Identifier of the library.
     *
     * The attribute is an identifier for the resource type:
     * com.vmware.content.Library.
     */
    private String id;

    /**
     * Name of the library.
     */
    private String name;

    /**
     * A human-readable description for the library (optional).
     */
    private String description;

    /**
     * Library type.
     */
    private Type type;

    /**
     * Library creation time.
     */
    private Calendar creation;

    /**
     * Timestamp when the library was last modified.
     */
    private Calendar modified;

    /**
     * Current metadata version.
     */
    private String metadataVersion;

    /** Fields that are not part of the static structure definition. */
    protected StructValue __dynamicStructureFields;

    /**
     * @return String
     */
    public String getId() {
        return id;
    }
    /**
     * @param id String
     */
    public void setId(String id) {
        this.id = id;
    }
    /**
     * @return String
     */
    public String getName() {
        return name;
    }
    /**
     * @param name String
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @return String, may be null
     */
    public String getDescription() {
        return description;
    }
    /**
     * @param description String
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * @return Type
     */
    public Type getType() {
        return type;
    }
    /**
     * @param type Type
     */
    public void setType(Type type) {
        this.type = type;
    }
    /**
     * @return Calendar
     */
    public Calendar getCreation() {
        return creation;
    }
    /**
     * @param creation Calendar
     */
    public void setCreation(Calendar creation) {
        this.creation = creation;
    }
    /**
     * @return Calendar
     */
    public Calendar getModified() {
        return modified;
    }
    /**
     * @param modified Calendar
     */
    public void setModified(Calendar modified) {
        this.modified = modified;
    }
    /**
     * @return String
     */
    public String getMetadataVersion() {
        return metadataVersion;
    }
    /**
     * @param metadataVersion String
     */
    public void setMetadataVersion(String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public Info() {
    }

    protected Info(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * Get the corresponding type for this structure
     * @return Structure type
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.info;
    }

    /**
     * Get data value representation of the structure
     */
    @Override
    public StructValue _getDataValue() {
        StructValue structValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps this call from changing the held dynamic StructValue; static fields
            // are written over it afterwards, so they always win over a same-named dynamic entry.
            structValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the result is named after the class type and holds only the
            // seven static fields.
            structValue = createEmptyStructValue();
        }
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Update the data value representation with the data from the structure.
     */
    protected void _updateDataValue(StructValue structValue){
         // Field names here must match the keys in __initStructType; note the wire name
         // metadata_version differs from the Java property metadataVersion.
         structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
         structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
         // description is declared optional, so null is an allowed value here, unlike the other
         // fields.
         structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
         structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
         // creation and modified are Calendar values converted through DateTimeType.
         structValue.setField("creation", BindingsUtil.toDataValue(creation, _getType().getField("creation")));
         structValue.setField("modified", BindingsUtil.toDataValue(modified, _getType().getField("modified")));
         structValue.setField("metadata_version", BindingsUtil.toDataValue(metadataVersion, _getType().getField("metadata_version")));
    }

    /**
     * Validate this structure
     */
    @Override
    public void _validate() {
        // Validation runs on a freshly built data value, so a null in a required field such as id
        // or name is reported here and not in the setters.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both go through BindingsUtil so they stay consistent with each
        // other.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Dynamic fields are passed in so they appear in the text too.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if this Structure is a TypeNameOf
     * @param cls
     * @return if this structure is of the specified TypeNameOf class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        // Builds a full data value, including a copy of dynamic fields, on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }

    /**
     * Convert to a subtype of this structure class.
     * @param cls
     * @return Instance of the Specified subtype
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls);
    }

    /**
     * Sets the specified dynamic field to the specified value.
     * @param fieldName
     * @param dataValue
     * @throws BindingsException
     */
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // Static names are rejected so a dynamic entry can never shadow a static field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field" +
                " with name " + fieldName);
        }
        // The dynamic struct is created lazily, named after the class type, on the first dynamic
        // write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }


    /**
     * Returns the value of the specified dynamic field
     * @param fieldName
     * @return Specified field
     * @throws BindingsException
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing dynamic struct and an unknown name both end in the same exception.
        if (__dynamicStructureFields != null &&
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic " +
            "field with name " + fieldName);
    }

    /**
     * Returns the set of the names of the non-static fields.
     * @return Dynamic Fields
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An empty immutable set when no dynamic fields exist.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the type of the Structure for this Class.
     * @return Structure type
     */
    public static StructType _getClassType() {
        return StructDefinitions.info;
    }

    /**
     * Returns the type name of this structure.
     * @return Type name of this structure
     */
    public String _getCanonicalName() {
        // When built from a StructValue, the name comes from that value rather than from the
        // static type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.info.getName();
    }

    /**
     * Returns the type name for this structure class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return An empty structure data value
     */
    static private StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods keep the given StructValue as dynamic fields only; the static fields
     * start as null until set.
     */
    public static Info _newInstance(StructValue structureValue) {
        return new Info(structureValue);
    }

    public static Info _newInstance2(StructValue structureValue) {
        return new Info(structureValue);
    }

    /**
     * Builder class for Info structure
     */
    public static final class Builder {
        private String id;
        private String name;
        private String description;
        private Type type;
        private Calendar creation;
        private Calendar modified;
        private String metadataVersion;

        /**
         * description is the one optional field, so it is left out of the constructor and set
         * through setDescription.
         */
        public Builder(String id, String name, Type type,
                       Calendar creation, Calendar modified,
                       String metadataVersion){
            this.id = id;
            this.name = name;
            this.type = type;
            this.creation = creation;
            this.modified = modified;
            this.metadataVersion = metadataVersion;
        }

        /**
         * Returns this so the call can be chained before build.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Info build() {
            // The built object has no dynamic fields; description stays null unless setDescription
            // was called.
            Info res = new Info();

            res.setId(id);
            res.setName(name);
            res.setDescription(description);
            res.setType(type);
            res.setCreation(creation);
            res.setModified(modified);
            res.setMetadataVersion(metadataVersion);
            return res;
        }
    }

    /**
     * Initialize structure information
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> customValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldMap =
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each wire name to its Java property and accessors; only metadata_version differs
        // from its property name metadataVersion.
        Map<String, StructType.FieldNameDetails> canonicalToFieldNameDetails =
            new HashMap<String, StructType.FieldNameDetails>();
        // The id is typed with the resource type name, so it is checked as an identifier of that
        // type and not as a plain string.
        fieldMap.put("id", new IdType("com.vmware.content.Library"));
        fieldNameDetails = new StructType.FieldNameDetails("id",
                "id", "getId",
                "setId");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name",
                "name", "getName",
                "setName");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Wrapping in OptionalType is what lets description be null when validated.
        fieldMap.put("description", new OptionalType( new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description",
                "description", "getDescription",
                "setDescription");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The enum is bound to the Type class so wire values map onto its constants.
        fieldMap.put("type", new EnumType("com.vmware.contentinternal.library.type", Type.class));
        fieldNameDetails = new StructType.FieldNameDetails("type",
                "type", "getType",
                "setType");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("creation", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails("creation",
                "creation", "getCreation",
                "setCreation");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("modified", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails("modified",
                "modified", "getModified",
                "setModified");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The wire name uses an underscore; it must match the name used in _updateDataValue.
        fieldMap.put("metadata_version", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("metadata_version",
                "metadataVersion", "getMetadataVersion",
                "setMetadataVersion");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.contentinternal.library.info", fieldMap, Info.class,
                              customValidators, false, null,
                              canonicalToFieldNameDetails,
                              null, null);
    }
}
