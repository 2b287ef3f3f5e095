package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Load balancer variable persistence on action.
 * 
 * This class is not thread-safe so access to its properties needs to be
 * explicitly synchronized.
 */
public final class LBVariablePersistenceOnAction implements Serializable, StaticStructure {

    /**
     * The {@link Builder} class is used to construct instances of {@link LBVariablePersistenceOnAction}.  
     * 
     * This class is not thread-safe so access to its properties needs to be explicitly
     * synchronized.
     */
    public final static class Builder {

        private String persistenceProfilePath;

        private Boolean variableHashEnabled;

        private String variableName;

        public Builder setPersistenceProfilePath(String persistenceProfilePath) {
            this.persistenceProfilePath = persistenceProfilePath;
            return this;
        }

        public Builder setVariableHashEnabled(Boolean variableHashEnabled) {
            this.variableHashEnabled = variableHashEnabled;
            return this;
        }

        public Builder setVariableName(String variableName) {
            this.variableName = variableName;
            return this;
        }

        /**
         * Returns {@link LBVariablePersistenceOnAction} instance constructed
         * using the properties previously set.
         */
        public LBVariablePersistenceOnAction build() {
            // Unset builder properties stay null, which is permitted because all three are
            // optional in the struct type.
            LBVariablePersistenceOnAction structValue = new LBVariablePersistenceOnAction();
            structValue.setPersistenceProfilePath(persistenceProfilePath);
            structValue.setVariableHashEnabled(variableHashEnabled);
            structValue.setVariableName(variableName);
            return structValue;
        }
    }

    /**
     * Changing this value breaks deserialization of instances serialized with the current value.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Identifier of this structure type.
     */
    public final static String _TYPE_IDENTIFIER = "LBVariablePersistenceOnAction";

    private String persistenceProfilePath;

    private Boolean variableHashEnabled;

    private String variableName;

    /**
     * Type discriminator value of this structure.
     */
    private final String type = _TYPE_IDENTIFIER;
    /**
     * Storage for dynamic structure fields. See {@see #_setDynamicField}, {@see #_getDynamicField}
     * and {@see #_getDynamicFieldNames}.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor. This can be called directly, however {@link Builder}
     * class is available to ease creation of the instances.
     */
    public LBVariablePersistenceOnAction() {
    }

    /**
     * Only dynamic storage is set, and the static properties remain null.
     */
    protected LBVariablePersistenceOnAction(StructValue __dynamicFields) {
        this.__dynamicStructureFields = __dynamicFields;
    }

    // Property accessor methods
    public String getPersistenceProfilePath() {
        return this.persistenceProfilePath;
    }

    /**
     * @param persistenceProfilePath
     * The new value for this property.
     */
    public void setPersistenceProfilePath(String persistenceProfilePath) {
        this.persistenceProfilePath = persistenceProfilePath;
    }

    public Boolean getVariableHashEnabled() {
        return this.variableHashEnabled;
    }

    /**
     * @param variableHashEnabled
     * The new value for this property.
     */
    public void setVariableHashEnabled(Boolean variableHashEnabled) {
        this.variableHashEnabled = variableHashEnabled;
    }

    public String getVariableName() {
        return this.variableName;
    }

    /**
     * @param variableName
     * The new value for this property.
     */
    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    /**
     * Returns the type discriminator of this structure.
     */
    public String getType() {
        return this.type;
    }

    // Utility methods
    /**
     * Returns the struct type describing this structure.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the same definition as _getClassType, so the instance and static views stay in
        // step.
        return StructDefinitions.LBVariablePersistenceOnAction_2;
    }

    /**
     * Returns the represented static field as a {@link com.vmware.vapi.data.StructValue} object.
     */
    public StructValue _getDataValue() {
        StructValue __dataValue;
        // The copy or empty value is the base, and _updateDataValue then overwrites every static
        // field. A same-named entry in a StructValue passed to _newInstance ends up with the
        // static value.
        if (__dynamicStructureFields != null) {
            // create clone of internal fields
            __dataValue = this.__dynamicStructureFields.copy();
        } else {
            // otherwise start from an empty value
            __dataValue = createEmptyStructValue();
        }
        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /**
     * Stores the represented static field in the given {@link com.vmware.vapi.data.StructValue} object.
     * @param __dataValue StructValue instance.
     */
    protected void _updateDataValue(StructValue __dataValue) {
        // Each static field is written even when its property is null. Conversion follows the
        // field type from __initStructType, so all four static names are always present.
        __dataValue.setField("persistence_profile_path", BindingsUtil.toDataValue(this.persistenceProfilePath, _getType().getField("persistence_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("variable_hash_enabled", BindingsUtil.toDataValue(this.variableHashEnabled, _getType().getField("variable_hash_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("variable_name", BindingsUtil.toDataValue(this.variableName, _getType().getField("variable_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Always _TYPE_IDENTIFIER, because the field is final and has no setter.
        __dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the structure
     */
    public void _validate() {
        // Checks the whole data value, dynamic fields included. Only "type" is non-optional in the
        // struct type.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compares the given object to this instance for equality. 
     * Two instances are equal if they have the same set of properties and the
     * corresponding values are equal to each other.
     * @param __obj Object to compare to
     * @return true if the specified object is equal to this instance; false
     * otherwise
     */
    public boolean equals(Object __obj) {
        return BindingsUtil.areEqual(this, __obj);
    }

    /**
     * Computes the hash code value using all the properties of this instance.
     * 
     * @return Hash code for this instance.
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Builds a human readable string representation of the property values of
     * this instance.
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @exclude
     * Checks whether the structure instance has the type name of the given class.
     * @return true if the type names match
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> __cls) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), __cls);
    }

    /**
     * @exclude
     * Convert to subtypes object 
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
        // The cast is unchecked, and T comes from the class argument.
        return (T) BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field; names of static fields are rejected.
     */
    public void _setDynamicField(String name, DataValue value) {
        // A static name is refused because _getDataValue writes static fields last, so a dynamic
        // value under that name would be silently replaced.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Storage is created on first use and named with the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Returns the value of the dynamic field using the java name.
     * @param name Name of the field.
     * @return value Value of field
     */
    public DataValue _getDynamicField(String name) {
        // Both missing storage and an unknown name throw, so a missing field is never reported as
        // null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    /**
     * Returns the set of names of the dynamic field using the java name.
     * @return ret Set of names
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic storage, the result is an empty immutable set, never null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return structure type
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.LBVariablePersistenceOnAction_2;
    }

    /**
     * @return structure type name
     */
    public String _getCanonicalName() {
        // For an instance from _newInstance, this is the given StructValue's name, which can
        // differ from the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.LBVariablePersistenceOnAction_2.getName();
    }

    /**
     * @return structure type name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        StructValue structValue;
        // The canonical type name keeps _getCanonicalName consistent whether or not dynamic
        // storage was created here.
        String name = _getCanonicalTypeName();
        structValue = new StructValue(name);
        return structValue;
    }

    /**
     * @param __dataValue structure object
     * @return Returns LBVariablePersistenceOnAction
     * @exclude
     */
    public static LBVariablePersistenceOnAction _newInstance(StructValue __dataValue) {
        // The given value is kept as the dynamic storage. None of its fields are copied into the
        // static properties.
        return new LBVariablePersistenceOnAction(__dataValue);
    }

    /**
     * @param __dataValue structure object
     * @return Returns LBVariablePersistenceOnAction
     * @exclude
     */
    public static LBVariablePersistenceOnAction _newInstance2(StructValue __dataValue) {
        // Same behaviour as _newInstance.
        return new LBVariablePersistenceOnAction(__dataValue);
    }


    static com.vmware.vapi.bindings.type.StructType __initStructType() {

        StructType.FieldNameDetails field;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the struct type lists its fields in the order
        // they are put here.
        Map<String, Type> structFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

        structFields.put("persistence_profile_path", new OptionalType(new StringType()));
        field = new StructType.FieldNameDetails("persistence_profile_path", "persistenceProfilePath", "getPersistenceProfilePath", "setPersistenceProfilePath");
        fieldNameDetails.put(field.getCanonicalName(), field);

        structFields.put("variable_hash_enabled", new OptionalType(new BooleanType()));
        field = new StructType.FieldNameDetails("variable_hash_enabled", "variableHashEnabled", "getVariableHashEnabled", "setVariableHashEnabled");
        fieldNameDetails.put(field.getCanonicalName(), field);

        structFields.put("variable_name", new OptionalType(new StringType()));
        field = new StructType.FieldNameDetails("variable_name", "variableName", "getVariableName", "setVariableName");
        fieldNameDetails.put(field.getCanonicalName(), field);

        // "type" is the only required field, and its null setter name matches the final field.
        structFields.put("type", new StringType());
        field = new StructType.FieldNameDetails("type", "type", "getType", null);
        fieldNameDetails.put(field.getCanonicalName(), field);

        // The canonical type name given here differs from the discriminator value _TYPE_IDENTIFIER
        // held in "type". Null validators mean no extra constraints.
        return  new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.LB_variable_persistence_on_action", structFields, LBVariablePersistenceOnAction.class, validators, false, null, fieldNameDetails, "type", _TYPE_IDENTIFIER);
    }
}
