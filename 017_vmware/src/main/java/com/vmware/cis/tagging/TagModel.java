package com.vmware.cis.tagging;

/**
 * A tag as the tagging service describes it: its identifier, the category it belongs to, its
 * name and description. Fields the server sends beyond these are kept in
 * __dynamicStructureFields.
 */
public final class TagModel
        implements
            java.io.Serializable,
            com.vmware.vapi.bindings.StaticStructure
{
    /**
     * Changing this makes instances serialized by another build of this class unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The four fields are null until set. The protected constructor does not fill them from the
     * StructValue it is given.
     */
    private String id;
    private String categoryId;
    private String name;
    private String description;

    /**
     * Stays null until a dynamic field is set or the TagModel is built from a StructValue.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public TagModel() {
    }

    /**
     * Keeps the given StructValue as the dynamic part; the four Java fields are left unset here.
     */
    protected TagModel(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        __dynamicStructureFields = dynamicStructureFields;
    }

    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getCategoryId() {
        return this.categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDescription() {
        return this.description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.tagModel;
    }
    /**
     * Starts from a copy of the dynamic fields when there are any, so the caller's changes
     * never reach the stored value.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        final com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy so that the Java fields overwrite any entry of the same name carried
        // in the dynamic fields.
        _updateDataValue(dataValue);
        return dataValue;
    }
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // These keys must match the names registered in __initStructType, because each field's
        // type is looked up by that name.
        dataValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id")));
        dataValue.setField("category_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(categoryId, _getType().getField("category_id")));
        dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
    }
    public void _validate() {
        // Validates a freshly built data value, so it checks the current fields and any dynamic
        // entries together.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both go through BindingsUtil, so equal instances also hash alike;
        // change them together.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
                this, clazz);
    }
    /**
     * Rejects names of static fields so that a dynamic entry cannot shadow them. The dynamic
     * struct is created on first use.
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // For example, a dynamic field named "category_id" or "name" throws here, since those are
        // static fields.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // An unknown name and a struct with no dynamic fields at all both throw; neither case
        // returns null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }
    }
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.tagModel;
    }
    /**
     * Prefers the name carried by a received StructValue over the static type name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.tagModel.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // A new struct named with the static type name, so a data value built from nothing still
        // carries the struct's canonical name.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given value without copying it.
     */
    public static TagModel _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
        return (new TagModel(dataValue));
    }
    /**
     * Behaves the same as _newInstance.
     */
    public static TagModel _newInstance2(
            com.vmware.vapi.data.StructValue dataValue) {
        return (new TagModel(dataValue));
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // One holder is reused for every field; each value is put in the map before it is
        // reassigned.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in this order: id, category_id, name, description.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The id is typed as a Tag id, and category_id as a Category id, not as free strings.
        fields.put(
                "id",
                new com.vmware.vapi.bindings.type.IdType(
                    "com.vmware.cis.tagging.Tag"));
        fieldNameDetails =
            new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "id", "id",
                "getId", "setId");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put(
                "category_id",
                new com.vmware.vapi.bindings.type.IdType(
                    "com.vmware.cis.tagging.Category"));
        fieldNameDetails =
            new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "category_id", "categoryId",
                "getCategoryId", "setCategoryId");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // name and description are plain strings with no constraint beyond their type.
        fields.put(
                "name",
                new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails =
            new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name",
                "getName", "setName");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put(
                "description",
                new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails =
            new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "description", "description",
                "getDescription", "setDescription");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // With validators left null, nothing beyond the field types is checked.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.cis.tagging.tag_model",
            fields,
            TagModel.class,
            validators,
            false, null, fieldNameDetailMap, null, null);
    }

}
