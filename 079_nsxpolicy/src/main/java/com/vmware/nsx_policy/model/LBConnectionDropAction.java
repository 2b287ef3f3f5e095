/*
 * Models a load-balancer action whose only data is a fixed type string, "LBConnectionDropAction",
 * as a vAPI static structure. No setter exists, so every instance carries the same type.
 * _getDataValue copies the dynamic store, or creates an empty value named after the declared type,
 * and writes the type field into it. _validate and _hasTypeNameOf work on that produced value. Any
 * other field can only be added through _setDynamicField. __initStructType declares "type" as a
 * plain, non-optional string and names it as the discriminator with this class's identifier as its
 * value.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LBConnectionDropAction implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    /**
     * Public identifier equal to the value of the type field and to the last argument of the
     * StructType built below.
     */
    public static final String _TYPE_IDENTIFIER = "LBConnectionDropAction";
    /**
     * Final and initialised inline, so the value cannot change after construction. This matches
     * the null setter in the field details.
     */
    private final String type = "LBConnectionDropAction";
    /**
     * Null until _setDynamicField creates it or the protected constructor receives one.
     */
    protected StructValue __dynamicStructureFields;

    public LBConnectionDropAction() {
    }

    /**
     * Wraps an incoming StructValue as the dynamic store, as used by both _newInstance factories.
     */
    protected LBConnectionDropAction(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.LBConnectionDropAction_2;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue structValue;
        if (this.__dynamicStructureFields != null) {
            // Works on copy() of the store so that writing "type" goes into the result, not into
            // the stored field.
            structValue = this.__dynamicStructureFields.copy();
        } else {
            structValue = createEmptyStructValue();
        }
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     *  Populate the value for the fields of this Structure.
     *
     * @param structValue :StructValue in which the fields have to be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // type 
        structValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // "type" is the only static field written.
        return;
    }

    @Override
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object that) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, that);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value first and checks the type name against it.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue fieldValue) {
        // "type" is the only static name, so _setDynamicField("type", ...) throws a
        // BindingsException.
        if (this._getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // Throws instead of returning null, including when no dynamic field has ever been set.
        if ((this.__dynamicStructureFields != null) && (this.__dynamicStructureFields.getFieldNames().contains(name))) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    public java.util.Set<String>_getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.LBConnectionDropAction_2;
    }

    /**
     * Return the canonical name for this Structure type.
     *
     * @return String representing the canonical type
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // A wrapped StructValue's own name takes precedence over the declared name.
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.LBConnectionDropAction_2.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static LBConnectionDropAction _newInstance(StructValue structValue) {
        return new LBConnectionDropAction(structValue);
    }

    public static LBConnectionDropAction _newInstance2(StructValue value) {
        return new LBConnectionDropAction(value);
    }

    /**
     * {@link LBConnectionDropAction} builder static class.
     * 
     */
    public static final class Builder {


        /**
         * The builder holds no state. build only creates a new instance.
         */
        public Builder() {}

        /**
         * Method to build the {@link LBConnectionDropAction} instance.
         * 
         * @return LBConnectionDropAction instance built.
         */
        public LBConnectionDropAction build() {
            // The result has no dynamic store, and its type is the fixed identifier.
            LBConnectionDropAction instance = new LBConnectionDropAction();
            return instance;
        }

    }
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Defining field "type"
        fields.put("type", new com.vmware.vapi.bindings.type.StringType());
        // The setter name is null because the type field has only a getter.
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", null);
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // The last two arguments name "type" as the discriminator field and
        // "LBConnectionDropAction" as its value for this class.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.LB_connection_drop_action", fields, LBConnectionDropAction .class,
            validators, false, null, fieldNameDetailsMap, "type", "LBConnectionDropAction");
    }

}
