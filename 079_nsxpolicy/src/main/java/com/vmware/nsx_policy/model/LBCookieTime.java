/*
 * Models a cookie-time value whose only static field is a fixed type string, "LBCookieTime", as a
 * vAPI static structure. It also declares public constants naming two other type values.
 * _getDataValue copies the dynamic store, or creates an empty value named after the declared type,
 * and writes the type field into it. Validation and type-name checks work on that produced value.
 * Other fields can only be added through _setDynamicField. __initStructType declares "type" as a
 * required string and names it as the discriminator with "LBCookieTime" as this class's value.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LBCookieTime implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    /**
     * Matches the value of the type field and the last argument of the StructType built below.
     */
    public static final String _TYPE_IDENTIFIER = "LBCookieTime";
    /**
     * Only declared here. The type field of this class holds "LBCookieTime", not this value.
     */
    public static final String TYPE_LBSESSIONCOOKIETIME = "LBSessionCookieTime";
    public static final String TYPE_LBPERSISTENCECOOKIETIME = "LBPersistenceCookieTime";
    /**
     * Final and set inline, so getType returns "LBCookieTime" for every instance of this class.
     */
    private final String type = "LBCookieTime";
    /**
     * Null until _setDynamicField creates it or the protected constructor receives one.
     */
    protected StructValue __dynamicStructureFields;

    public LBCookieTime() {
    }

    /**
     * Wraps an incoming StructValue as the dynamic store, as used by both _newInstance factories.
     */
    protected LBCookieTime(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.LBCookieTime_2;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue structValue;
        if (this.__dynamicStructureFields != null) {
            // Uses copy() of the store so that writing "type" goes into the result, not into the
            // stored field.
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
        // Validates the built value, so any dynamic fields are checked together with "type".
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
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue fieldValue) {
        // The only static name is "type", so setting it dynamically throws a BindingsException.
        if (this._getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // A missing name throws rather than returning null.
        if ((this.__dynamicStructureFields != null) && (this.__dynamicStructureFields.getFieldNames().contains(name))) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    public java.util.Set<String>_getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Immutable empty set when no dynamic field was ever added.
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.LBCookieTime_2;
    }

    /**
     * Return the canonical name for this Structure type.
     *
     * @return String representing the canonical type
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // A wrapped StructValue's name takes precedence over the declared name.
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.LBCookieTime_2.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static LBCookieTime _newInstance(StructValue structValue) {
        return new LBCookieTime(structValue);
    }

    public static LBCookieTime _newInstance2(StructValue value) {
        return new LBCookieTime(value);
    }

    /**
     * {@link LBCookieTime} builder static class.
     * 
     */
    public static final class Builder {


        /**
         * The builder holds no state. Each build returns a fresh instance.
         */
        public Builder() {}

        /**
         * Method to build the {@link LBCookieTime} instance.
         * 
         * @return LBCookieTime instance built.
         */
        public LBCookieTime build() {
            LBCookieTime instance = new LBCookieTime();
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
        // The setter name is null because the type field is read-only.
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", null);
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // The last two arguments name "type" as the discriminator field and "LBCookieTime" as this
        // class's value for it.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.LB_cookie_time", fields, LBCookieTime .class,
            validators, false, null, fieldNameDetailsMap, "type", "LBCookieTime");
    }

}
