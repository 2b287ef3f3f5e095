package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Data about a single property.
 */
public final class PropertySpec implements Serializable, StaticStructure {

    /**
     * The eleven typed fields are stored apart from __dynamicStructureFields and join the wire
     * form only in _updateDataValue.
     */
    private static final long serialVersionUID = 1L;
    private String classId;
    private String instanceId;
    private String id;
    private String category;
    private Boolean uiOptional;
    private String label;
    private String description;
    private Boolean userConfigurable;
    /**
     * type, value and defaultValue are all plain Strings. Nothing in this class checks value or
     * defaultValue against type.
     */
    private String type;
    private String value;
    private String defaultValue;

    /**
     * {@link StructValue} containing the actual data for this structure.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates an instance of PropertySpec with the default field values.
     */
    public PropertySpec() {
        // The default constructor backs the instance with an empty StructValue named for
        // propertySpec, so it has no dynamic fields.
        this(createEmptyStructValue());
    }

    /**
     * Creates an instance of PropertySpec with the specified data value.
     * 
     * @param __dynamicStructureFields the structure's dynamic fields.
     */
    protected PropertySpec(StructValue __dynamicStructureFields) {
        // A null backing value is refused because dynamic-field access and toString dereference it
        // without a check.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code classId}.
     */
    public String getClassId() {
        return classId;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code classId}.
     * 
     * @param classId the new value.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code instanceId}.
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code instanceId}.
     * 
     * @param instanceId the new value.
     */
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code id}.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code id}.
     * 
     * @param id the new value.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code category}.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code category}.
     * 
     * @param category the new value.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code uiOptional}.
     */
    public Boolean getUiOptional() {
        return uiOptional;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code uiOptional}.
     * 
     * @param uiOptional the new value.
     */
    public void setUiOptional(Boolean uiOptional) {
        this.uiOptional = uiOptional;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code label}.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code label}.
     * 
     * @param label the new value.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code description}.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code description}.
     * 
     * @param description the new value.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code userConfigurable}.
     */
    public Boolean getUserConfigurable() {
        return userConfigurable;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code userConfigurable}.
     * 
     * @param userConfigurable the new value.
     */
    public void setUserConfigurable(Boolean userConfigurable) {
        this.userConfigurable = userConfigurable;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code type}.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code type}.
     * 
     * @param type the new value.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code value}.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code value}.
     * 
     * @param value the new value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code defaultValue}.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the &#64;{@link PropertySpec PropertySpec} field
     * {@code defaultValue}.
     * 
     * @param defaultValue the new value.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Get the vAPI type of structure.
     *
     * @return vAPI type of the structure representing PropertySpec.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.propertySpec;
    }

    /**
     * Get the vAPI data value representation of the struture.
     *
     * @return vAPI data value representation of the structure.
     */
    @Override
    public StructValue _getDataValue() {
        // The typed fields are applied to a copy, so __dynamicStructureFields never gains static
        // fields. Each call yields a new object.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets the fields in the structure value.
     * 
     * @param structValue input structure value.
     */
    protected void _updateDataValue(StructValue structValue) {
        // All eleven fields are written, including nulls, under their wire names: ui_optional,
        // user_configurable and default_value, for example, rather than their Java names. A key
        // must match the field name in StructDefinitions.propertySpec, because getField uses the
        // same string.
        structValue.setField("class_id", BindingsUtil.toDataValue(classId, _getType().getField("class_id")));
        structValue.setField("instance_id", BindingsUtil.toDataValue(instanceId, _getType().getField("instance_id")));
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("category", BindingsUtil.toDataValue(category, _getType().getField("category")));
        structValue.setField("ui_optional", BindingsUtil.toDataValue(uiOptional, _getType().getField("ui_optional")));
        structValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label")));
        structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
        structValue.setField("user_configurable", BindingsUtil.toDataValue(userConfigurable, _getType().getField("user_configurable")));
        structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        structValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
        structValue.setField("default_value", BindingsUtil.toDataValue(defaultValue, _getType().getField("default_value")));
    }

    /**
     * Validates the current instance.
     * 
     * Checks if all fields are valid and consistent.
     *
     * @throws com.vmware.vapi.data.validator.ValidationException if any of the fields are
     *      invalid or the structure was not filled according to its definition
     *      (missing required field, etc).
     */
    public void _validate() {
        // Validation happens only here, on the merged copy. No setter checks its argument, so
        // invalid combinations surface only at this point.
        _getType().validate(_getDataValue());
    }

    /**
     * Validates that {@code obj} is of the same type and holds the same values
     * as the current instance.
     *
     * @param obj Object to be compared for equality with the current instance.
     * @return {@code true} if {@code obj} is of same type as the current
     *         instance and they hold the same values; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code for the current instance.
     *
     * @return hash code for the current instance.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of the class instance.
     *
     * @return string representation of the value.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether given structure is of a given class. This method should be
     * used rather than Java's {@code instanceof()} to check against inheritance
     * of structures.
     * 
     * @param clazz class existence of which should be checked.
     * @return true if structure is of a class contained in {@code clazz}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Converts structure to an instance of a given class.
     * 
     * @param clazz class instance to which should be returned.
     * @return structure as an instance of clazz.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value for a dynamic field in the structure.
     * 
     * @param fieldName Name of the field.
     * @param fieldValue Dynamic field.
     * @throws BindingsException if structure contains statically defined field
     *         with the same name.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field cannot reuse a static name such as value or type. Otherwise the typed
        // field would silently replace it in _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field in the structure.
     * 
     * @param fieldName Name of the field.
     * @return Value of dynamic field.
     * @throws BindingsException if dynamic field doesn't exist.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Looking up a name that is not present throws instead of returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of dynamic fields defined in the structure.
     * 
     * @return Names of the dynamic fields.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // Only the backing value's names are listed, so static fields such as id or label never
        // appear here.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns vAPI type of the structure.
     * 
     * @return vAPI type of the structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.propertySpec;
    }

    /**
     * Returns canonical name of the structure type.
     * 
     * @return Canonical name of the type.
     */
    public String _getCanonicalName() {
        // The result comes from the backing value, which a caller may have supplied through
        // _newInstance.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns canonical name of the structure type.
     * 
     * @return Canonical name of the type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue instance of {@link StructValue} that is to be used
     *            as the underlying representation of the instance.
     */
    public static PropertySpec _newInstance(StructValue structValue) {
        // The argument is used as the backing store without a copy, and a null argument is
        // rejected by the constructor.
        return new PropertySpec(structValue);
    }

    /*
     * Returns an empty instance of {@link StructValue} that can be 
     * used to create new instance of the structure. 
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.propertySpec.getName());
    }



    /**
     * Every field here is optional. An unused builder yields a PropertySpec whose eleven fields
     * are all null.
     */
    public static final class Builder {

        private String classId;
        private String instanceId;
        private String id;
        private String category;
        private Boolean uiOptional;
        private String label;
        private String description;
        private Boolean userConfigurable;
        private String type;
        private String value;
        private String defaultValue;

        /**
         * Sets class_id field.
         * 
         * @param classId field.
         */
        public Builder setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        /**
         * Sets instance_id field.
         * 
         * @param instanceId field.
         */
        public Builder setInstanceId(String instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        /**
         * Sets id field.
         * 
         * @param id field.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets category field.
         * 
         * @param category field.
         */
        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        /**
         * Sets ui_optional field.
         * 
         * @param uiOptional field.
         */
        public Builder setUiOptional(Boolean uiOptional) {
            this.uiOptional = uiOptional;
            return this;
        }

        /**
         * Sets label field.
         * 
         * @param label field.
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Sets description field.
         * 
         * @param description field.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets user_configurable field.
         * 
         * @param userConfigurable field.
         */
        public Builder setUserConfigurable(Boolean userConfigurable) {
            this.userConfigurable = userConfigurable;
            return this;
        }

        /**
         * Sets type field.
         * 
         * @param type field.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Sets value field.
         * 
         * @param value field.
         */
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Sets default_value field.
         * 
         * @param defaultValue field.
         */
        public Builder setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        /**
         * Build an instance of PropertySpec.
         * 
         * @return PropertySpec.
         */
        public PropertySpec build() {
            // A new PropertySpec is created on every call, so repeated builds do not share state.
            PropertySpec result = new PropertySpec();
            result.setClassId(classId);
            result.setInstanceId(instanceId);
            result.setId(id);
            result.setCategory(category);
            result.setUiOptional(uiOptional);
            result.setLabel(label);
            result.setDescription(description);
            result.setUserConfigurable(userConfigurable);
            result.setType(type);
            result.setValue(value);
            result.setDefaultValue(defaultValue);
            return result;
        }
    }
}
